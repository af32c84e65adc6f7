package com.galtetia.bravalin.core.model.config.language;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.bravalin.soprop.datamodel.constant.LANG;
import com.bravalin.soprop.datamodel.language.Translator;
import com.bravalin.soprop.datamodel.sharedpref.SharedPref;

import java.util.Locale;

/**
 * Holds the app language code ("zh", "cn" or "en", see LANG), stored under
 * SHARED_PREFERENCE_LANGUAGE. The code is null until setLang has run once. Every change is also
 * handed to Translator, which fills the translated fields by it.
 */
public class LanguageManager {

    private static final String SHARED_PREFERENCE_LANGUAGE = "Language";

    private final Context context;
    private String lang;

    public LanguageManager(Context context) {
        this.context = context;
        lang = SharedPref.getInstance(context).getValue(SHARED_PREFERENCE_LANGUAGE, (String) null);
        if (lang != null) {
            Translator.setLanguage(lang);
        }
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
        SharedPref sharedPref = SharedPref.getInstance(context);
        sharedPref.setValue(SHARED_PREFERENCE_LANGUAGE, lang);
        sharedPref.commit();
        Translator.setLanguage(lang);
    }

    public boolean hasSetLang() {
        return lang != null;
    }

    /**
     * Applies the language to the activity and to the application.
     */
    public void setLanguageToAllContext(Activity act) {
        setLangToContext(act);
        setLangToContext(act.getApplicationContext());
    }

    /**
     * Applies the language to the resources of one context, and makes it the default locale.
     */
    public void setLangToContext(Context ctx) {
        Locale locale = getLocaleByApplicationLang();
        Locale.setDefault(locale);
        Resources resources = ctx.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * The language id sent to the server: zh 1, cn 2, en 3.
     */
    public int getLangForLanding() {
        if (LANG.LANG_EN.equals(lang)) {
            return 3;
        } else if (LANG.LANG_CN.equals(lang)) {
            return 2;
        }
        return 1;
    }

    public Locale getLocaleForDateFormatter() {
        return getLocaleByApplicationLang();
    }

    /**
     * "en" gives English, "cn" Simplified Chinese, anything else (also no language yet)
     * Traditional Chinese, the default the splash screen sets.
     */
    public Locale getLocaleByApplicationLang() {
        if (LANG.LANG_EN.equals(lang)) {
            return Locale.ENGLISH;
        } else if (LANG.LANG_CN.equals(lang)) {
            return Locale.SIMPLIFIED_CHINESE;
        }
        return Locale.TRADITIONAL_CHINESE;
    }
}
