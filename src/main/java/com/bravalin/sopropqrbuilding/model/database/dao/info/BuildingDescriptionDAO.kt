/*
 * Room data access for BuildingDescription rows keyed by building_id, with a bulk upsert, a
 * lookup, full or per-building deletes, and a transactional refresh of one building's rows.
 */
package com.bravalin.sopropqrbuilding.model.database.dao.info

import android.util.Log
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.bravalin.soprop.datamodel.database.model.others.BuildingDescription

@Dao
interface BuildingDescriptionDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(dataList: List<BuildingDescription>)

    @Query(
        "SELECT * " +
                "FROM BuildingDescription " +
                "WHERE BuildingDescription.building_id = :buildingId"
    )
    /**
     * Returns null when no row matches. A null buildingId also yields null, since SQL equality
     * with NULL never matches.
     */
    fun getDataByBuildingId(buildingId: Long?): BuildingDescription?

    @Query("DELETE FROM BuildingDescription")
    fun delete()

    @Query("DELETE FROM BuildingDescription WHERE building_id = :buildingId")
    fun deleteById(buildingId: Long?)

    @Query("SELECT * FROM BuildingDescription")
    fun getAll(): List<BuildingDescription>

    /**
     * Deleting and then inserting inside one transaction means readers see either the old rows or
     * the new ones, never a gap. With a null buildingId nothing is deleted, but the list is still
     * upserted.
     */
    @Transaction
    fun deleteAndInsertAll(buildingId: Long?, dataList: List<BuildingDescription>) {
        Log.i(this.javaClass.simpleName, "deleteAndInsertAll().data.size:${dataList.size}")
        deleteById(buildingId)
        insertAll(dataList)
    }
}
