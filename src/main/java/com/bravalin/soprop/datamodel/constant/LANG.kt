/*
 * Compile-time constants holding three short language code strings.
 */
package com.bravalin.soprop.datamodel.constant

object LANG {
    const val LANG_ZH = "zh" // TW
    const val LANG_CN = "cn" // CN
    const val LANG_EN = "en" // English
}
