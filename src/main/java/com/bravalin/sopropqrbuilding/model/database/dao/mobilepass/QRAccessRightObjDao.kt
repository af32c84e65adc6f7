/*
 * Room data access for QRAccessRightObj rows, queried by device or by unit-device pair, plus one
 * read of processStatus from the CheckPreRegRecord table.
 */
package com.bravalin.sopropqrbuilding.model.database.dao.mobilepass

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bravalin.soprop.datamodel.database.model.mobilepass.QRAccessRightObj
import java.util.ArrayList

@Dao
interface QRAccessRightObjDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(dataList: ArrayList<QRAccessRightObj>)

    @Query("SELECT * " +
            "FROM QRAccessRightObj " +
            "WHERE devId = :id")
    /**
     * Matches devId only, so if several units share the device, only the first row returned is
     * used.
     */
    fun getDataById(id: String?): QRAccessRightObj?

    @Query("SELECT * " +
            "FROM QRAccessRightObj " +
            "WHERE parentBuildingId = :unitId " +
            "AND devId = :deviceId ")
    fun getSingleDataByUnitAndDevice(unitId: Long?, deviceId: String?): QRAccessRightObj?

    @Query("SELECT * " +
            "FROM QRAccessRightObj " +
            "WHERE parentBuildingId = :unitId " +
            "AND devId = :deviceId " +
            "AND accessBuildingName IS NOT NULL " +
            "AND accessBuildingName != ''")
    /**
     * Drops rows whose accessBuildingName is NULL or empty, so only entries naming a building come
     * back. The list may be empty.
     */
    fun getAccessListByUnitAndDevice(unitId: Long?, deviceId: String?): List<QRAccessRightObj>

    @Query("DELETE FROM QRAccessRightObj")
    fun delete()

    @Query("SELECT * FROM QRAccessRightObj")
    fun getAll(): List<QRAccessRightObj>

    @Query("SELECT processStatus " +
            "FROM CheckPreRegRecord " +
            "WHERE devId = :deviceId " +
            "ORDER BY CheckPreRegRecord.building_id ASC LIMIT 1")
    /**
     * Reads another table and returns the processStatus of the device's record with the lowest
     * building_id.
     */
    fun getMobilePassRecord(deviceId: String?): Int
}
