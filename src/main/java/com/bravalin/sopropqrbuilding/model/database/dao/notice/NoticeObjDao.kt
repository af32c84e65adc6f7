/*
 * Room data access for NoticeObj rows, with upsert, update, lookup by id, and listings filtered by
 * deletion flag or by type.
 */
package com.bravalin.sopropqrbuilding.model.database.dao.notice

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.bravalin.soprop.datamodel.database.model.notice.NoticeObj

@Dao
interface NoticeObjDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(dataList: List<NoticeObj>)

    @Query("DELETE FROM NoticeObj WHERE id = buildingNoticeId")
    fun delete()

    @Query("SELECT * FROM NoticeObj WHERE id = :buildingNoticeId")
    fun getDataById(buildingNoticeId: Long?): NoticeObj?

    @Query("SELECT * FROM NoticeObj")
    fun getAll(): List<NoticeObj>

    /**
     * Keeps rows whose IsDelete is not 1, ordered by intPriorityOrder. A NULL IsDelete is excluded
     * too, since NULL != 1 is not true.
     */
    @Query("SELECT * FROM NoticeObj WHERE IsDelete != 1 order by intPriorityOrder")
    fun getAllValidData(): List<NoticeObj>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateAll(dataList: List<NoticeObj>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(data: NoticeObj)

    /**
     * Returns every notice with buildingNoticeTypeId 3, lowest intPriorityOrder first.
     */
    @Query("SELECT * FROM NoticeObj WHERE buildingNoticeTypeId = 3 order by intPriorityOrder")
    fun getEmergencyNoticeObject(): List<NoticeObj>
}
