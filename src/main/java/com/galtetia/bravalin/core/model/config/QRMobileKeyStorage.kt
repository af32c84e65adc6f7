/*
 * Stores QRMobileKey objects in a private SharedPreferences file as one JSON string per flat id.
 * Saving stamps each key with an encrypted copy of a fixed text, encrypts the key in place and
 * records a timestamp in seconds. Loading parses the JSON and returns a key only if that text
 * decrypts back to the same value, then decrypts the key. loadAll runs every stored id through
 * this check, so entries that fail it are left out.
 */
package com.galtetia.bravalin.core.model.config

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.google.gson.Gson
import com.galtetia.bravalin.core.model.mobilepass.qr.QRMobileKey
import com.galtetia.bravalin.core.model.security.EncryptManager

class QRMobileKeyStorage private constructor(context: Context) {

    companion object {
        private const val TAG = "QRMobileKeyStorage"
        private const val SharedPreferences_QR_KEY_STORAGE_NAME = "QRMobileKeyStorage"
        /**
         * Fixed plaintext that loadQRKey compares against before it accepts and decrypts a stored
         * key.
         */
        private const val DECRYPTION_VERIFICATION = "Lorem Ipsum is simply dummy text."

        /**
         * Each call builds a new instance, but every instance opens the same preferences file
         * through the application context.
         */
        fun getInstance(context: Context): QRMobileKeyStorage {
            return QRMobileKeyStorage(context)
        }
    }

    private val mSharedPref: SharedPreferences

    init {
        mSharedPref =
            context.applicationContext.getSharedPreferences(
                SharedPreferences_QR_KEY_STORAGE_NAME,
                Context.MODE_PRIVATE,
            )
    }

    /**
     * Only checks that an entry exists, so this can be true for a key that loadQRKey would reject.
     */
    fun hasKey(flatId: String?): Boolean {
        return mSharedPref.contains(flatId)
    }

    fun saveQRKey(
        context: Context,
        flatId: String?,
        value: QRMobileKey?,
    ) {
        Log.i(javaClass.simpleName, "saveQRKey(), flatId:$flatId, value.qrCardNum: ${value?.qrCardNum}")
        val editor = mSharedPref.edit()
        // The caller's object is changed in place: after saving, it is encrypted and holds the
        // verification string. A null value deletes the entry.
        if (value != null) {
            value.verificationString =
                EncryptManager.encryptString(context, DECRYPTION_VERIFICATION)
            value.encrypt(context)
            // Milliseconds become whole seconds, so 5999 ms is stored as 5.
            value.updateTime = System.currentTimeMillis() / 1000
            editor.putString(flatId, Gson().toJson(value))
        } else {
            editor.remove(flatId)
        }
        editor.apply()
    }

    fun removeQRKey(flatId: String?) {
        Log.i(javaClass.simpleName, "removeQRKey(), flatId: $flatId")
        mSharedPref.edit().remove(flatId).apply()
    }

    fun removeAll() {
        Log.i(javaClass.simpleName, "removeAll()")
        mSharedPref.edit().clear().apply()
    }

    /**
     * Reads qrCardNum from the raw JSON without the verification check or the decrypt call that
     * loadQRKey applies.
     */
    fun loadMobileId(flatId: String?): String? {
        val json = mSharedPref.getString(flatId, "")
        if (json != null && json.isNotEmpty()) {
            try {
                return Gson().fromJson(json, QRMobileKey::class.java).qrCardNum
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

    fun loadQRKey(flatId: String?): QRMobileKey? {
        val json = mSharedPref.getString(flatId, "")
        Log.i(TAG, "loadQRKey(), flatId: $flatId, json: $json")
        if (json != null && json.isNotEmpty()) {
            try {
                val ret = Gson().fromJson(json, QRMobileKey::class.java)
                // Entries saved without a verification string are treated as absent.
                if (null == ret.verificationString) {
                    return null
                }
                // Only accept keys whose verification string decrypts back to the known text
                val decryptedString = EncryptManager.decryptString(
                    ret.verificationString!!
                )
                return if (decryptedString != null && decryptedString == DECRYPTION_VERIFICATION) {
                    // Cleared so the returned key does not carry the verification data.
                    ret.verificationString = null
                    ret.decrypt()
                    ret
                } else {
                    null
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

    fun loadAll(): HashMap<String, QRMobileKey> {
        val qrKeys = HashMap<String, QRMobileKey>()
        val allFlatIds: Set<String> = mSharedPref.all.keys
        Log.i(TAG, "loadAll(), allBuildingIds.size: ${allFlatIds.size}")
        for (flatId in allFlatIds) {
            val qrMobileKey = loadQRKey(flatId)
            if (qrMobileKey != null) {
                qrKeys[flatId] = qrMobileKey
            }
        }
        return qrKeys
    }
}
