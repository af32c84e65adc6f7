package com.galtetia.bravalin.core.model.constant

import com.galtetia.bravalin.core.R
import com.galtetia.bravalin.core.model.config.MyApp

interface IConstants {

    object BASIC {
        /**
         * GetLandingInfo is not asked again within this time, in milliseconds, unless forced.
         */
        const val LANDING_UPDATE_DURATION: Long = 5 * 60 * 1000L
    }

    object DomainName {
        /**
         * The server's base URL, ending in "/". The app has one server, the string resource
         * server_base_url, for both values of isProd.
         */
        fun getSoPropApiDomain(isProd: Boolean): String {
            return MyApp.getInstance().getString(R.string.server_base_url)
        }
    }
}
