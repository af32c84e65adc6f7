/*
 * Holds one home menu entry: its icon, its title, the activity to open, and a service type id
 * where 0 means none.
 */
package com.bravalin.sopropqrbuilding.viewmodel.home.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class HomeMenuObject(@DrawableRes val iconRes: Int, @StringRes val menuTitleRes: Int, val targetClass: Class<*>?, var typeID: Int = 0)
