/*
 * Room DAO caching VisitorTheme rows. It reads all rows or one by InstanceID, and replaces the
 * whole table through deleteAndInsertAll.
 */
package com.bravalin.sopropqrbuilding.model.database.dao.visitorgo

import android.util.Log
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bravalin.soprop.datamodel.database.model.visitorgo.VisitorTheme

@Dao
interface VisitorThemeDAO {
    @Query("Select * from VisitorTheme")
    fun getAll(): List<VisitorTheme>

    @Query("Select * from VisitorTheme where InstanceID= :id")
    fun getDataById(id : String?): VisitorTheme?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(dataList: List<VisitorTheme>)

    @Query("Delete from VisitorTheme")
    fun delete()

    /**
     * Logs the size of the new list, then deletes every theme and inserts the list. An empty list
     * leaves no themes stored.
     */
    fun deleteAndInsertAll(dataList: List<VisitorTheme>) {
        Log.i(this.javaClass.simpleName,"deleteAndInsertAll().activityInfo.size:${dataList.size}")
        delete()
        insertAll(dataList)
    }
}
