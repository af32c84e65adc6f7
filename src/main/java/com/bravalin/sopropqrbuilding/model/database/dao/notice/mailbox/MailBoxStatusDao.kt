/*
 * Room DAO for MailBoxStatus rows. It reads all rows or one unit's row, and deleteOldAndInsertAll
 * swaps the whole table for a new list by calling delete() and then insertAll().
 */
package com.bravalin.sopropqrbuilding.model.database.dao.notice.mailbox

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bravalin.soprop.datamodel.database.model.notice.mailbox.MailBoxStatus

@Dao
interface MailBoxStatusDao {
    @Query("Select * from MailBoxStatus")
    fun getAll(): List<MailBoxStatus>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(dataList: ArrayList<MailBoxStatus>?)

    @Query("Delete from MailBoxStatus")
    fun delete()

    /**
     * If several rows share the unitID, Room returns the first one. If none match, the result is
     * null.
     */
    @Query("Select * from MailBoxStatus where unitID = :unitId")
    fun getByUnitId(unitId: String?): MailBoxStatus?

    fun deleteOldAndInsertAll(dataList: ArrayList<MailBoxStatus>?) {
        delete()
        // A null or empty list still leaves the table cleared, because delete() has already run.
        if (!dataList.isNullOrEmpty()) {
            insertAll(dataList)
        }
    }
}
