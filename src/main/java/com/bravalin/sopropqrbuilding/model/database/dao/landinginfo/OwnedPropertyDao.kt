/*
 * Room data access for OwnedProperty units, with building-level and unit-level lookups, a grouped
 * listing filtered on surveyApplyType, and orderings by property number or building name.
 */
package com.bravalin.sopropqrbuilding.model.database.dao.landinginfo

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bravalin.soprop.datamodel.database.model.landing.OwnedProperty

@Dao
interface OwnedPropertyDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(dataList: List<OwnedProperty>)

    @Query(
        "SELECT * FROM OwnedProperty " +
                "WHERE parentBuildingId = :id " +
                "ORDER BY CAST(propertyNo as unsigned)"
    )
    /**
     * Casting to unsigned gives NUMERIC affinity in SQLite, so propertyNo values 2 and 10 sort
     * numerically as 2, 10 rather than in text order as 10, 2.
     */
    fun getDataByBuildingId(id: Long?): List<OwnedProperty>

    @Query(
        "SELECT * FROM OwnedProperty " +
                "WHERE id = :unitId " +
                "ORDER BY CAST(propertyNo as unsigned)"
    )
    fun getDataByUnitId(unitId: Long?): OwnedProperty?

    @Query("SELECT * FROM OwnedProperty " +
            "WHERE surveyApplyType like '%11%' " +
            "GROUP BY parentBuildingId,propertySequenceNo ,floor " +
            "ORDER BY propertyNo")
    /**
     * LIKE '%11%' is a substring test, so a value such as 11,22 qualifies. Grouping keeps one row
     * per building, sequence number and floor.
     */
    fun getDataGroupByBuildingID(): List<OwnedProperty>

    @Query("SELECT * FROM OwnedProperty " +
            "ORDER BY building_name")
    fun getFakeData(): List<OwnedProperty>

    @Query("DELETE FROM OwnedProperty")
    fun delete()

    @Query("SELECT * FROM OwnedProperty")
    fun getAll(): List<OwnedProperty>

    /**
     * Returns the unit whose building_name sorts first, or null when the table is empty.
     */
    @Query("SELECT * FROM OwnedProperty ORDER BY building_name limit 1")
    fun getFirstUnitOfBuilding(): OwnedProperty?
}
