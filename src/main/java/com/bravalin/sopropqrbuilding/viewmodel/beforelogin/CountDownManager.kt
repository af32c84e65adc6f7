/*
 * Runs a once-per-second countdown for the SMS verification screen. While it runs, the resend
 * button is disabled and a label shows the remaining seconds; at zero the resend button is
 * re-enabled and the label is reset. The timer is a Runnable that reposts itself on the confirm
 * button's message queue, so each tick runs on the UI thread.
 */
package com.bravalin.sopropqrbuilding.viewmodel.beforelogin

import android.util.Log
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.databinding.ActivityBeforeloginRegister2verificationBinding
import java.util.Calendar

class CountDownManager(
    private val act: BaseActivity<*>,
    private val viewBinding : ActivityBeforeloginRegister2verificationBinding
) {

    private val TAG = "CountDownManager"
    private val showReceiveFailCountDown = 60
    private var countDownTime = 0
    private var lastRequestTime = 0L
    private var strPleaseWait  = act.getString(R.string.please_wait_a_moment)
    private val strRequestSMS = act.getString(R.string.beforelogin_register_sms_send_validation_code)

    fun startCountDownTime() {
        Log.i(TAG, "startCountDownTime()" )
        // While a countdown is in progress, repeated calls return here, so two runnables never
        // tick at once.
        if(countDownTime > 0) {
            return
        }
        deActiveResendCodeFunction()
        viewBinding.btnConfirm.isEnabled = true
        lastRequestTime = Calendar.getInstance().timeInMillis
        countDownTime = showReceiveFailCountDown
        viewBinding.btnConfirm.post(object : Runnable{
            override fun run() {
                // The decrement happens before display, so with a start of 60 the first tick shows
                // 59 and the 60th tick, about 59 seconds later, reaches 0 and stops reposting.
                countDownTime--
                val regulatedStrPleaseWait = String.format(strPleaseWait, countDownTime)
                viewBinding.txtDoNotReceiveTheVerificationCode.text = strRequestSMS + " " +regulatedStrPleaseWait
                if(countDownTime <= 0 ) {
                    Log.i(TAG, "stopCountDownTime()" )
                    activeResendCodeFunction()
                } else {
                    viewBinding.btnConfirm.postDelayed(this, 1000)
                }
            }
        })
    }


    private fun deActiveResendCodeFunction() {
        viewBinding.btnRequestSMS.isEnabled = false
    }

    private fun activeResendCodeFunction() {
        viewBinding.btnRequestSMS.isEnabled = true
        viewBinding.txtDoNotReceiveTheVerificationCode.text = act.getString(R.string.donot_receive_the_verificationcode)
    }
}
