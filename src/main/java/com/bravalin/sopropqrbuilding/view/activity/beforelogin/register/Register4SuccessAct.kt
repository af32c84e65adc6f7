/*
 * Shows the registration success screen, which has a single confirm button. The click resets the
 * landing timer through GetLandingManager, then toNextPage opens LoginAct as the only activity in
 * a new task and closes this screen with a slide-in-from-right animation.
 */
package com.bravalin.sopropqrbuilding.view.activity.beforelogin.register

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import com.galtetia.bravalin.core.view.GentleOnClickListener
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.bravalin.sopropqrbuilding.databinding.ActivityBeforeloginRegister4successBinding
import com.bravalin.sopropqrbuilding.model.http.request.GetLandingManager
import com.bravalin.sopropqrbuilding.view.activity.beforelogin.login.LoginAct

class Register4SuccessAct : BaseActivity<ActivityBeforeloginRegister4successBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar()
        setupBodyUI()

    }

    override fun setupBodyUI() {
        Log.i(javaClass.simpleName, "setupBodyUI()")

        viewBinding.btnConfirm.setOnClickListener(object : GentleOnClickListener(){
            override fun onSingleClick(v: View) {
                hideKeyBoard(v)
                // The timer is reset before navigating, so LoginAct starts with the timer already
                // reset.
                GetLandingManager.resetTimer(myApp)
                toNextPage()
            }
        })
    }

    private fun toNextPage(){
        val intent = Intent(this@Register4SuccessAct, LoginAct::class.java)
        // Clearing the task removes this screen and any earlier ones, so Back from login leaves
        // the app instead of returning here.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        // LoginAct receives its own simple class name as the "come from" extra.
        intent.putExtra("EXTRA_URI_PATH_COME_FROM", LoginAct::class.java.simpleName)
        startActivity(intent)
        finish()
        // The transition animation is applied right after finish, so it covers the switch to
        // LoginAct.
        enterFromRightAnimation()
    }
}
