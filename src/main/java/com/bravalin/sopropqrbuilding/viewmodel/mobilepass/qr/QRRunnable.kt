/*
 * Produces one QR frame per run. It advances the sequence number kept in qrMan and encodes it,
 * with the synced time, through the mobile-key encoder. It then renders the result as a bitmap
 * sized to the manager's image view and posts a QRDataObject to the handler as the message object.
 * The runnable does not reschedule itself; each run posts exactly one frame. After setInActive,
 * the last posted object and every later one carry isActive = false, so the receiver can tell that
 * those frames were built after deactivation.
 */
package com.bravalin.sopropqrbuilding.viewmodel.mobilepass.qr

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Message
import android.util.Log
import androidx.core.content.ContextCompat
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.galtetia.bravalin.core.model.mobilepass.qr.QRDataObject
import com.galtetia.bravalin.core.model.mobilepass.qr.QRMobileKey
import com.galtetia.bravalin.core.model.mobilepass.qr.key.QRStringEncoder
import java.util.EnumMap

//Image View Handler Runnable for generate QR Code
class QRRunnable(
    private var context: Context,
    private val qrMan: QRNextManager,
    mobileKey: QRMobileKey,
    private val handler: Handler
) : Runnable {

    /**
     * The last frame built by run. It is null until the first run and is replaced on every run.
     */
    var qrDataObject: QRDataObject? = null
    private val encoder = QRStringEncoder(mobileKey)
    private var isUserMode = true
    private var isActive = true

    /**
     * Clears the flag for future frames and also flips the object already posted, since the
     * handler side may still hold it.
     */
    fun setInActive() {
        isActive = false
        qrDataObject?.isActive = false
    }

    override fun run() {
        var qrBitmap: Bitmap? = null
        if (isUserMode) {
            // The counter wraps before it can reach maxSequenceNo. From 998 it becomes 999, fails
            // the check and resets to 0, so the emitted values run 1 to 998 and then 0.
            qrMan.setSequenceNo(qrMan.getSequenceNo() + 1)
            if (qrMan.getSequenceNo() >= maxSequenceNo) {
                qrMan.setSequenceNo(minSequenceNo)
            }
        } else {
            qrMan.setSequenceNo(minSequenceNo)
        }

        val encodeStr = encoder.getEncodedString(
            qrMan.getSequenceNo(),
            qrMan.getTimeSynced()
        )
        try {
            // The bitmap stays null when no image view is set or when encoding throws
            // WriterException. The frame is still posted, with a null image.
            if (qrMan.getQrImageView() != null) {
                qrBitmap = encodeQRBitmap(
                    context,
                    encodeStr ?: "",
                    qrMan.getQrImageView()!!.measuredWidth
                )
            }
        } catch (e: WriterException) {
            Log.i(TAG, e.message.toString())
        }

        qrDataObject = QRDataObject().apply {
            qrImage = qrBitmap
            this.isActive = this@QRRunnable.isActive
        }

        // Only obj is filled, so the receiver reads the QRDataObject from obj rather than from
        // what or the arg fields.
        val message = Message.obtain()
        message.obj = qrDataObject
        handler.sendMessage(message)
    }

    companion object {
        private const val TAG = "MyRunnable"
        const val minSequenceNo = 0 //000
        const val maxSequenceNo = 999 //999

        /**
         * Encode QR Bitmap
         * @param context
         * @param str
         * @param qrCodeWH
         * @return
         */
        @Throws(WriterException::class)
        fun encodeQRBitmap(
            context: Context,
            str: String,
            qrCodeWH: Int
        ): Bitmap? {
            var bitmap: Bitmap? = null
            val BLACK = ContextCompat.getColor(context, android.R.color.black)
            val WHITE = ContextCompat.getColor(context, android.R.color.white)
            val result: BitMatrix = try {
                val hints: MutableMap<EncodeHintType, Any> =
                    EnumMap(EncodeHintType::class.java)
                // A zero quiet zone lets the code fill the whole qrCodeWH square.
                hints[EncodeHintType.MARGIN] = 0
                MultiFormatWriter().encode(
                    str,
                    BarcodeFormat.QR_CODE,
                    qrCodeWH,
                    qrCodeWH, hints
                )
            } catch (iae: IllegalArgumentException) {
                // An argument error from the writer yields null instead of throwing, so only
                // WriterException reaches the caller.
                return null
            }
            val w = result.width
            val h = result.height
            val pixels = IntArray(w * h)
            for (y in 0 until h) {
                // Pixels are stored row by row. With w = 200, module (5, 2) lands at index 2*200+5
                // = 405.
                val offset = y * w
                for (x in 0 until w) {
                    pixels[offset + x] = if (result[x, y]) BLACK else WHITE
                }
            }
            // RGB_565 has no alpha channel and uses two bytes per pixel, which is enough for a
            // black and white image.
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565)
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
            return bitmap
        }
    }
}
