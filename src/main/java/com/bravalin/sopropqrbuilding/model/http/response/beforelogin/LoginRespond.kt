/*
 * Holds a login result, and saveToDB writes it into app state: the token fields go into the config
 * manager, which is saved first, then the name fields go into the account, which is saved next.
 * The listener's onFinished is called directly after both saves return and Translator.translate
 * has run. Fields are copied one by one, so a new field here must also be copied in saveToDB or it
 * will never be stored.
 */
package com.bravalin.sopropqrbuilding.model.http.response.beforelogin

import com.galtetia.bravalin.core.model.config.MyApp
import com.galtetia.bravalin.core.model.http.response.BaseRespond
import com.galtetia.bravalin.core.view.activity.base.SimpleActionListener
import com.bravalin.soprop.datamodel.database.model.config.Account
import com.bravalin.soprop.datamodel.language.Translator

class LoginRespond: BaseRespond() {

    var SSO : Boolean=false
    var expires_in : Int=0
    var access_token : String? = null
    var refresh_token : String? = null
    var personalTitle: Int = 0
    var ChiSurname : String? = null
    var EngSurname : String? = null
    var SChiSurname : String? = null

    fun saveToDB(myApp: MyApp, listener: SimpleActionListener) {

        myApp.configManager.apply{
            SSO = this@LoginRespond.SSO
            expires_in = this@LoginRespond.expires_in
            access_token = this@LoginRespond.access_token
            refresh_token = this@LoginRespond.refresh_token
            save(myApp)
        }

        // Reuses the stored account when there is one, otherwise starts a new Account, so only
        // these four fields change.
        val myAccount: Account = (myApp.account ?: Account())
        myApp.account = myAccount.apply {
            apply {
                personalTitle = this@LoginRespond.personalTitle
                chiSurname = this@LoginRespond.ChiSurname
                engSurname = this@LoginRespond.EngSurname
                sChiSurname = this@LoginRespond.SChiSurname
                save(myApp)
            }

            // Runs on the account after its save; myApp.account is only reassigned once this outer
            // block ends.
            Translator.translate(myAccount)
        }

        listener.onFinished()
    }
}
