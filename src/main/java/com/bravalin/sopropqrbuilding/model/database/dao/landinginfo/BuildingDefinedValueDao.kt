/*
 * Room data access for BuildingDefinedValueObj rows keyed by a string id, with upsert, single
 * lookup, full listing and full clear.
 */
package com.bravalin.sopropqrbuilding.model.database.dao.landinginfo

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bravalin.soprop.datamodel.database.model.landing.BuildingDefinedValueObj

@Dao
interface BuildingDefinedValueDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(dataList: List<BuildingDefinedValueObj>)

    /**
     * Returns null when no row has this id, including when id is null.
     */
    @Query("SELECT * FROM BuildingDefinedValueObj WHERE id = :id")
    fun getDataById(id: String?): BuildingDefinedValueObj?

    @Query("DELETE FROM BuildingDefinedValueObj")
    fun delete()

    @Query("SELECT * FROM BuildingDefinedValueObj")
    fun getAll(): List<BuildingDefinedValueObj>
}
