/*
 * Room data access for NearByInfo rows grouped by parentBuildingId, with a transactional method
 * that replaces one building's rows.
 */
package com.bravalin.sopropqrbuilding.model.database.dao.info

import android.util.Log
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.bravalin.soprop.datamodel.database.model.others.NearByInfo

@Dao
interface NearByInfoDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(dataList: List<NearByInfo>)

    @Query(
        "SELECT * " +
                "FROM NearByInfo " +
                "WHERE NearByInfo.parentBuildingId = :buildingId"
    )
    /**
     * Returns an empty list, not null, when the building has no rows or buildingId is null.
     */
    fun getDataByBuildingId(buildingId: Long?): List<NearByInfo>

    @Query("DELETE FROM NearByInfo")
    fun delete()

    @Query("DELETE FROM NearByInfo WHERE NearByInfo.parentBuildingId = :buildingId")
    fun deleteByBuildingId(buildingId: Long?)

    @Query("SELECT * FROM NearByInfo")
    fun getAll(): List<NearByInfo>

    /**
     * The order matters: inserting first would let deleteByBuildingId erase the new rows too. The
     * transaction makes the swap atomic, so a failed insert leaves the old rows in place.
     */
    @Transaction
    fun deleteAndInsertAll(buildingId: Long?, dataList: List<NearByInfo>) {
        Log.i(this.javaClass.simpleName, "deleteAndInsertAll().data.size:${dataList.size}")
        deleteByBuildingId(buildingId)
        insertAll(dataList)
    }
}
