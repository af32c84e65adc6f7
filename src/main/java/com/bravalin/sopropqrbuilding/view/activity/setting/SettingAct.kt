/*
 * Drives the settings screen: rows in the bound layout open other screens or dialogs, a language
 * change restarts this screen with a flag set, logout may ask for confirmation first, and back
 * navigation depends on that flag. onCreate records the screen name and sets up the action bar. It
 * then reads the flag from the launching intent before wiring the listeners, so the flag survives
 * the restart. The language label and version text are refreshed at setup and again on every
 * resume.
 */
package com.bravalin.sopropqrbuilding.view.activity.setting

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.galtetia.bravalin.core.model.config.AnalyticsManager
import com.galtetia.bravalin.core.model.config.LogoutManager
import com.galtetia.bravalin.core.view.GentleOnClickListener
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.galtetia.bravalin.core.view.activity.base.SimpleActionListener
import com.galtetia.bravalin.core.view.dialog.SimpleConfirmDialog
import com.bravalin.soprop.datamodel.database.AppDatabase
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.databinding.ActivitySettingBinding
import com.bravalin.sopropqrbuilding.model.constant.setting.PolicyTnCType
import com.bravalin.sopropqrbuilding.model.http.request.GetLandingManager
import com.bravalin.sopropqrbuilding.view.activity.beforelogin.login.LoginAct
import com.bravalin.sopropqrbuilding.view.activity.home.HomeAct
import com.bravalin.sopropqrbuilding.view.dialog.LanguageDialog

class SettingAct : BaseActivity<ActivitySettingBinding>() {
    companion object {
        const val EXTRA_SETTING_CHANGED = "EXTRA_SETTING_CHANGED"
        private const val TAG = "SettingAct"
    }

    /**
     * Set by a language change or carried in through EXTRA_SETTING_CHANGED. When true, back
     * rebuilds the task from HomeAct instead of simply popping this screen.
     */
    private var hasSettingChanged = false

    override val actionBarTitleRes: Int
        get() = R.string.setting_title

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AnalyticsManager.setScreenName(myApp, "Settings", "Settings")

        this.setupActionBar()
        this.handleExtra()
    }

    private fun handleExtra() {
        intent.extras?.let {
            this.hasSettingChanged = it.getBoolean(EXTRA_SETTING_CHANGED, false)
        }

        // setupBodyUI is reached only from here, after the flag has been read from the extras.
        setupBodyUI()
    }

    override fun setupBodyUI() {
        viewBinding.btnLanguage.setOnClickListener(object: GentleOnClickListener() {
            @SuppressLint("ResourceType")
            override fun onSingleClick(v: View) {
                LanguageDialog(this@SettingAct, object : SimpleActionListener {
                    override fun onFinished() {
                        this@SettingAct.hasSettingChanged = true

                        // Reuses this activity's own intent so the restarted instance receives
                        // EXTRA_SETTING_CHANGED = true and keeps the back behaviour that returns
                        // to HomeAct.
                        intent.apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                            putExtra(EXTRA_SETTING_CHANGED, true)
                        }
                        // Finishing before restarting, with no-op animations on both sides, makes
                        // the screen appear to rebuild in place rather than slide.
                        finish()
                        startActivity(intent)

                        overridePendingTransition(R.anim.animation_none,R.anim.animation_none)
                    }
                }).show()
            }
        })

        viewBinding.txtNotification.setOnClickListener(object : GentleOnClickListener() {
            override fun onSingleClick(v: View) {
                startActivity(Intent(this@SettingAct, NotificationSettingAct::class.java))
            }
        })

        viewBinding.btnDisClaimer.setOnClickListener(object: GentleOnClickListener() {
            override fun onSingleClick(v: View) {
                startActivity(Intent(this@SettingAct, PolicyReaderAct::class.java).putExtra("POLICY_TYPE", PolicyTnCType.POLICY_TYPE_DISCLAIMER))
            }
        })

        viewBinding.btnTerms.setOnClickListener(object: GentleOnClickListener() {
            override fun onSingleClick(v: View) {
                startActivity(Intent(this@SettingAct, PolicyReaderAct::class.java).putExtra("POLICY_TYPE", PolicyTnCType.POLICY_TYPE_POLICY))
            }
        })

        // The DAO is fetched once during setup and captured by the logout click handler.
        val qrAccessRightObjDao = AppDatabase.getDatabase(myApp).qRAccessRightObjDao
        viewBinding.btnLogout.setOnClickListener(object: GentleOnClickListener() {
            override fun onSingleClick(v: View) {
                // A non-zero count from getMobilePassRecord for this device id shows a
                // confirmation dialog, and logout runs only if the user confirms; a count of zero
                // logs out directly.
                if(qrAccessRightObjDao.getMobilePassRecord(myApp.configManager.deviceId) != 0) {
                    
                    SimpleConfirmDialog.show(this@SettingAct, R.string.mobile_pass_logout_confirm, {
                        logout()
                    }, R.string.confirm,true,true)
                }else{
                    logout()
                }
            }
        })

        updateDataIntoUI()
    }

    /**
     * LogoutManager runs its procedure and then calls onFinished, which starts the login screen
     * with CLEAR_TASK so no earlier screen remains beneath it.
     */
    private fun logout(){
        LogoutManager(this, object: SimpleActionListener {
            override fun onFinished() {
                // Back to login page
                val intent = Intent(this@SettingAct, LoginAct::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                enterFromBottomAnimation()
                finish()
            }
        }).logoutProcedure()
    }

    override fun onResume() {
        super.onResume()

        updateDataIntoUI()
    }

    @SuppressLint("ResourceType")
    private fun updateDataIntoUI() {
        // The version text is a fixed literal passed into the format resource, not read from the
        // package.
        viewBinding.txtVersionCode.text = this@SettingAct.getString(R.string.setting_version_format
            , "1.0.2")

        val lang = this.myApp.languageManager.lang
        // Maps the language code to a display name: "en" gives English, and "cn" and "zh" give the
        // two Chinese labels. Null or any other code, such as "fr", falls back to the "zh" label.
        val langText = if (lang != null) {
            when (lang) {
                "en" -> {
                    this.getString(R.string.beforelogin_language_english)
                }
                "cn" -> {
                    this.getString(R.string.beforelogin_language_chinese_cn)
                }
                "zh" -> {
                    this.getString(R.string.beforelogin_language_chinese_zh)
                }
                else -> {
                    this.getString(R.string.beforelogin_language_chinese_zh)
                }
            }
        } else {
            this.getString(R.string.beforelogin_language_chinese_zh)
        }
        viewBinding.btnLanguage.text = langText
    }

    override fun onBackPressed() {
        // After a language change, GetLandingManager's timer is reset and HomeAct starts on a
        // cleared task, so no earlier screen remains behind it. Otherwise back behaves normally;
        // both paths play the leave-to-right animation.
        if(this.hasSettingChanged) {
            GetLandingManager.resetTimer(myApp)

            val intent = Intent(this, HomeAct::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
            leaveToRightAnimation()
        }
        else {
            super.onBackPressed()
            leaveToRightAnimation()
        }
    }
}
