package com.galtetia.bravalin.core.model.config;

import android.app.Application;

import com.bravalin.soprop.datamodel.database.model.config.Account;
import com.galtetia.bravalin.core.model.config.language.LanguageManager;
import com.galtetia.bravalin.core.model.util.time.TimeSyncManager;

/**
 * The application: holds the settings, the language, the signed-in account and the current
 * property for every screen.
 */
public class MyApp extends Application {

    private static MyApp instance;

    private ConfigManager configManager;
    private LanguageManager languageManager;
    private PropertyManager propertyManager;
    private Account account;

    public static MyApp getInstance() {
        return instance;
    }

    /**
     * ConfigManager comes first, because PropertyManager reads the last unit from it.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        configManager = ConfigManager.getInstance(this);
        languageManager = new LanguageManager(this);
        account = Account.Companion.getAccount(this);
        propertyManager = new PropertyManager(this);

        CrashlyticsManager.INSTANCE.initiation(this);
        TimeSyncManager.INSTANCE.initTrueTime();
    }

    public ConfigManager getConfigManager() {
        return configManager;
    }

    public LanguageManager getLanguageManager() {
        return languageManager;
    }

    public PropertyManager getPropertyManager() {
        return propertyManager;
    }

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    /**
     * Called by LogoutManager after the stored account and the database are cleared.
     */
    public void logoutProcedure() {
        account = null;
        configManager.logout(this);
        propertyManager.changePropertyWithNotifyObservers(null);
    }
}
