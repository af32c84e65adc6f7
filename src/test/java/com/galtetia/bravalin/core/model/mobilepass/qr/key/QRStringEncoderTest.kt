/*
 * Checks the QR text QRStringEncoder builds: upper-case hex of an AES/CBC ciphertext of
 * comma-separated fields, with "-S" appended only when the time is synced. The test decrypts with
 * the key's own hex key and an IV of bytes 0 to 15.
 */
package com.galtetia.bravalin.core.model.mobilepass.qr.key

import com.galtetia.bravalin.core.model.mobilepass.qr.QRMobileKey
import org.apache.commons.codec.binary.Hex
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class QRStringEncoderTest {

    /**
     * The key is 32 hex digits, which makes a 16-byte AES key.
     */
    private val key = QRMobileKey().apply { key = "00112233445566778899aabbccddeeff"; siteCode = "MC101"; qrCardNum = "82001001" }

    private fun plaintext(qr: String): String {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        // The IV must match the encoder's byte for byte, or doFinal fails on the padding.
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(Hex.decodeHex(key.key), "AES"), IvParameterSpec(ByteArray(16) { it.toByte() }))
        // "-S" is not hex, so it is dropped before decoding.
        return String(cipher.doFinal(Hex.decodeHex(qr.removeSuffix("-S"))), Charsets.UTF_8)
    }

    @Test
    fun qrStringIsTheEncryptedSiteTimeSequenceBufferAndCardWithSWhenSynced() {
        // Taken before encoding: yyMMddHHmmss strings of equal length sort like the times they
        // show, so the encoded time must compare no lower.
        val before = SimpleDateFormat("yyMMddHHmmss", Locale.ENGLISH).format(Date())
        val synced = QRStringEncoder(key).getEncodedString(7, true)!!
        val unsynced = QRStringEncoder(key).getEncodedString(7, false)!!
        assertTrue(synced, synced.endsWith("-S") && synced.dropLast(2).matches(Regex("[0-9A-F]+")))
        assertTrue(unsynced, unsynced.matches(Regex("[0-9A-F]+")))
        val fields = plaintext(synced).split(",")
        // The 7 passed in comes back as "007". Field 1, the time, is checked separately.
        assertEquals(listOf("MC101", "007", "07200", "82001001"), listOf(fields[0], fields[2], fields[3], fields[4]))
        assertTrue(fields[1] >= before && fields[1].length == 12)
        // The unsynced text uses the same key and the same field layout; only the suffix differs.
        assertEquals("MC101", plaintext(unsynced).split(",")[0])
    }
}
