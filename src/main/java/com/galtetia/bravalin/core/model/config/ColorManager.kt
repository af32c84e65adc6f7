/*
 * Resolves theme colors from the given Context once, at construction, into mutable integer fields.
 * Later resource changes are not picked up unless a new instance is created or the fields are
 * reassigned.
 */
package com.galtetia.bravalin.core.model.config

import android.content.Context

import androidx.core.content.ContextCompat

import com.galtetia.bravalin.core.R

class ColorManager (val act:Context){

    //Title
    var titleMainColor = ContextCompat.getColor(act, R.color.title_main_color)
    var titleSubColor = ContextCompat.getColor(act, R.color.title_sub_color)


    // Textfield
    var textfieldBgColor = ContextCompat.getColor(act, R.color.textfield_bg_color)
    var textfieldTextColor = ContextCompat.getColor(act, R.color.textfield_text_color)
    var textfieldBorderColor = ContextCompat.getColor(act, R.color.textfield_border_color)

    var mainColor = ContextCompat.getColor(act, R.color.main_color)

}
