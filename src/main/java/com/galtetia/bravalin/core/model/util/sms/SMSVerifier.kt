/*
 * Obtains a one-time code from an incoming SMS through the Play services SMS User Consent API.
 * Constructing the object registers a receiver for the retrieved-SMS broadcast, and
 * startListeningSMS then starts the consent request. When a message arrives, the receiver opens
 * the consent dialog from the given activity. That activity must forward its onActivityResult here
 * so the message can be parsed and the code or a failure reported to the listener. The receiver
 * stays registered until unregisterReceiver is called.
 */
package com.galtetia.bravalin.core.model.util.sms

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.galtetia.bravalin.core.view.activity.base.BaseActivity

/**
 * Listener on the Google Play Service SMS verification.
 */
class SMSVerifier(private val act: BaseActivity<*>, private val codeListener: StringActionListener) {

    /**
     * REQUEST_CODE_SMS_CONSENT links the dialog launched by the receiver to the result matched in
     * onActivityResult, so any other request that uses the same number would be consumed here.
     */
    companion object {
        private const val TAG = "SMSVerifier"
        private const val REQUEST_CODE_SMS_CONSENT = 292
    }

    /**
     * Reacts only to SMS_RETRIEVED_ACTION. A TIMEOUT is only logged and other status codes are
     * ignored, so in those cases the listener hears nothing.
     */
    private val smsVerificationReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
                Log.i(TAG, "smsVerificationReceiver.onReceive(), ${intent.action}")
                if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                    val extras = intent.extras
                    val smsRetrieverStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as Status

                    when (smsRetrieverStatus.statusCode) {
                        CommonStatusCodes.SUCCESS -> {
                            Log.i(TAG, "onReceive().SUCCESS")
                            // Get the consent intent
                            val consentIntent: Intent? = intent.extras?.getParcelable(
                                SmsRetriever.EXTRA_CONSENT_INTENT)
                            // A missing consent activity is only printed, which keeps the
                            // broadcast from crashing the app, and the listener is not told.
                            try {
                                if (consentIntent != null) {
                                    // Start activity to show consent dialog to user
                                    act.startActivityForResult(consentIntent, REQUEST_CODE_SMS_CONSENT)
                                }
                            } catch (e: ActivityNotFoundException) {
                                e.printStackTrace()
                            }
                        }
                        CommonStatusCodes.TIMEOUT -> {
                            Log.i(TAG, "onReceive().TIMEOUT")
                        }
                    }
                }
        }
    }

    /**
     * The receiver is live from construction, before startListeningSMS. The permission argument
     * limits delivery to senders holding SmsRetriever.SEND_PERMISSION.
     */
    init {
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)

        act.registerReceiver(smsVerificationReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
    }

    /**
     * Call this once per instance, because Android throws IllegalArgumentException when a receiver
     * that is not registered is unregistered.
     */
    fun unregisterReceiver() {
        act.unregisterReceiver(smsVerificationReceiver)
    }

    fun startListeningSMS() {
        //Start SMS retriever
        val client: SmsRetrieverClient = SmsRetriever.getClient(act)
        // A null sender lets a message from any sender be offered for consent.
        client.startSmsUserConsent(null)
    }

    /**
     * Returns true for the consent request code whether or not a code was found, and false
     * otherwise so the caller can handle its own codes. A cancelled dialog or a missing intent
     * reports onFail.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        var done = false

        Log.i(TAG, "onActivityResult(), requestCode: $requestCode")
        when(requestCode) {
            REQUEST_CODE_SMS_CONSENT -> {
                // Obtain the SMS message from the result
                if (resultCode == Activity.RESULT_OK && data != null) {

                    val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)

                    // Extract one-time code from the message
                    val oneTimeCode = getValidationCode(message)

                    if (oneTimeCode != null) {
                        codeListener.onFinished(oneTimeCode)
                    }
                    else {
                        codeListener.onFail()
                    }
                }
                else {
                    codeListener.onFail()
                }
                done = true
            }
        }

        return done
    }

    /**
     * Get validation code from an common SMS message.
     */
    @Suppress("SENSELESS_COMPARISON")
    private fun getValidationCode(message: String?): String? {
        var code: String? = null

        if (message != null && message.isNotBlank()) {
            // the code is enclosed in parentheses, for example:
            // "This is your verification code: (123456)"

            try {
                val index1 = message.indexOf('(')
                val index2 = message.indexOf(')')

                // Takes the text between the first '(' and the first ')'. For "Your code:
                // (123456)", index1 is 11 and index2 is 18, giving "123456". For "()", or when ')'
                // comes first, the result is null.
                if (index1 > -1 && index2 > index1 + 1) {
                    code = message.substring(index1 + 1, index2)
                }
            } catch (e: Exception) {
                Log.e(TAG, "getValidationCode(), exception:${e.message}")
            }
        }

        return code
    }
}
