/*
 * Fills a calendar month header with the year as a plain number and the month's name in the locale
 * that LanguageManager gives for the application language.
 */
package com.bravalin.sopropqrbuilding.view.activity.visitorgo.adapter

import com.galtetia.bravalin.core.model.config.language.LanguageManager
import com.kizitonwose.calendarview.model.CalendarMonth
import com.bravalin.sopropqrbuilding.databinding.CalendarMonthHeaderBinding
import java.time.format.TextStyle

class MonthViewContainer(
    private val languageManager: LanguageManager,
    private val viewBinding: CalendarMonthHeaderBinding) {

    fun onBind(month: CalendarMonth) {
        viewBinding.txtYear.text = month.year.toString()
        val locale = languageManager.localeByApplicationLang
        // TextStyle.FULL gives the full month name, such as "January" rather than "Jan" in
        // English.
        viewBinding.txtMonth.text = month.yearMonth.month.getDisplayName(TextStyle.FULL, locale)
    }
}
