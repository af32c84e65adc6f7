/*
 * Room data access for PrimaryProperty rows keyed by string id: upsert a list, fetch one, list
 * all, or clear all.
 */
package com.bravalin.sopropqrbuilding.model.database.dao.landinginfo

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bravalin.soprop.datamodel.database.model.landing.PrimaryProperty

@Dao
interface PrimaryPropertyDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(dataList: List<PrimaryProperty>)

    /**
     * Returns null when no row matches or when id is null.
     */
    @Query("SELECT * FROM PrimaryProperty WHERE id = :id")
    fun getDataById(id: String?): PrimaryProperty?

    @Query("DELETE FROM PrimaryProperty")
    fun delete()

    @Query("SELECT * FROM PrimaryProperty")
    fun getAll(): List<PrimaryProperty>
}
