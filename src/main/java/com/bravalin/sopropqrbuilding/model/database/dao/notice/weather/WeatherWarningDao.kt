/*
 * Room DAO for WeatherWarning rows: it lists all rows, inserts a batch that replaces rows whose
 * key already exists, or clears the table.
 */
package com.bravalin.sopropqrbuilding.model.database.dao.notice.weather

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bravalin.soprop.datamodel.database.model.notice.weather.WeatherWarning

@Dao
interface WeatherWarningDao {
    @Query("Select * from WeatherWarning")
    fun getAll(): List<WeatherWarning>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(dataList: ArrayList<WeatherWarning>)

    @Query("Delete from WeatherWarning")
    fun delete()
}
