package com.galtetia.bravalin.core.view.activity.base

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import com.galtetia.bravalin.core.model.config.language.LanguageManager

/**
 * Gives a context whose configuration carries the saved app language. With no language saved yet
 * the context is left as it is.
 */
class MyContextWrapper(base: Context) : ContextWrapper(base) {

    fun wrap(): Context {
        val languageManager = LanguageManager(baseContext)
        if (!languageManager.hasSetLang()) {
            return this
        }
        val configuration = Configuration(baseContext.resources.configuration)
        configuration.setLocale(languageManager.localeByApplicationLang)
        return ContextWrapper(baseContext.createConfigurationContext(configuration))
    }
}
