/*
 * Room DAO holding weather info rows. Callers read a single row, write with REPLACE so a row with
 * an existing key is overwritten, and can clear the table.
 */
package com.bravalin.sopropqrbuilding.model.database.dao.notice.weather

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bravalin.soprop.datamodel.database.model.notice.weather.WeatherInfoObj

@Dao
interface WeatherInfoDao {
    /**
     * With no ORDER BY, SQLite decides which row comes back. An empty table gives null.
     */
    @Query("Select * from WeatherInfoObj LIMIT 1")
    fun getSingle(): WeatherInfoObj?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(weatherInfo: WeatherInfoObj)

    @Query("DELETE FROM WeatherInfoObj")
    fun delete()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(weatherInfoList: ArrayList<WeatherInfoObj>)
}
