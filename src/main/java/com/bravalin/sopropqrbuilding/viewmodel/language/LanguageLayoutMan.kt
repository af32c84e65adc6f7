/*
 * Connects a language button to its label. Clicking opens the language dialog; when it finishes,
 * the label is refreshed and the login screen starts in a fresh task, so the remaining screens are
 * rebuilt in the new language. setupBodyUI must run after the views exist, and it also fills the
 * label right away.
 */
package com.bravalin.sopropqrbuilding.viewmodel.language

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.galtetia.bravalin.core.view.GentleOnClickListener
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.galtetia.bravalin.core.view.activity.base.SimpleActionListener
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.view.activity.beforelogin.login.LoginAct
import com.bravalin.sopropqrbuilding.view.dialog.LanguageDialog

class LanguageLayoutMan(
    private val act: BaseActivity<*>,
    private val btnLanguage: View,
    private val lblLanguage: TextView
) {
    fun setupBodyUI() {
        btnLanguage.setOnClickListener(object : GentleOnClickListener() {
            override fun onSingleClick(v: View) {
                // Hides the keyboard before the dialog covers any focused input.
                act.hideKeyBoard(v)
                LanguageDialog(act, object : SimpleActionListener {
                    override fun onFinished() {
                        refreshLanguage()
                        val intent = Intent(act, LoginAct::class.java)
                        // NEW_TASK with CLEAR_TASK removes every existing activity, so none still
                        // shows the old language and back cannot return to them.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        act.startActivity(intent)
                        // No transition runs, so the restart looks like an in-place refresh.
                        act.overridePendingTransition(R.anim.animation_none, R.anim.animation_none)
                    }
                }).show()
            }
        })
        // Shows the current language before any click.
        refreshLanguage()
    }

    private fun refreshLanguage() {
        // Only "en" and "cn" have their own label; "zh" and any other or unknown code show the zh
        // label.
        var strLanguage = when (act.myApp.languageManager.lang) {
            "en" -> act.getString(R.string.beforelogin_language_english)
            "cn" -> act.getString(R.string.beforelogin_language_chinese_cn)
            else -> act.getString(R.string.beforelogin_language_chinese_zh)
        }
        lblLanguage.text = strLanguage
    }
}
