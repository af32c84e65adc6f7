/*
 * Shows the single stored weather record as temperature, rounded humidity, an icon, a last-update
 * line and a text report built by WeatherWarningRes. onCreate records the screen name, sets up the
 * action bar and then calls setupBodyUI, which delegates to updateDataIntoUI. That method opens
 * the database on first use, reads the record once and fills every view. Each field has a
 * fallback, so the screen still renders when no record is stored.
 */
package com.bravalin.sopropqrbuilding.view.activity.info

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import com.bumptech.glide.Glide
import com.galtetia.bravalin.core.model.config.AnalyticsManager
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.bravalin.soprop.datamodel.database.AppDatabase
import com.bravalin.soprop.datamodel.database.model.notice.weather.WeatherInfoObj
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.databinding.ActivityWeatherDetailsBinding
import com.bravalin.sopropqrbuilding.viewmodel.inbox.InboxDateTimeUtil
import com.bravalin.sopropqrbuilding.viewmodel.info.WeatherIconResources
import java.text.ParseException
import kotlin.math.roundToInt

class WeatherDetailsAct: BaseActivity<ActivityWeatherDetailsBinding>() {

    override val actionBarTitleRes: Int = R.string.weather_details_act_title

    /**
     * Opened lazily on the first update and kept for later calls; the same instance is passed to
     * WeatherWarningRes for the warning list.
     */
    private var db: AppDatabase? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsManager.setScreenName(myApp, "Weather", "Weather")
        setupActionBar()
        setupBodyUI()
    }

    override fun setupBodyUI() {
        updateDataIntoUI()
    }

    private fun updateDataIntoUI() {

        if(db == null) {
            db = AppDatabase.getDatabase(myApp)
        }

        // May be null when nothing is stored, which is why every read below uses a safe call and a
        // default.
        var weatherInfo: WeatherInfoObj? = db?.weatherInfoDao?.getSingle()

        // A missing record or temperature is shown as 0 in the unit template.
        viewBinding.lblTemperature.text = getString(R.string.weather_details_temperature_unit, weatherInfo?.temperature?: 0)
        // Humidity is stored as text and rounded for display, so "67.6" shows as 68; text that is
        // null or not a number shows as "0".
        viewBinding.lblHumidity.text = getString(R.string.weather_details_humidity_unit,
            weatherInfo?.relativeHumidity?.toFloatOrNull()?.roundToInt()?.toString() ?: "0")

        // The placeholder covers the load, and the error drawable is used if the icon resource
        // cannot be loaded.
        Glide.with(myApp).load(WeatherIconResources.getWeatherIconResources(weatherInfo?.iconType))
            .fitCenter()
            .placeholder(R.drawable.icn_weather_50)
            .error(R.drawable.icn_weather_50)
            .into(viewBinding.imgWeatherIcon)

        try {
            // The update-time string is parsed as HTML below, so the resource template may contain
            // markup around the formatted date.
            val updateDateStr = getString(R.string.weather_details_update_time, InboxDateTimeUtil(this).formatDateTime(weatherInfo?.refDate))
            // From API 24 the flag-taking fromHtml overload is used; older versions only have the
            // single-argument form.
            val txtSpanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(updateDateStr, Html.FROM_HTML_MODE_COMPACT)
            } else {
                Html.fromHtml(updateDateStr)
            }
            viewBinding.lblUpdatedAt.text = txtSpanned
            viewBinding.lblUpdatedAt.visibility = View.VISIBLE
        } catch (e: ParseException) {
            // If formatting the reference date throws a ParseException, the update line is hidden
            // rather than showing a partial date.
            viewBinding.lblUpdatedAt.visibility = View.GONE
        }

        viewBinding.txtDesc.text = WeatherWarningRes.getPreparedWarningReport(this, db!!, weatherInfo)
    }

    companion object{
        private const val TAG = "WeatherDetailsAct"
    }
}
