/*
 * Holds the unit the user is currently viewing and broadcasts unit changes through the
 * MyAppSubject observer base. On construction it loads the unit saved as lastTimeUnitID from the
 * database, translates it and saves the id again. changePropertyWithNotifyObservers records the
 * new id, refreshes analytics and crash-report identifiers, and then notifies observers.
 * logoutIfNoProperty offers to end the session when no unit is selected.
 */
package com.galtetia.bravalin.core.model.config

import android.util.Log
import android.view.View

import com.galtetia.bravalin.core.R
import com.galtetia.bravalin.core.model.config.observer.MyAppSubject
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.galtetia.bravalin.core.view.activity.base.SimpleActionListener
import com.galtetia.bravalin.core.view.dialog.SimpleConfirmDialog
import com.bravalin.soprop.datamodel.database.AppDatabase
import com.bravalin.soprop.datamodel.database.model.landing.OwnedProperty
import com.bravalin.soprop.datamodel.language.Translator

class PropertyManager(val myApp: MyApp): MyAppSubject<OwnedProperty>() {

    companion object {
        private const val TAG = "PropertyManager"
        /**
         * Falls back to the first unit of a building when the saved id matches no row; it returns
         * null only if both lookups do.
         */
        fun getLastTimeUnitIfExist(myApp: MyApp): OwnedProperty? {
            val ownedPropertyDao = AppDatabase.getDatabase(myApp).ownedPropertyDao
            Log.i("OwnedPropertyVM", "getLastTimeUnitIfExist(), lastTimeUnitID: ${myApp.configManager.lastTimeUnitID}")
            return ownedPropertyDao.getDataByUnitId(myApp.configManager.lastTimeUnitID)?:ownedPropertyDao.getFirstUnitOfBuilding()
        }
    }

    /**
     * The setter is private, so outside code changes the unit only through
     * changePropertyWithNotifyObservers.
     */
    var currentOwnedProperty: OwnedProperty? = null
        private set

    init {
        val db = AppDatabase.getDatabase(myApp)
        currentOwnedProperty = db.ownedPropertyDao.getDataByUnitId(myApp.configManager.lastTimeUnitID)
        if (currentOwnedProperty != null) {
            // Translation happens only on this startup path; units passed to changeProperty are
            // stored as given.
            Translator.translate(currentOwnedProperty!!)
            // update lastTimeUnitID in local storage
            myApp.configManager.lastTimeUnitID = currentOwnedProperty?.unitId
            myApp.configManager.save(myApp)
        }
    }

    private fun changeProperty(property: OwnedProperty?) {
        // Updates the id in memory only; unlike init, nothing here calls save.
        myApp.configManager.lastTimeUnitID = property?.unitId
        currentOwnedProperty = property
        Log.i(TAG, "changeProperty(), currentProperty.building: ${currentOwnedProperty?.buildingId}, currentUnitId: ${currentOwnedProperty?.unitId}")
    }

    fun changePropertyWithNotifyObservers(property: OwnedProperty?) {
        changeProperty(property)
        // Must come after changeProperty, because both identifier updates read
        // currentOwnedProperty.
        AnalyticsManager.updateUserIdentifier(myApp)
        CrashlyticsManager.updateUserIdentifier(myApp)
        notifyObservers(property)
    }

    fun isFullFunctionMode(): Boolean {
        return true
    }

    /**
     * Returns true as soon as the dialog is shown, and logout starts only when the user taps its
     * button; false means a unit is selected and nothing happens.
     */
    fun logoutIfNoProperty(act: BaseActivity<*>, logoutFinishListener: SimpleActionListener): Boolean {
        return if (currentOwnedProperty == null) {
            SimpleConfirmDialog.show(act, R.string.loading_error, View.OnClickListener {
                LogoutManager(act, logoutFinishListener).logoutProcedure()
            })
            true
        } else {
            false
        }
    }
}
