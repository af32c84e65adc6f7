/*
 * Builds a time-of-day greeting and a surname-based name from the activity's string resources and
 * its app's account.
 */
package com.galtetia.bravalin.core.viewmodel

import com.galtetia.bravalin.core.R
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.bravalin.soprop.datamodel.language.Translator
import java.util.Calendar

class GreetingsRes(val act: BaseActivity<*>) {

    fun getGreeting(): String {
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        val morning = 6 <= hour && 11 >= hour     //6 to 11
        val afternoon = 12 <= hour && 17 >= hour   //12 to 17
        val evening = 18 <= hour && 23 >= hour      //18 to 23
        // Hours 6–17 split into morning and afternoon; any other hour, such as 20 or 3, yields
        // good_night.
        return act.getString(if (morning) R.string.good_morning else if (afternoon) R.string.good_afternoon else if (evening) R.string.good_night else R.string.good_night)
    }

    fun getName(): String {
        var name = ""
        act.myApp.account?.apply {
            // Without an account, a non-empty surname and a non-null personalTitle, the name stays
            // empty.
            if (surname.isNullOrEmpty().not() && personalTitle != null) {
                Translator.translate(this)
                name = this.surname ?: ""
            }
        }
        return name
    }

}
