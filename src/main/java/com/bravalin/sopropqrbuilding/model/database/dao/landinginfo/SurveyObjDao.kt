/*
 * Room data access for SurveyObj rows, read back one at a time per unit and type.
 */
package com.bravalin.sopropqrbuilding.model.database.dao.landinginfo

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bravalin.soprop.datamodel.database.model.landing.SurveyObj
import java.util.ArrayList

@Dao
interface SurveyObjDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(dataList: ArrayList<SurveyObj>)

    /**
     * Ordering by refid descending with limit 1 returns the row with the highest refid for the
     * unit and type, or null when none exists.
     */
    @Query("SELECT * FROM SurveyObj WHERE buildingUnitId = :propertyID AND type = :type order by refid DESC limit 1")
    fun getDataByIdAndType(propertyID: String?, type: Int): SurveyObj?

    @Query("DELETE FROM SurveyObj")
    fun delete()

    @Query("SELECT * FROM SurveyObj")
    fun getAll(): List<SurveyObj>
}
