/*
 * Room data access for SpecialNewsImg rows, which hang off a parent through parentId.
 */
package com.bravalin.sopropqrbuilding.model.database.dao.landinginfo

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bravalin.soprop.datamodel.database.model.landing.SpecialNewsImg
import java.util.ArrayList

@Dao
interface SpecialNewsImageDao {

    /**
     * Takes an ArrayList rather than a List, so callers holding a read-only list must copy it
     * first.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(dataList: ArrayList<SpecialNewsImg>)

    /**
     * Returns all images for the parent, or an empty list when there are none.
     */
    @Query("SELECT * FROM SpecialNewsImg WHERE parentId = :parentID")
    fun getDataById(parentID: Long?): List<SpecialNewsImg>

    @Query("DELETE FROM SpecialNewsImg")
    fun delete()

    @Query("SELECT * FROM SpecialNewsImg")
    fun getAll(): List<SpecialNewsImg>
}
