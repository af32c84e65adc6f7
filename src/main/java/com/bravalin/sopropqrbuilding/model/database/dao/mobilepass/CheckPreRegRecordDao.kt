/*
 * Room data access for CheckPreRegRecord rows, each identified by a building and device pair, with
 * upsert, update, lookup and scoped or full delete.
 */
package com.bravalin.sopropqrbuilding.model.database.dao.mobilepass

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.bravalin.soprop.datamodel.database.model.mobilepass.CheckPreRegRecord
import java.util.ArrayList

@Dao
interface CheckPreRegRecordDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(dataList: ArrayList<CheckPreRegRecord>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: CheckPreRegRecord)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(data: CheckPreRegRecord)

    /**
     * The arguments come as buildingId then deviceId, the reverse of the WHERE clause. Both must
     * match for a row to be returned.
     */
    @Query("SELECT * FROM CheckPreRegRecord WHERE devId = :deviceId AND building_id = :buildingId")
    fun getDataByBuilding(buildingId: Long?, deviceId: String?): CheckPreRegRecord?

    @Query("DELETE FROM CheckPreRegRecord")
    fun delete()

    /**
     * Removes only this pair's record, while the parameterless delete above clears every record.
     */
    @Query("DELETE FROM CheckPreRegRecord WHERE devId = :deviceId AND building_id = :buildingId")
    fun delete(buildingId: Long?, deviceId: String?)

    @Query("SELECT * FROM CheckPreRegRecord")
    fun getAll(): List<CheckPreRegRecord>
}
