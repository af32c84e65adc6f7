/*
 * Wraps AES in CBC mode with PKCS5 padding. Encryption returns uppercase hex text, while
 * decryption returns raw bytes, so callers must hex-decode the ciphertext before decrypting it.
 * Both methods build a fresh Cipher on every call. Any failure, such as a key that is not 16, 24
 * or 32 bytes long or an IV that is not 16 bytes, becomes a null result.
 */
package com.galtetia.bravalin.core.model.mobilepass.qr.key

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/*
 * AESUtilsExtream
 */
class AESUtilsExtrema {

    companion object {
        private const val TAG = "AESUtilsExtream"
    }

    var HEX: String = "0123456789ABCDEF"

    // Encrypt AES
    fun EncryptAES(iv: ByteArray, key: ByteArray, text: ByteArray): String? {
        return try {
            val ivParameterSpec: IvParameterSpec = IvParameterSpec(iv)
            val secretKeySpec: SecretKeySpec = SecretKeySpec(key, "AES")
            val cipher: Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec)
            // The hex text is twice the ciphertext length. With PKCS5 padding a 20-byte input pads
            // to 32 bytes, which gives 64 hex characters.
            toHex(cipher.doFinal(text))
        }
        catch( ex: Exception) {
            return null
        }
    }

    // Decrypt AES
    fun DecryptAES(iv: ByteArray, key: ByteArray, text: ByteArray): ByteArray? {
        return try {
            val ivParameterSpec: IvParameterSpec = IvParameterSpec(iv)
            val secretKeySpec: SecretKeySpec = SecretKeySpec(key, "AES")
            val cipher: Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec)
            cipher.doFinal(text)
        }
        catch( ex: Exception) {
            return null
        }
    }

    private fun toHex(buf: ByteArray?): String {
        if (buf == null) return ""
        val result = StringBuffer(2 * buf.size)
        for (i in buf.indices) {
            appendHex(result, buf[i])
        }
        return result.toString()
    }

    private fun appendHex(sb: StringBuffer, b: Byte) {
        // The upper nibble goes first, so byte 0xA7 becomes 'A' then '7'. Masking with 0x0f drops
        // the sign bits that toInt adds to negative bytes.
        sb.append(HEX[b.toInt() shr 4 and 0x0f]).append(HEX[b.toInt() and 0x0f])
    }

}
