/*
 * Stores which unit ID each app widget shows, in a private SharedPreferences file keyed by the
 * widget ID's decimal string. Writes go through apply, so later reads see them at once while the
 * disk write happens in the background. loadAll rebuilds the whole map on every call, and
 * getWidgetIds scans that map for one unit, so both take time linear in the number of stored
 * widgets.
 */
package com.bravalin.sopropqrbuilding.view.activity.mobilepass.widget

import android.content.Context
import android.content.SharedPreferences
import android.util.SparseArray

class WidgetStorage(context: Context) {

    companion object {
        private const val WIDGET_STORAGE_NAME = "QRMobilePassWidgetId"
    }

    private val mSharedPref: SharedPreferences =
        context.applicationContext.getSharedPreferences(WIDGET_STORAGE_NAME, Context.MODE_PRIVATE)

    fun addWidget(widgetId: Int, unitId: String?) {
        mSharedPref.edit().run {
            // Passing a null unit ID deletes the entry instead of storing null.
            if (unitId != null) {
                putString(widgetId.toString(), unitId)
            } else {
                remove(widgetId.toString())
            }
            apply()
        }
    }

    fun removeWidget(widgetId: Int) {
        mSharedPref.edit().run {
            remove(widgetId.toString())
            apply()
        }
    }

    fun removeWidgets(widgetIds: IntArray) {
        mSharedPref.edit().run {
            for (id in widgetIds) {
                remove(id.toString())
                apply()
            }
        }
    }

    fun getUnitId(widgetId: Int): String? {
        // The "" default means an unknown widget yields an empty string, not null.
        return mSharedPref.getString(widgetId.toString(), "")
    }

    fun loadAll(): SparseArray<String> {
        val sparseArray = SparseArray<String>()
        mSharedPref.all.keys.forEach {
            // Each key is parsed back with toInt, which throws on a non-numeric key; every key
            // this class writes is an integer string.
            val widgetId = it.toInt()
            val unitId = getUnitId(widgetId)
            sparseArray.put(widgetId, unitId)
        }

        return sparseArray
    }

    fun getWidgetIds(unitId: String): ArrayList<Int> {
        val widgetIds = ArrayList<Int>()
        val unitIdsByWidget = loadAll()
        for (i in 0 until unitIdsByWidget.size()) {
            val widgetId = unitIdsByWidget.keyAt(i)
            val otherUnitId = unitIdsByWidget[widgetId]
            // Plain string equality; several widgets may map to the same unit, and all of them are
            // returned.
            if (otherUnitId == unitId) {
                widgetIds.add(widgetId)
            }
        }
        return widgetIds
    }
}
