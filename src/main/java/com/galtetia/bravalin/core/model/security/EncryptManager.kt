/*
 * Encrypts and decrypts short strings with an RSA key pair kept in the Android keystore under one
 * fixed alias. It also offers a Base64 SHA-1 hash and a random UUID. encryptString creates the key
 * pair on first use through generateKeyStore, then encrypts with the public key from the entry's
 * certificate. decryptString only looks up that same entry and uses its private key. Both return
 * Base64 text on the way out or expect it on the way in, and both return null on any failure.
 */
package com.galtetia.bravalin.core.model.security

import android.content.Context
import android.os.Build
import android.security.KeyPairGeneratorSpec
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.util.Calendar
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream
import javax.security.auth.x500.X500Principal
import org.apache.commons.codec.digest.DigestUtils

object EncryptManager {

    /**
     * Key generation and both cipher methods use this same alias; if they differed, decryptString
     * would find no entry.
     */
    private const val QR_KEY_STORE_ALIAS = "qrnext"
    private const val KEY_STORE_PROVIDER = "AndroidKeyStore"

    private fun generateKeyStore(context: Context) {
        val ks = KeyStore.getInstance(KEY_STORE_PROVIDER)
        // The AndroidKeyStore must be loaded, with a null parameter, before any alias lookup.
        ks.load(null)
        // Returning early keeps an existing pair, so text encrypted earlier can still be
        // decrypted; generating again would replace the private key.
        if (ks.containsAlias(QR_KEY_STORE_ALIAS)) return
        // API 23 and later use KeyGenParameterSpec; older releases need the KeyPairGeneratorSpec
        // branch below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val spec = KeyGenParameterSpec.Builder(
                QR_KEY_STORE_ALIAS,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            ).setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                .build()

            val kpGenerator =
                KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, KEY_STORE_PROVIDER)
            kpGenerator.initialize(spec)
            kpGenerator.generateKeyPair()
        } else {
            // The older spec needs a self-signed certificate; it is valid from now until 100 years
            // later, with serial number 1.
            val start = Calendar.getInstance()
            val end = Calendar.getInstance()
            end.add(Calendar.YEAR, 100)
            val spec = KeyPairGeneratorSpec.Builder(context)
                .setSubject(X500Principal("CN=$QR_KEY_STORE_ALIAS"))
                .setSerialNumber(BigInteger.ONE)
                .setStartDate(start.time)
                .setEndDate(end.time)
                .setAlias(QR_KEY_STORE_ALIAS)
                .build()
            val kpGenerator =
                KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, KEY_STORE_PROVIDER)
            kpGenerator.initialize(spec)
            kpGenerator.generateKeyPair()
        }
    }

    fun encryptString(context: Context, input: String): String? {
        try {
            // Creating the key here lets the first call work without separate setup.
            generateKeyStore(context)
            val ks = KeyStore.getInstance(KEY_STORE_PROVIDER)
            ks.load(null)

            val entry = ks.getEntry(QR_KEY_STORE_ALIAS, null)
            if (entry is KeyStore.PrivateKeyEntry) {
                val inputCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
                val cert = entry.certificate
                // Encryption needs only the public key, which is read from the entry's
                // certificate.
                inputCipher.init(Cipher.ENCRYPT_MODE, cert.publicKey)
                val outputStream = ByteArrayOutputStream()
                val outputStreamCipher = CipherOutputStream(outputStream, inputCipher)
                outputStreamCipher.write(input.toByteArray())
                // Closing runs the cipher's final step into the buffer; reading outputStream
                // before this would give incomplete bytes.
                outputStreamCipher.close()

                // Base64.DEFAULT wraps lines and ends the text with a newline; trim drops only
                // that last newline, and decoding accepts the inner breaks.
                return android.util.Base64.encodeToString(
                    outputStream.toByteArray(),
                    android.util.Base64.DEFAULT
                ).trim()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Unlike encryptString, this creates no key; if the alias is missing, getEntry gives no
     * PrivateKeyEntry and the method returns null.
     */
    fun decryptString(input: String): String? {
        try {
            val ks = KeyStore.getInstance(KEY_STORE_PROVIDER)
            ks.load(null)
            val entry = ks.getEntry(QR_KEY_STORE_ALIAS, null)
            if (entry is KeyStore.PrivateKeyEntry) {
                val privateKey = entry.privateKey
                val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
                cipher.init(Cipher.DECRYPT_MODE, privateKey)

                val cipherInputStream =
                    CipherInputStream(
                        ByteArrayInputStream(Base64.decode(input, Base64.DEFAULT)),
                        cipher
                    )
                // Bytes are read one at a time until read returns -1 at the end of the stream,
                // then copied into an array.
                val databytes = arrayListOf<Byte>()
                var nextByte = cipherInputStream.read()
                while (nextByte != -1) {
                    databytes.add(nextByte.toByte())
                    nextByte = cipherInputStream.read()
                }

                val byteArray = ByteArray(databytes.size)
                databytes.forEachIndexed { i, byte -> byteArray[i] = byte }
                // Decodes with the platform default charset, UTF-8 on Android, which matches
                // input.toByteArray in encryptString.
                return String(bytes = byteArray)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * SHA-1 gives 20 bytes, which Base64 turns into 28 characters; trim removes the newline that
     * DEFAULT appends.
     */
    fun sha1HashString(input: String): String {
        return Base64.encodeToString(DigestUtils.sha1(input), Base64.DEFAULT).trim()
    }

    fun generateUUID(): UUID {
        return UUID.randomUUID()
    }
}
