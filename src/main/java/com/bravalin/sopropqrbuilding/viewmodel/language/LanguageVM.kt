package com.bravalin.sopropqrbuilding.viewmodel.language

import android.content.Context
import com.galtetia.bravalin.core.model.datamodel.LanguageObj
import com.bravalin.sopropqrbuilding.R

/**
 * Prepares the list of selectable languages, each with its identifier and its display name.
 */
class LanguageVM(private val act: Context) {

    /**
     * Returns a new list on each call, in the fixed order zh, cn, en. These codes match those
     * checked in LanguageLayoutMan.
     */
    fun getLanguageList(): ArrayList<LanguageObj> {
        val list: ArrayList<LanguageObj> = ArrayList()
        list.add(LanguageObj("zh", act.getString(R.string.beforelogin_language_chinese_zh)))
        list.add(LanguageObj("cn", act.getString(R.string.beforelogin_language_chinese_cn)))
        list.add(LanguageObj("en", act.getString(R.string.beforelogin_language_english)))
        return list
    }

}
