package com.galtetia.bravalin.core.model.datamodel

/**
 * One selectable app language: its code ("zh", "cn", "en") and its display name.
 */
data class LanguageObj(val code: String, val desc: String)
