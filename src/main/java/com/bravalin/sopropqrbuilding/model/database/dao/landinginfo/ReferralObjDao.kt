/*
 * Room data access for ReferralObj rows, with a list upsert, a single lookup, a full listing and a
 * full clear.
 */
package com.bravalin.sopropqrbuilding.model.database.dao.landinginfo

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bravalin.soprop.datamodel.database.model.landing.ReferralObj

@Dao
interface ReferralObjDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(dataList: List<ReferralObj>)

    /**
     * The buildingId argument is compared against the id column, so callers must pass the row id
     * as a string.
     */
    @Query("SELECT * FROM ReferralObj WHERE id = :buildingId")
    fun getDataById(buildingId: String?): ReferralObj?

    @Query("DELETE FROM ReferralObj")
    fun delete()

    @Query("SELECT * FROM ReferralObj")
    fun getAll(): List<ReferralObj>
}
