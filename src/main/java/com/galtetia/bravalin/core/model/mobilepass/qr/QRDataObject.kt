/*
 * Pairs a rendered QR bitmap with a flag marking it active.
 */
package com.galtetia.bravalin.core.model.mobilepass.qr

import android.graphics.Bitmap

class QRDataObject {
    var isActive: Boolean = false
    var qrImage: Bitmap? = null
}
