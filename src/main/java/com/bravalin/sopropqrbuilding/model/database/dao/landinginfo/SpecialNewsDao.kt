/*
 * Room data access for SpecialNews rows, listed per building via parentBuildingId or fetched
 * singly by id.
 */
package com.bravalin.sopropqrbuilding.model.database.dao.landinginfo

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bravalin.soprop.datamodel.database.model.landing.SpecialNews

@Dao
interface SpecialNewsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(dataList: List<SpecialNews>)

    /**
     * Returns every news item of the building, or an empty list when none match.
     */
    @Query("SELECT * FROM SpecialNews WHERE parentBuildingId = :buildingId")
    fun getDataById(buildingId: Long?): List<SpecialNews>

    /**
     * Looks up by id alone. The overload below also requires parentBuildingId to match, so it
     * returns null for an id that belongs to another building.
     */
    @Query("SELECT * FROM SpecialNews WHERE id = :specialNewsId")
    fun getSingleDataById(specialNewsId: Long?): SpecialNews?

    @Query("SELECT * FROM SpecialNews WHERE id = :specialNewsId AND parentBuildingId = :buildingId")
    fun getSingleDataById(specialNewsId: Long?,buildingId: Long?): SpecialNews?

    @Query("DELETE FROM SpecialNews")
    fun delete()

    @Query("SELECT * FROM SpecialNews")
    fun getAll(): List<SpecialNews>
}
