/*
 * Holds the credential fields used to build a QR code. Its key can be kept either in plain form or
 * encrypted through EncryptManager, and each swap clears the other form.
 */
package com.galtetia.bravalin.core.model.mobilepass.qr

import android.content.Context
import com.galtetia.bravalin.core.model.security.EncryptManager

class QRMobileKey {
    var qrCardNum: String? = null
    var key: String? = null
    var siteCode: String? = null
    var verificationString: String? = null
    var updateTime: Long = 0

    private var _encryptedKey: String? = null

    /**
     * Runs only when a plain key exists and no encrypted one does, so repeat calls do nothing. The
     * context must be non-null, or the !! throws.
     */
    fun encrypt(context: Context?) {
        // Replace the plain key with its encrypted form
        if (this.key != null && this._encryptedKey == null) {
            this._encryptedKey = EncryptManager.encryptString(context!!, this.key!!)
            this.key = null
        }
    }

    /**
     * Does nothing unless only the encrypted form is held.
     */
    fun decrypt() {
        // Restore the plain key from its encrypted form
        if (this._encryptedKey != null && this.key == null) {
            this.key = EncryptManager.decryptString(this._encryptedKey!!)
            this._encryptedKey = null
        }
    }
}
