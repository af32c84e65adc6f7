/*
 * Builds the plain-text body for the weather details screen from the stored weather record and
 * every stored warning. The warnings and the record are passed through Translator before their
 * text is read. The result has the report paragraph first, then a blank line, then one line per
 * warning's ShortContent, then a blank line and a provider credit. For example, report "R" with
 * warnings A and B gives "R\n\nA\nB\n\n" followed by the provider line.
 */
package com.bravalin.sopropqrbuilding.view.activity.info

import android.content.Context
import android.util.Log
import com.bravalin.soprop.datamodel.database.AppDatabase
import com.bravalin.soprop.datamodel.database.model.notice.weather.WeatherInfoObj
import com.bravalin.soprop.datamodel.database.model.notice.weather.WeatherWarning
import com.bravalin.soprop.datamodel.language.Translator
import com.bravalin.sopropqrbuilding.R

/**
 * Weather warning data management
 */
object WeatherWarningRes {

    /**
     * Get the prepared warning report
     */
    fun getPreparedWarningReport(act: Context, db: AppDatabase, weatherInfoObj: WeatherInfoObj?): String {
        val weatherWarningDao = db.weatherWarningDao
        val dataList = arrayListOf<WeatherWarning>()

        // Copies every stored warning into a local list that both loops below go through.
        dataList.addAll(weatherWarningDao.getAll())
        Log.i(javaClass.simpleName, "weatherWarning.dataList.size:" + dataList.size)
        for(data in dataList) {
            // Each warning is translated here, before the second loop reads its ShortContent.
            Translator.translate(data)
            Log.i(javaClass.simpleName, "dataList.data()***********")
            Log.i(javaClass.simpleName, "WarnCode:" + data.warnCode
                    + ", ChiTitle:" + data.chiTitle)


        }

        // weather report
        val weatherReport = StringBuffer()

        // weather information
        if (weatherInfoObj != null) {
            Translator.translate(weatherInfoObj)
        }
        val report = weatherInfoObj?.Report
        // A null or empty report is skipped along with its blank line, so the text then begins
        // with the warnings.
        if(!report.isNullOrEmpty()) { // detail
            weatherReport.append(report)
            weatherReport.append("\n\n")
        }

        // weather warning
        for(data in dataList) { // warning

            weatherReport.append(data.ShortContent)
            weatherReport.append("\n")
        }

        // close HKO
        weatherReport.append("\n")
        // The provider name is inserted into the credit template, and this line always ends the
        // text.
        weatherReport.append(
            act.getString(
            R.string.weather_details_provider,
            act.getString(R.string.weather_details_provider_hk_weather)
        ))

        return weatherReport.toString()
    }
}
