/*
 * Retrofit service for the /access endpoints of the QR mobile pass. It fetches a QR key, checks
 * the QR profile and pre-registration, and applies for a QR mobile key. As in ApiInterface, each
 * method returns an unsent Call that the caller must execute or enqueue.
 */
package com.bravalin.sopropqrbuilding.model.http.api

import com.galtetia.bravalin.core.model.http.response.BaseRespond
import com.galtetia.bravalin.core.model.http.response.DataRespond
import com.galtetia.bravalin.core.model.mobilepass.qr.QRMobileKey
import com.bravalin.sopropqrbuilding.model.http.response.mobilepass.ApplyQRMobileKeyRespond
import com.bravalin.sopropqrbuilding.model.http.response.mobilepass.CheckQRProfileRespond
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface MobilePassAPI {
    /**
     * The only call here with a header: the caller's hashedHeader value is sent as signKey
     * alongside the map body.
     */
    @POST("/access/GetQRMobileKey")
    fun getQRKeyRequest(@Header("signKey") hashedHeader : String ,@Body request: HashMap<String, Any>): Call<DataRespond<QRMobileKey>>

    @POST("/access/CheckQRProfile")
    fun checkQRProfile(@Body request: HashMap<String, Any>): Call<DataRespond<CheckQRProfileRespond>>

    @POST("/access/CheckQRPreReg")
    fun checkQRPreReg(@Body request: HashMap<String, Any>): Call<BaseRespond>

    @POST("/access/ApplyQRMobileKey")
    fun applyQRMobileKey(@Body request: HashMap<String, Any>): Call<DataRespond<ApplyQRMobileKeyRespond>>
}
