/*
 * Room data access for ContactInfo rows tied to a building through parentBuildingId.
 */
package com.bravalin.sopropqrbuilding.model.database.dao.landinginfo

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bravalin.soprop.datamodel.database.model.landing.ContactInfo

@Dao
interface ContactInfoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(dataList: List<ContactInfo>)

    /**
     * This matches parentBuildingId, not an id column, and returns only the first matching row, or
     * null if there is none.
     */
    @Query("SELECT * FROM ContactInfo WHERE parentBuildingId = :buildingId")
    fun getDataById(buildingId: Long?): ContactInfo?

    @Query("DELETE FROM ContactInfo")
    fun delete()

    @Query("SELECT * FROM ContactInfo")
    fun getAll(): List<ContactInfo>
}
