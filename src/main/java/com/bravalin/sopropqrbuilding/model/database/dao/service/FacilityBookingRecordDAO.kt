/*
 * Room DAO for FacilityBookingRecord rows. They are queried in full, by InstanceID or by UnitID,
 * and replaced wholesale by deleteAndInsertAll.
 */
package com.bravalin.sopropqrbuilding.model.database.dao.service

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bravalin.soprop.datamodel.database.model.facility.record.FacilityBookingRecord

@Dao
interface  FacilityBookingRecordDAO {
    @Query("Select * from FacilityBookingRecord")
    fun getAll(): List<FacilityBookingRecord>

    @Query("Select * from FacilityBookingRecord where InstanceID= :id")
    fun getDataById(id : String?): FacilityBookingRecord?

    @Query("Select * from FacilityBookingRecord where UnitID= :unitID")
    fun getDataByUnitId(unitID : String?): List<FacilityBookingRecord>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(dataList: List<FacilityBookingRecord>)

    @Query("Delete from FacilityBookingRecord")
    fun delete()

    /**
     * Clears every record, then inserts the new list with REPLACE. Rows for all units are dropped,
     * not just one unit's, and an empty list leaves the table empty.
     */
    fun deleteAndInsertAll(dataList: List<FacilityBookingRecord>) {
        delete()
        insertAll(dataList)
    }
}
