package com.bravalin.soprop.datamodel.sharedpref

import android.content.Context
import android.content.SharedPreferences
import com.bravalin.soprop.datamodel.database.model.sharedpref.ListType
import com.google.gson.Gson
import com.google.gson.JsonParseException

/**
 * Key-value storage in one private preferences file; objects and lists are kept as Gson JSON.
 * Each write is stored at once, unless beginTransaction has opened a batch: then writes wait
 * for commit.
 */
class SharedPref(context: Context) {

    private val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)

    private val gson = Gson()

    /**
     * The open batch, null outside beginTransaction ... commit.
     */
    private var batch: SharedPreferences.Editor? = null

    fun beginTransaction() {
        if (batch == null) {
            batch = preferences.edit()
        }
    }

    /**
     * Stores the open batch; without one there is nothing left to store.
     */
    fun commit() {
        batch?.commit()
        batch = null
    }

    private fun write(action: (SharedPreferences.Editor) -> Unit) {
        val openBatch = batch
        if (openBatch != null) {
            action(openBatch)
        } else {
            val editor = preferences.edit()
            action(editor)
            editor.apply()
        }
    }

    fun getValue(key: String, default: Long): Long = preferences.getLong(key, default)

    fun getValue(key: String, default: Int): Int = preferences.getInt(key, default)

    fun getValue(key: String, default: Boolean): Boolean = preferences.getBoolean(key, default)

    fun getValue(key: String, default: String?): String? = preferences.getString(key, default)

    fun setValue(key: String, value: Long) = write { it.putLong(key, value) }

    fun setValue(key: String, value: Int) = write { it.putInt(key, value) }

    fun setValue(key: String, value: Boolean) = write { it.putBoolean(key, value) }

    fun setValue(key: String, value: String?) = write { it.putString(key, value) }

    fun removeValue(key: String) = write { it.remove(key) }

    /**
     * Stores obj as JSON; a null obj removes the key.
     */
    fun setObjectValue(key: String, obj: Any?) {
        if (obj == null) {
            removeValue(key)
        } else {
            setValue(key, gson.toJson(obj))
        }
    }

    /**
     * The object stored under key, or null when there is none or it no longer parses as clazz.
     */
    fun <T> getObjectValue(key: String, clazz: Class<T>): T? {
        val json = preferences.getString(key, null) ?: return null
        return try {
            gson.fromJson(json, clazz)
        } catch (e: JsonParseException) {
            null
        }
    }

    fun setListValue(key: String, list: List<String>) {
        setValue(key, gson.toJson(list))
    }

    /**
     * The list stored under key, empty when there is none. With removeAfterRead the key is
     * removed once read.
     */
    fun getStringListValue(key: String, removeAfterRead: Boolean): List<String> {
        val json = preferences.getString(key, null)
        if (removeAfterRead) {
            removeValue(key)
        }
        if (json == null) {
            return ArrayList()
        }
        return try {
            gson.fromJson<List<String>>(json, ListType(String::class.java)) ?: ArrayList()
        } catch (e: JsonParseException) {
            ArrayList()
        }
    }

    companion object {
        private const val SHARED_PREFERENCES_NAME = "SharedPref"

        @Volatile
        private var INSTANCE: SharedPref? = null

        @JvmStatic
        fun getInstance(context: Context): SharedPref {
            return INSTANCE ?: synchronized(SharedPref::class.java) {
                INSTANCE ?: SharedPref(context).also { INSTANCE = it }
            }
        }
    }
}
