/*
 * Picks a default avatar drawable from a character, ignoring case. Each letter except 'w' has its
 * own icon, and 'w', null, digits and any other character all fall back to the same default.
 */
package com.bravalin.sopropqrbuilding.viewmodel.home.model

import com.bravalin.sopropqrbuilding.R

object DrawableAlphaBat {


    /**
     * Because of the safe call, a null character lowercases to null and reaches else. For example,
     * 'B' becomes 'b' and gives icn_head_default_a_copy, while '7' gives
     * icn_head_default_a_copy_22.
     */
    fun getDrawableByAlphaBat(character: Char?): Int {
        return when (character?.lowercaseChar()){
           'a' -> R.drawable.icn_head_default_a
           'b' -> R.drawable.icn_head_default_a_copy
           'c' -> R.drawable.icn_head_default_a_copy_2
           'd' -> R.drawable.icn_head_default_a_copy_3
           'e' -> R.drawable.icn_head_default_a_copy_4
           'f' -> R.drawable.icn_head_default_a_copy_5
           'g' -> R.drawable.icn_head_default_a_copy_6
           'h' -> R.drawable.icn_head_default_a_copy_7
           'i' -> R.drawable.icn_head_default_a_copy_8
           'j' -> R.drawable.icn_head_default_a_copy_9
           'k' -> R.drawable.icn_head_default_a_copy_10
           'l' -> R.drawable.icn_head_default_a_copy_11
           'm' -> R.drawable.icn_head_default_a_copy_12
           'n' -> R.drawable.icn_head_default_a_copy_13
           'o' -> R.drawable.icn_head_default_a_copy_14
           'p' -> R.drawable.icn_head_default_a_copy_15
           'q' -> R.drawable.icn_head_default_a_copy_16
           'r' -> R.drawable.icn_head_default_a_copy_17
           's' -> R.drawable.icn_head_default_a_copy_18
           't' -> R.drawable.icn_head_default_a_copy_19
           'u' -> R.drawable.icn_head_default_a_copy_20
           'v' -> R.drawable.icn_head_default_a_copy_21
           'x' -> R.drawable.icn_head_default_a_copy_23
           'y' -> R.drawable.icn_head_default_a_copy_24
           'z' -> R.drawable.icn_head_default_a_copy_25
            // 'w' and anything else
            else -> R.drawable.icn_head_default_a_copy_22
        }
    }
}
