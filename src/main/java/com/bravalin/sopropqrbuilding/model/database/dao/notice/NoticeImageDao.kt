/*
 * Room data access for NoticeImage rows attached to a parent via parentId.
 */
package com.bravalin.sopropqrbuilding.model.database.dao.notice

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bravalin.soprop.datamodel.database.model.notice.NoticeImage
import java.util.ArrayList

@Dao
interface NoticeImageDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(dataList: ArrayList<NoticeImage>)

    @Query("DELETE FROM NoticeImage")
    fun delete()

    @Query("SELECT * FROM NoticeImage")
    fun getAll(): List<NoticeImage>

    /**
     * The numeric parentID has no wildcards, so LIKE works as an exact text match. Returns an
     * empty list when nothing matches.
     */
    @Query("SELECT * FROM NoticeImage where parentId like :parentID")
    fun getById(parentID: Long?):List<NoticeImage>
}
