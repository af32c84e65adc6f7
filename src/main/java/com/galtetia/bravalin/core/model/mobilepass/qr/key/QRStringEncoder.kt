/*
 * Builds the text of a QR code by AES-encrypting a comma-joined record of site code, current time,
 * sequence number, buffer value and card number. getEncodedString hex-decodes mobileKey.key, so
 * the QRMobileKey must hold its key in plain form, not encrypted, when this runs. The raw string
 * goes to AESUtilsExtrema with a fixed IV, and the hex result may carry a sync marker.
 */
package com.galtetia.bravalin.core.model.mobilepass.qr.key

import android.util.Log
import com.galtetia.bravalin.core.model.mobilepass.qr.QRMobileKey
import org.apache.commons.codec.binary.Hex
import java.math.RoundingMode
import java.nio.charset.Charset
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

//An extrema-based encoder - AES Encryption
class QRStringEncoder (mobileKey: QRMobileKey) {

    companion object {
        private const val TAG = "QRStringEncoder"

        /**
         * One IV is shared by every instance, so the same key, time, sequence number and card give
         * identical ciphertext.
         */
        private val iv = byteArrayOfInts(
            0x00, 0x01, 0x02, 0x03, 0x04, 0x05, 0x06, 0x07,
            0x08, 0x09, 0x0A, 0x0B, 0x0C, 0x0D, 0x0E, 0x0F);

        private fun byteArrayOfInts(vararg ints: Int) = ByteArray(ints.size) { pos -> ints[pos].toByte() }
    }

    var mobileKey: QRMobileKey = mobileKey

    /**
     * The format has one-second resolution, so two calls within the same second with the same
     * sequence number produce the same raw string.
     */
    private val currentTimeFormat = SimpleDateFormat("yyMMddHHmmss", Locale.ENGLISH)
    private var bufferTime = 7200

    fun getEncodedString(sequenceNo: Int, timeSynced: Boolean): String? {
        try {
            val key: CharArray? = mobileKey.key?.toCharArray()
            // Throws on odd-length or non-hex input, and the catch below turns that into a null
            // result.
            val keyBytes = Hex.decodeHex(key)
            val aes = AESUtilsExtrema()
            val encryptedHex = aes.EncryptAES(
                iv,
                keyBytes,
                getRawString(
                    mobileKey.qrCardNum ?: "",
                    sequenceNo
                ).toByteArray(Charset.forName("UTF-8"))
            )
            // The suffix sits outside the ciphertext, so it stays readable without the key.
            return if (timeSynced) encryptedHex + "-S" else encryptedHex
        }
        catch( ex: Exception) {
            ex.printStackTrace()
            Log.i(TAG, "ERROR：" + ex.message)
            return null
        }
    }

    private fun getRawString(cardNumber: String, sequenceNo: Int): String {
        // cardNumber is the credential number
        val now =  Calendar.getInstance()
        val strNow = currentTimeFormat.format(now.time)

        // get a 3 digits sequence No
        var df: DecimalFormat = DecimalFormat("000")
        df.roundingMode = RoundingMode.UNNECESSARY
        // Pads to at least three digits: 7 becomes 007, while 1234 stays 1234, since only a
        // minimum width is set.
        val sequenceNoStr: String = df.format(sequenceNo)

        // get a 5 digits buffer time
        df = DecimalFormat("00000")
        df.roundingMode = RoundingMode.UNNECESSARY
        // The default 7200 becomes 07200.
        val bufferTimeStr: String = df.format(bufferTime)

        // The field order here fixes the layout of the encrypted text: site code, yyMMddHHmmss
        // time, sequence number, buffer value, then card number.
        return mobileKey.siteCode + "," + strNow + "," + sequenceNoStr + "," + bufferTimeStr + "," + cardNumber
    }
}
