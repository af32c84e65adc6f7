/*
 * Room DAO over the same ServiceApplicationItem table that PayableServiceApplicationDAO fills. It
 * serves direct reads by InstanceID or parentID and a wholesale replace of the table.
 */
package com.bravalin.sopropqrbuilding.model.database.dao.service

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bravalin.soprop.datamodel.database.model.booking.ServiceApplicationItem

@Dao
interface ServiceApplicationItemDAO {
    @Query("Select * from ServiceApplicationItem")
    fun getAll(): List<ServiceApplicationItem>

    @Query("Select * from ServiceApplicationItem where InstanceID= :id")
    fun getDataById(id : String?): ServiceApplicationItem?

    @Query("Select * from ServiceApplicationItem where parentID= :parentID")
    fun getDataByParentId(parentID : Long?): List<ServiceApplicationItem>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(dataList: List<ServiceApplicationItem>)

    @Query("Delete from ServiceApplicationItem")
    fun delete()

    /**
     * Clears the items of every parent before inserting. The parentID values are stored as given,
     * unlike PayableServiceApplicationDAO.deleteAndInsertAll, which assigns them itself.
     */
    fun deleteAndInsertAll(dataList: List<ServiceApplicationItem>) {
        delete()
        insertAll(dataList)
    }
}
