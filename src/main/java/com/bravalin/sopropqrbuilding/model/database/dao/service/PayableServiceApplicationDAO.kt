/*
 * Room DAO for PayableServiceApplication parents and their ServiceApplicationItem children, which
 * live in their own table linked by ParentID. deleteAndInsertAll writes each parent first to learn
 * its row ID, then stamps that ID on the parent's children. getDataByUnitIdWithChild reads the
 * parents and then attaches the children one parent at a time.
 */
package com.bravalin.sopropqrbuilding.model.database.dao.service

import android.util.Log
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.bravalin.soprop.datamodel.database.model.booking.PayableServiceApplication
import com.bravalin.soprop.datamodel.database.model.booking.ServiceApplicationItem

@Dao
interface PayableServiceApplicationDAO {
    @Query("Select * from PayableServiceApplication")
    fun getAll(): List<PayableServiceApplication>?

    @Query("Select * from PayableServiceApplication where InstanceID= :id")
    fun getDataById(id : String?): PayableServiceApplication?

    @Query("Select * from PayableServiceApplication where UnitID= :unitID")
    fun getDataByUnitId(unitID : String?): List<PayableServiceApplication>?

    fun getDataByUnitIdWithChild(unitID : String?) : List<PayableServiceApplication>?{
        // Runs one child query per parent, so N parents cost N+1 queries. If the parent list is
        // null, no children are fetched and null is returned.
        val dataList = getDataByUnitId(unitID)
        Log.i(this.javaClass.simpleName,"getDataByUnitIdWithChild(), dataList.size:${dataList?.size}")
        dataList?.forEach {
            it.items = getServiceItemByParentId(it.id)
        }
        return dataList
    }

    @Query("Select * from ServiceApplicationItem where ParentID= :parentID")
    fun getServiceItemByParentId(parentID : Long?): List<ServiceApplicationItem>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: PayableServiceApplication) : Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertChild(data: ServiceApplicationItem)

    @Query("Delete from PayableServiceApplication")
    fun delete()

    @Query("Delete from ServiceApplicationItem")
    fun deleteChild()

    @Transaction
    fun deleteAndInsertAll(dataList: List<PayableServiceApplication>):List<PayableServiceApplication> {
        delete()
        deleteChild()
        dataList.forEach {
            val parentID = insert(it)
            it.items?.forEach {
                it.parentID=parentID
                insertChild(it)
            }
        }
        return dataList
    }
}
