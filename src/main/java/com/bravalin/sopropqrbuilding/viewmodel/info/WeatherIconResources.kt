/*
 * Maps a numeric weather code, given as a string, to a drawable resource, with several codes
 * sharing one icon by range. For example, "57" falls in 53..59 and gets icn_weather_53. Null
 * becomes -1 and, like any code outside 50..93, gets the letter-list fallback icon.
 */
package com.bravalin.sopropqrbuilding.viewmodel.info

import com.bravalin.sopropqrbuilding.R

/**
 * There are different weather types according to the number id. Therefore, different weather icons need to be
 * matched according to different number id.
 */
object WeatherIconResources {

    fun getWeatherIconResources(iconType: String?): Int {
        // toInt() throws NumberFormatException for non-numeric text; it is not caught here and
        // reaches the caller.
        return when (iconType?.toInt() ?: -1) {
            50 -> R.drawable.icn_weather_50
            51, 52 -> R.drawable.icn_weather_51
            in 53..59 -> R.drawable.icn_weather_53
            in 60..61 -> R.drawable.icn_weather_60
            62 -> R.drawable.icn_weather_62
            63 -> R.drawable.icn_weather_63
            64 -> R.drawable.icn_weather_64
            in 65..69 -> R.drawable.icn_weather_65
            in 70..75 -> R.drawable.icn_weather_70
            in 76..79 -> R.drawable.icn_weather_76
            80 -> R.drawable.icn_weather_80
            81 -> R.drawable.icn_weather_81
            82 -> R.drawable.icn_weather_82
            83 -> R.drawable.icn_weather_83
            84 -> R.drawable.icn_weather_84
            in 85..89 -> R.drawable.icn_weather_85
            in 90..92 -> R.drawable.icn_weather_90
            93 -> R.drawable.icn_weather_93
            else -> R.drawable.icn_list_letter_on_1
        }
    }
}
