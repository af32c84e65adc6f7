/*
 * Room data access for ActivityInfo rows, with upsert, update, full and filtered listings, single
 * lookup and full clear.
 */
package com.bravalin.sopropqrbuilding.model.database.dao.notice

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.bravalin.soprop.datamodel.database.model.notice.ActivityInfo

@Dao
interface ActivityInfoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(activityInfo: List<ActivityInfo>)

    @Query("DELETE FROM ActivityInfo")
    fun delete()

    @Query("SELECT * FROM ActivityInfo")
    fun getAll(): List<ActivityInfo>

    /**
     * Excludes publishStatus 6, and also rows with a NULL publishStatus, because NULL != 6 is not
     * true in SQL. Results are sorted by intPriorityOrder ascending.
     */
    @Query("SELECT * FROM ActivityInfo WHERE publishStatus!=6 order by intPriorityOrder ")
    fun getAllValidData(): List<ActivityInfo>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateAll(dataList: List<ActivityInfo>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(data: ActivityInfo)

    /**
     * LIKE with a wildcard-free id compares as text, so it acts as an exact id match. Returns null
     * when the id is absent.
     */
    @Query("SELECT * FROM ActivityInfo WHERE id LIKE :id LIMIT 1")
    fun getActivityInfoById(id: Long?): ActivityInfo?
}
