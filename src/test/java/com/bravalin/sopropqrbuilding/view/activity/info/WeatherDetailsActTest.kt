/*
 * Opens weather details from Home's weather icon and checks the temperature, humidity and update
 * time. It also checks the description: forecast and warning joined by blank lines, then the
 * provider line. The loaded icon keeps no resource id, so it is identified by comparing its pixels
 * against icons 51 and 50. The second test checks the mapping from weather codes to icon resources
 * directly.
 */
package com.bravalin.sopropqrbuilding.view.activity.info

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.view.View
import com.bravalin.sopropqrbuilding.AppTestBase
import com.bravalin.sopropqrbuilding.loginHome
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.viewmodel.info.WeatherIconResources
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.GraphicsMode

/**
 * Native graphics mode makes BitmapFactory decode real pixels, so getPixel has actual colours to
 * compare.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WeatherDetailsActTest : AppTestBase() {

    @Test
    fun showsLandingWeatherAndWarnings() {
        val home = loginHome()
        home.viewBinding.actionBar.imgWeatherIcon.performClick()
        val act = follow<WeatherDetailsAct>(home)
        val ui = act.viewBinding
        assertEquals("31°C", ui.lblTemperature.text.toString())
        assertEquals("78%", ui.lblHumidity.text.toString())
        assertEquals(View.VISIBLE, ui.lblUpdatedAt.visibility)
        assertEquals(act.getString(R.string.weather_details_update_time, "2024-07-01 09:45"), ui.lblUpdatedAt.text.toString())
        assertEquals("大致天晴，酷熱。\n\n酷熱天氣警告現正生效。\n\n" + act.getString(R.string.weather_details_provider,
            act.getString(R.string.weather_details_provider_hk_weather)), ui.txtDesc.text.toString())
        // Code 51's icon, not the placeholder (code 50's).
        fun distance(shown: Bitmap, res: Int): Long {
            // Scales the resource to the shown size, then sums the absolute difference of the four
            // 8-bit channels of each pixel; 0xFF102030 against 0xFF102031 adds 1.
            val icon = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(act.resources, res), shown.width, shown.height, true)
            return (0 until shown.width * shown.height).sumOf { i ->
                val (p, q) = shown.getPixel(i % shown.width, i / shown.width) to icon.getPixel(i % shown.width, i / shown.width)
                (0 until 4).sumOf { c -> Math.abs((p ushr 8 * c and 255) - (q ushr 8 * c and 255)).toLong() }
            }
        }
        // Waits until the shown bitmap is closer in pixels to icon 51 than to icon 50, the
        // placeholder.
        waitUntil {
            (ui.imgWeatherIcon.drawable as? BitmapDrawable)?.bitmap
                ?.let { distance(it, R.drawable.icn_weather_51) < distance(it, R.drawable.icn_weather_50) } == true
        }
    }

    @Test
    fun iconFollowsTheWeatherCode() {
        // Codes 52 and 59 share the icons of 51 and 53, while 94 and null fall back to
        // icn_list_letter_on_1.
        assertEquals(listOf(R.drawable.icn_weather_50, R.drawable.icn_weather_51, R.drawable.icn_weather_51,
                R.drawable.icn_weather_53, R.drawable.icn_weather_93, R.drawable.icn_list_letter_on_1, R.drawable.icn_list_letter_on_1),
            listOf("50", "51", "52", "59", "93", "94", null).map { WeatherIconResources.getWeatherIconResources(it) })
    }
}
