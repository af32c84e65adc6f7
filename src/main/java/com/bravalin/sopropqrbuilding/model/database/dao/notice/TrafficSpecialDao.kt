/*
 * Room data access for TrafficSpecial rows: upsert, full listing, full clear and a row count.
 */
package com.bravalin.sopropqrbuilding.model.database.dao.notice

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bravalin.soprop.datamodel.database.model.notice.TrafficSpecial

@Dao
interface TrafficSpecialDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(dataList: List<TrafficSpecial>)

    @Query("DELETE FROM TrafficSpecial")
    fun delete()

    @Query("SELECT * FROM TrafficSpecial")
    fun getAll(): List<TrafficSpecial>

    /**
     * Returns 0 for an empty table, so callers can test for data without loading any rows.
     */
    @Query("SELECT COUNT(*) FROM TrafficSpecial")
    fun getCount(): Int
}
