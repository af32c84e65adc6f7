package com.galtetia.bravalin.core.model.config

import com.galtetia.bravalin.core.BuildConfig

/**
 * The server environment this build was made for, from the product flavour.
 */
object Env {
    fun inUatMode(): Boolean = BuildConfig.IS_UAT

    fun inProductionMode(): Boolean = BuildConfig.FLAVOR_server == "Production"
}
