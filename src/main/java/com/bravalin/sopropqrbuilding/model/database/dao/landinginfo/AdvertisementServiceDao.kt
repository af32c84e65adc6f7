/*
 * Room data access for Advertisement rows: upsert a list, fetch one by string id, list all, or
 * clear the table.
 */
package com.bravalin.sopropqrbuilding.model.database.dao.landinginfo

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bravalin.soprop.datamodel.database.model.landing.Advertisement

@Dao
interface AdvertisementServiceDao {

    /**
     * REPLACE removes and rewrites any existing row with the same primary key, so re-sending a
     * list overwrites rows rather than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(dataList: List<Advertisement>)

    @Query("SELECT * FROM Advertisement WHERE id = :id")
    fun getDataById(id: String?): Advertisement?

    @Query("DELETE FROM Advertisement")
    fun delete()

    @Query("SELECT * FROM Advertisement")
    fun getAll(): List<Advertisement>
}
