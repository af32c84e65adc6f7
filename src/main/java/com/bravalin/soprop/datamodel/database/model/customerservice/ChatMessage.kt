/*
 * Models one chat line in customer service as the user's own text, the other side's text, a typing
 * placeholder, or a command carrying an intent and a payload list. Each secondary constructor
 * fixes the sender as SENDER_THEM and delegates to the primary one, which also sets the message.
 * The payload stays untyped until one of the decode methods views it as notice or payment objects.
 */
package com.bravalin.soprop.datamodel.database.model.customerservice

import android.util.Log
import com.bravalin.soprop.datamodel.database.model.customerservice.payment.PaymentPayLoadObj
import java.sql.Timestamp
import java.util.Calendar

class ChatMessage{

    /**
     * Timestamp is automate created when new ChatMessage obj.
     */
    var timestamp: Timestamp = Timestamp(Calendar.getInstance().timeInMillis)
    var isSended = false

    val message:String?

    var intent: String? = null

    var payLoadArray: ArrayList<*>? = null

    var isTyping = false
    /**
     * @see ChatMessage.SENDER_ME
     *
     * @see ChatMessage.SENDER_THEM
     */
    val sender: Int?

    companion object {
        const val SENDER_ME = 11
        const val SENDER_THEM = 22
        private const val TAG = "ChatMessage"

    }

    /**
     * A null sender counts as not mine.
     */
    fun isMyMessage() = sender?.let {
        if(it == SENDER_ME) true else false
    } ?: false

    // ---------- Normal message ----------
    constructor(sender: Int? = SENDER_ME, message: String?) {
        this.sender = sender
        this.message = message
    }

    /**
     * This is the typing placeholder, so it is always shown from the other side.
     */
    constructor(message: String?, isTyping: Boolean) : this(SENDER_THEM, message) {
        Log.i(TAG, "Constructor for Typing animation(), msg:" + message)
        this.isTyping = isTyping
    }

    // ---------- COMMAND message ----------
    constructor(message: String?, intent: String?) : this(SENDER_THEM, message) {
        this.intent = intent
    }

    /**
     * The payload is stored as an untyped list, and the decode methods below choose how to read
     * it.
     */
    constructor(message: String?, intent: String?, payLoadArray: ArrayList<*>?) : this(SENDER_THEM, message) {
        this.intent = intent
        this.payLoadArray = payLoadArray
    }


    /**
     * When payLoadArray is null, the non-null cast throws, the exception is caught, and the result
     * is null.
     */
    fun decodeNoticePayLoadArray(): ArrayList<NoticePayLoadObj>?
        = try {
        payLoadArray as ArrayList<NoticePayLoadObj>
    } catch (exception: Exception) {
        null
    }

    fun decodePaymentPayLoadArray(): ArrayList<PaymentPayLoadObj>?
        = try {
        payLoadArray as ArrayList<PaymentPayLoadObj>
    } catch (exception: Exception) {
        null
    }
}
