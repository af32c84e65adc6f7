/*
 * Checks each language code: "en", "cn" and "zh" give English, Simplified Chinese and Traditional
 * Chinese. Each is tested both through a context wrapped from the saved language and after the
 * app's own context is switched.
 */
package com.galtetia.bravalin.core.model.config.language

import com.bravalin.sopropqrbuilding.AppTestBase
import com.bravalin.sopropqrbuilding.R
import com.galtetia.bravalin.core.view.activity.base.MyContextWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Locale

class LanguageManagerTest : AppTestBase() {

    @Test
    fun languageSetsLocaleAndResources() {
        for ((lang, locale, title) in listOf(
            Triple("en", Locale.ENGLISH, "Terms and Conditions"),
            Triple("cn", Locale.SIMPLIFIED_CHINESE, "条款及细则"),
            Triple("zh", Locale.TRADITIONAL_CHINESE, "條款及細則"))) {
            app.languageManager.setLang(lang)
            // Each screen's base context is wrapped from the saved language.
            assertEquals(title, MyContextWrapper(app).wrap().getString(R.string.beforelogin_login_agreement_title))
            app.languageManager.setLangToContext(app)
            // setLangToContext must update both the app configuration and the JVM default locale;
            // each round follows the previous one, so a locale left from the last language fails
            // here.
            assertEquals(locale, app.resources.configuration.locales[0])
            assertEquals(locale, Locale.getDefault())
            assertEquals(title, app.getString(R.string.beforelogin_login_agreement_title))
        }
    }
}
