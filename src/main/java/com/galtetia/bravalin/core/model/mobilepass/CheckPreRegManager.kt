package com.galtetia.bravalin.core.model.mobilepass

import com.galtetia.bravalin.core.model.config.MyApp
import com.bravalin.soprop.datamodel.database.AppDatabase
import com.bravalin.soprop.datamodel.database.model.mobilepass.CheckPreRegRecord

object CheckPreRegManager {

    /**
     * If this device has registered with the building or not
     * @param myApp Application
     */
    fun hasCheckPreRegForBuilding(myApp: MyApp): Boolean {
        val checkPreRegRecordDao =
            AppDatabase.getDatabase(myApp).checkPreRegRecordDao
        val currentProperty = myApp.propertyManager.currentOwnedProperty
        val buildingId = currentProperty?.buildingId
        val deviceId = myApp.configManager.deviceId
        val checkPreRegRecord = checkPreRegRecordDao.getDataByBuilding(buildingId, deviceId)

        return checkPreRegRecord?.isPreReg == true
    }

    /**
     * Records the pre-registration of this device for the current building.
     * If there is no record for this device yet, a new one is created.
     * If a record exists, its value is updated to true.
     * @param myApp Application
     */
    fun addCheckPreRegRecord(myApp: MyApp) {
        val checkPreRegRecordDao =
            AppDatabase.getDatabase(myApp).checkPreRegRecordDao
        val currentProperty = myApp.propertyManager.currentOwnedProperty
        val buildingId = currentProperty?.buildingId
        val deviceId = myApp.configManager.deviceId

        val checkPreRegRecord = checkPreRegRecordDao.getDataByBuilding(buildingId, deviceId)
        if (checkPreRegRecord == null) {
            // No preReg record yet, create one
            val newCheckPreRegRecord = CheckPreRegRecord()
            newCheckPreRegRecord.buildingId = buildingId
            newCheckPreRegRecord.deviceId = deviceId

            checkPreRegRecordDao.insert(newCheckPreRegRecord)
        } else {
            // Exist preReg record, update to true
            checkPreRegRecord.isPreReg = true
            checkPreRegRecordDao.update(checkPreRegRecord)
        }
    }

    /**
     * Remove check pre-register record of the current building by device id
     * @param db AppDatabase
     * @param myApp MyApp
     */
    fun removeRecordByDeviceId(db: AppDatabase, myApp: MyApp) {
        val checkPreRegRecordDao = db.checkPreRegRecordDao
        val currentProperty = myApp.propertyManager.currentOwnedProperty
        val buildingId = currentProperty?.buildingId
        val deviceId = myApp.configManager.deviceId

        checkPreRegRecordDao.delete(buildingId, deviceId)
    }
}
