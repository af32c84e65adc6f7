/*
 * Holds the signed-in user's phone, title, email, surnames in three forms and account ID, and
 * stores the whole object in shared preferences under the key "Account". save writes it, and
 * getAccount reads it back as an Account, or null.
 */
package com.bravalin.soprop.datamodel.database.model.config

import android.content.Context
import com.bravalin.soprop.datamodel.language.Translator
import com.bravalin.soprop.datamodel.sharedpref.SharedPref

class Account() {
    var telNo: String? = null
    var personalTitle: Int? = null
    var email: String? = null
    var chiSurname: String? = ""
    var engSurname: String? = ""
    var sChiSurname: String? = ""
    var accountId: Long? = null

    @Translator.Translate
    var surname: String? = ""

    /**
     * Unlike the property default of null, title defaults to 0 here; the other omitted arguments
     * become null, overriding the empty-string property defaults.
     */
    constructor(telNo: String?, title: Int? = 0, email: String? = null, chiSurname: String? = null, engSurname: String? = null, sChiSurname: String? = null, accountId: Long? = null) : this() {
        this.telNo = telNo
        this.personalTitle = title
        this.email = email
        this.chiSurname = chiSurname
        this.engSurname = engSurname
        this.sChiSurname = sChiSurname
        this.accountId = accountId
    }

    /**
     * The object is set first and commit is called afterwards, so the value is handed over before
     * the write is committed.
     */
    fun save(context: Context) {
        SharedPref.getInstance(context).apply {
            this.setObjectValue(SHARED_PREFERENCE_ACCOUNT, this@Account)
            this.commit()
        }
    }

    companion object {
        const val SHARED_PREFERENCE_ACCOUNT = "Account"

        fun getAccount(context: Context): Account? {
            return SharedPref.getInstance(context).getObjectValue(SHARED_PREFERENCE_ACCOUNT, Account::class.java)
        }
    }

}
