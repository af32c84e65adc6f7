/*
 * Room data access for ActivityInfoImage rows linked to a parent through parentId.
 */
package com.bravalin.sopropqrbuilding.model.database.dao.notice

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bravalin.soprop.datamodel.database.model.notice.ActivityInfoImage
import java.util.ArrayList

@Dao
interface ActivityInfoImageDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(dataList: ArrayList<ActivityInfoImage>)

    @Query("DELETE FROM ActivityInfoImage")
    fun delete()

    @Query("SELECT * FROM ActivityInfoImage")
    fun getAll(): List<ActivityInfoImage>

    /**
     * LIKE on a wildcard-free number matches parentId exactly as text. Returns an empty list when
     * the parent has no images.
     */
    @Query("SELECT * FROM ActivityInfoImage where parentId like :parentID")
    fun getById(parentID: Long?): List<ActivityInfoImage>
}
