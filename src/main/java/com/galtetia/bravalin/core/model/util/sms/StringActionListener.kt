package com.galtetia.bravalin.core.model.util.sms

/**
 * For each consent result it handles, SMSVerifier calls exactly one of these.
 */
interface StringActionListener {
    /**
     * Some action is successfully executed.
     */
    fun onFinished(oneTimeCode: String)

    /**
     * Fail to execute some action.
     */
    fun onFail()
}
