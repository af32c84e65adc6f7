/*
 * Room data access for QRDeviceObj rows: upsert, a filtered per-unit device list, lookup by
 * lockDevID, and a full clear.
 */
package com.bravalin.sopropqrbuilding.model.database.dao.mobilepass

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bravalin.soprop.datamodel.database.model.mobilepass.QRDeviceObj

@Dao
interface QRDeviceObjDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(dataList: List<QRDeviceObj>)

    @Query("SELECT * " +
            "FROM QRDeviceObj " +
            "WHERE parentBuildingId = :unitId " +
            "AND building_access LIKE '%1%' " +
            "AND building_access IS NOT NULL " +
            "ORDER BY sortNo")
    /**
     * LIKE '%1%' keeps any building_access value containing the character 1 anywhere, such as 1 or
     * 0,1. Results come in sortNo order.
     */
    fun getDeviceOnlyHaveCurrentBuildingCard(unitId: Long?): List<QRDeviceObj>

    @Query("SELECT * FROM QRDeviceObj WHERE lockDevID = :deviceID")
    fun getDataById(deviceID: String?): QRDeviceObj?

    @Query("DELETE FROM QRDeviceObj")
    fun delete()
}
