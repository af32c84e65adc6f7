/*
 * Holds settings and login state in memory. getInstance loads them and fills in a missing mail box
 * frequency, and save writes the whole object back and commits. Plain setters only change this
 * object, so their values are lost unless save follows. Login, logout and setHasReadTNC save by
 * themselves.
 */
package com.galtetia.bravalin.core.model.config;

import android.content.Context;

import com.bravalin.soprop.datamodel.constant.mailbox.NotificationFrequencyEnum;
import com.bravalin.soprop.datamodel.sharedpref.SharedPref;

/**
 * App settings and login state. The whole object is stored as JSON under SHARED_PREFERENCE_CONFIG,
 * so every field is written by save and read back by getInstance.
 */
public class ConfigManager {

    private static final String SHARED_PREFERENCE_CONFIG = "ConfigManager";

    private boolean loggedIn = false;
    private boolean hasReadTNC = false;

    private String deviceId;
    private String regId;
    private String access_token;
    private String refresh_token;
    /**
     * Integer rather than int, so that logout can clear it to null.
     */
    private Integer expires_in;
    public boolean SSO = false;
    private String TEL_NO;

    private Float lastver;
    private String applink;
    private boolean forceUpdate = false;

    private Long lastTimeUnitID;

    // notification switches
    public boolean SHOW_NOTIFICATION = true;
    /**
     * EMERGENCY, NORMAL and WEATHER are public with no setters, so callers write them directly.
     * TRAFFIC is private and can only be read, through isTRAFFIC.
     */
    public boolean EMERGENCY = true;
    public boolean NORMAL = true;
    public boolean WEATHER = true;
    private boolean TRAFFIC = true;
    private boolean SOUND = true;
    private boolean VIBRATION = true;
    /**
     * Defaults to Always, and getInstance puts that back if a stored object lacks it.
     */
    private NotificationFrequencyEnum mailBoxNotificationFrequency = NotificationFrequencyEnum.Always;

    /**
     * Loads the saved settings, or the defaults when nothing has been saved.
     */
    public static ConfigManager getInstance(Context context) {
        ConfigManager configManager = SharedPref.getInstance(context).getObjectValue(SHARED_PREFERENCE_CONFIG, ConfigManager.class);
        // When nothing is stored, the object starts from the field defaults.
        if (configManager == null) {
            configManager = new ConfigManager();
        }
        // A stored object may come back without this field, leaving it null. It is reset to Always
        // so that getMailBoxNotificationFrequency does not return null.
        if (configManager.mailBoxNotificationFrequency == null) {
            configManager.mailBoxNotificationFrequency = NotificationFrequencyEnum.Always;
        }
        return configManager;
    }

    public void save(Context context) {
        SharedPref sharedPref = SharedPref.getInstance(context);
        sharedPref.setObjectValue(SHARED_PREFERENCE_CONFIG, this);
        // The whole object is written each time, so one save also stores any earlier setter
        // changes that were not yet saved.
        sharedPref.commit();
    }

    public void login(Context context) {
        // Saved at once, so the flag persists even if the caller saves nothing else.
        loggedIn = true;
        save(context);
    }

    /**
     * Back to the logged-out state; deviceId, the T&C flag and the settings stay.
     */
    void logout(Context context) {
        // Package-private, so callers outside this package reach it through MyApp.logoutProcedure.
        loggedIn = false;
        access_token = null;
        refresh_token = null;
        expires_in = null;
        lastTimeUnitID = null;
        save(context);
    }

    /**
     * Reflects this in-memory object only. A change saved through another instance is not seen
     * until getInstance is called again.
     */
    public boolean isLoggedIn() {
        return loggedIn;
    }

    public boolean hasReadTNC() {
        return hasReadTNC;
    }

    public void setHasReadTNC(Context context, boolean hasReadTNC) {
        this.hasReadTNC = hasReadTNC;
        save(context);
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * This setter and the ones below change memory only, so call save to keep the value.
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getRegId() {
        return regId;
    }

    public void setRegId(String regId) {
        this.regId = regId;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public Integer getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(Integer expires_in) {
        this.expires_in = expires_in;
    }

    public String getTEL_NO() {
        return TEL_NO;
    }

    public void setTEL_NO(String TEL_NO) {
        this.TEL_NO = TEL_NO;
    }

    public Float getLastver() {
        return lastver;
    }

    public void setLastver(Float lastver) {
        this.lastver = lastver;
    }

    public String getApplink() {
        return applink;
    }

    public void setApplink(String applink) {
        this.applink = applink;
    }

    public boolean getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public Long getLastTimeUnitID() {
        return lastTimeUnitID;
    }

    public void setLastTimeUnitID(Long lastTimeUnitID) {
        this.lastTimeUnitID = lastTimeUnitID;
    }

    public boolean isSHOW_NOTIFICATION() {
        return SHOW_NOTIFICATION;
    }

    public boolean isEMERGENCY() {
        return EMERGENCY;
    }

    public boolean isNORMAL() {
        return NORMAL;
    }

    public boolean isWEATHER() {
        return WEATHER;
    }

    public boolean isTRAFFIC() {
        return TRAFFIC;
    }

    public boolean isSOUND() {
        return SOUND;
    }

    public void setSOUND(boolean SOUND) {
        this.SOUND = SOUND;
    }

    public boolean isVIBRATION() {
        return VIBRATION;
    }

    public void setVIBRATION(boolean VIBRATION) {
        this.VIBRATION = VIBRATION;
    }

    public NotificationFrequencyEnum getMailBoxNotificationFrequency() {
        return mailBoxNotificationFrequency;
    }
}
