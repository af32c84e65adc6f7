/*
 * Picks the first screen after launch: the agreement if the terms have not been accepted, login if
 * the user is not logged in, otherwise home. If no language is saved, it first defaults to "zh".
 * Every route goes through a time gate measured from timeOfStart, so the splash stays up for more
 * than 500 ms. isExecutedOnce lets only one navigation run, even when a delayed retry is still
 * queued. onCreate records the start time and launches background time initialisation before
 * building the UI.
 */
package com.bravalin.sopropqrbuilding.view.activity.beforelogin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import com.galtetia.bravalin.core.model.util.time.InitTrueTimeAsyncTask
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.databinding.ActivityBeforeloginSplashScreenBinding
import com.bravalin.sopropqrbuilding.model.http.request.GetLandingManager
import com.bravalin.sopropqrbuilding.view.activity.beforelogin.login.LoginAct
import com.bravalin.sopropqrbuilding.view.activity.home.HomeAct

import java.util.Calendar

class SplashScreenAct : BaseActivity<ActivityBeforeloginSplashScreenBinding>() {

    private val TAG = "SplashScreenAct"
    /**
     * Set in onCreate; both navigation helpers compare the current time against it.
     */
    private var timeOfStart: Long = 0
    /**
     * Set just before the first navigation, so later calls, including pending posted retries, do
     * nothing.
     */
    private var isExecutedOnce = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterFromBottomAnimation()

        // set the timeOfStart variable
        val calendar = Calendar.getInstance()
        timeOfStart = calendar.timeInMillis

        // call async task to initialise NTP Time
        InitTrueTimeAsyncTask().execute(1)

        setupActionBar()
        setupBodyUI()
    }

    override fun setupBodyUI() {
        Log.i(TAG, "setupBodyUI()")
        viewBinding.lblVersion.text = getString(R.string.splashscreen_version_format, "1.0.2")
        goToNextPage()
    }

    private fun goToNextPage() {
        val languageManager = myApp.languageManager
        // default to Chinese if no language has been set
        if (!languageManager.hasSetLang()) {
            languageManager.setLang("zh")
            // set language to all context
            myApp.languageManager.setLanguageToAllContext(this)
        }

        val configManager = myApp.configManager

        // The checks run in order, terms first and then login, and each one returns early, so only
        // one destination is requested.
        if (!configManager.hasReadTNC()) {
            Log.i(TAG, "goToNextPage(), hasReadHowItWorks():${configManager.hasReadTNC()}")
            val intent = Intent(this, (AgreementAct::class.java))
            // Only the agreement route sets these flags; the login and home routes use plain
            // intents.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            myStartActivity(intent)
            return
        }

        if (!myApp.configManager.isLoggedIn()) {
            Log.i(TAG, "goToNextPage(), hasLoggedIn():${myApp.configManager.isLoggedIn()}")
            myStartActivity(Intent(this, LoginAct::class.java))
            return
        }
        Log.i(TAG, "goToNextPage(), Default()")
        handleExtra()
    }

    private fun handleExtra() {
        // The landing timer is reset only on the logged-in path, just before home opens.
        GetLandingManager.resetTimer(this)
        myStartHomeActivity()
    }

    private fun myStartHomeActivity() {
        Log.i(TAG, "myStartHomeActivity()")
        val calendar = Calendar.getInstance()
        val nowMillis = calendar.timeInMillis
        // if less than 500ms have passed since start, check again later
        if (nowMillis - timeOfStart > 500) {
            if (!isExecutedOnce) {
                isExecutedOnce = true
                Log.e(TAG, "startActivity(), time to go next page")
                startHomeAct()
            }
        } else {
            val runnable = Runnable {
                myStartHomeActivity()
            }
            // The delay is the elapsed time plus 100 ms. For example, at 200 ms elapsed the retry
            // is posted 300 ms later, and at 450 ms it is posted 550 ms later.
            window.decorView.postDelayed(runnable, nowMillis - timeOfStart + 100)
        }
    }

    private fun startHomeAct() {
        Log.i(TAG, "startHomeAct()")
        startActivity(Intent(this, HomeAct::class.java))
        finish()
        enterFromRightAnimation()
    }

    /**
     * isEnterFromBottom only chooses the exit animation. No caller shown passes it, and the posted
     * retry calls with the intent alone, so it is false on that path too.
     */
    private fun myStartActivity(intent: Intent, isEnterFromBottom : Boolean = false) {
        val calendar = Calendar.getInstance()
        val nowMillis = calendar.timeInMillis
        // if less than 500ms have passed since start, check again later
        if (nowMillis - timeOfStart > 500) {
            if (!isExecutedOnce) {
                isExecutedOnce = true
                Log.e(TAG, "startActivity(), time to go next page")
                startActivity(intent)
                // This activity finishes right after the start, so the splash is not left in the
                // back stack.
                finish()
                if (isEnterFromBottom) {
                    enterFromBottomAnimation()
                } else {
                    enterFromRightAnimation()
                }
            }
        } else {
            val runnable = Runnable {
                myStartActivity(intent)
            }
            // The retry is posted on imgIcon, while myStartHomeActivity posts on the window's
            // decor view.
            viewBinding.imgIcon.postDelayed(runnable, nowMillis - timeOfStart + 100)
        }
    }

    override fun onBackPressed() {
        // Back goes to backToExit instead of the default back handling.
        backToExit()
    }
}
