/*
 * Room data access for TransportObj rows, looked up by building and transport type and refreshed
 * as a whole table.
 */
package com.bravalin.sopropqrbuilding.model.database.dao.info

import android.util.Log
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.bravalin.soprop.datamodel.constant.info.TransportInfoType
import com.bravalin.soprop.datamodel.database.model.others.TransportObj

@Dao
interface TransportObjDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(dataList: List<TransportObj>)

    @Query(
        "SELECT * " +
                "FROM TransportObj " +
                "WHERE TransportObj.buildingId = :buildingId " +
                "AND TransportObj.type = :transportType "
    )
    /**
     * Returns at most one row. If several rows match the building and type, Room returns the first
     * one the query yields, and it returns null if none match.
     */
    fun getDataByBuildingId(buildingId: Long?, transportType: TransportInfoType): TransportObj?

    @Query("DELETE FROM TransportObj")
    fun delete()

    @Query("SELECT * FROM TransportObj")
    fun getAll(): List<TransportObj>

    /**
     * Unlike the building-scoped refresh in the other info DAOs, this clears every building's rows
     * before inserting. So dataList must hold the full set, and an empty list leaves the table
     * empty.
     */
    @Transaction
    fun deleteAndInsertAll(dataList: List<TransportObj>) {
        Log.i(this.javaClass.simpleName, "deleteAndInsertAll().data.size:${dataList.size}")
        delete()
        insertAll(dataList)
    }
}
