/*
 * Base for network requests. Each instance builds its own Retrofit client, choosing the production
 * or non-production API domain from Env at construction, and delivers callbacks through
 * NetworkUtil.mainThreadExecutor.
 */
package com.bravalin.sopropqrbuilding.model.http.request.base

import com.galtetia.bravalin.core.model.config.Env
import com.galtetia.bravalin.core.model.constant.IConstants
import com.bravalin.sopropqrbuilding.model.http.api.ApiInterface
import com.galtetia.bravalin.core.model.http.NetworkUtil
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Gives each request the ApiInterface on the app's API domain, with Gson for the bodies.
 */
abstract class BaseNetWorkRequest {
    /**
     * Built once per instance when the subclass is constructed, so the production mode is read at
     * that moment and not per call.
     */
    protected val api: ApiInterface = Retrofit.Builder()
        .baseUrl(IConstants.DomainName.getSoPropApiDomain(isProd = Env.inProductionMode()))
        .addConverterFactory(GsonConverterFactory.create())
        .callbackExecutor(NetworkUtil.mainThreadExecutor)
        .build()
        .create(ApiInterface::class.java)
}
