/*
 * Retrofit service declaring the app's POST endpoints for token handling, registration, password
 * reset, login, landing data, inbox, feedback, visitor codes and building information. Each method
 * only builds a Call: nothing is sent until the caller runs execute() or enqueue(), and a Call can
 * run only once. Request fields travel in the body as a map, or as a prebuilt JSON object for
 * visitor registration, and the converter set on the Retrofit instance serialises them. Replies
 * that carry a payload are typed DataRespond of that payload, and bare acknowledgements are typed
 * BaseRespond.
 */
package com.bravalin.sopropqrbuilding.model.http.api

import com.google.gson.JsonObject
import com.galtetia.bravalin.core.model.http.response.BaseRespond
import com.galtetia.bravalin.core.model.http.response.DataRespond
import com.bravalin.soprop.datamodel.database.model.landing.LandingInfo
import com.bravalin.soprop.datamodel.database.model.others.BuildingDescription
import com.bravalin.soprop.datamodel.database.model.visitorgo.VisitorTheme
import com.bravalin.sopropqrbuilding.model.http.response.beforelogin.LoginRespond
import com.bravalin.sopropqrbuilding.model.http.response.beforelogin.RegistrationPassCode
import com.bravalin.sopropqrbuilding.model.http.response.beforelogin.VerifyRegCodeRespond
import com.bravalin.sopropqrbuilding.model.http.response.inbox.GetInboxMsgRespond
import com.bravalin.sopropqrbuilding.model.http.response.info.GetNearByInfoRespond
import com.bravalin.sopropqrbuilding.model.http.response.info.GetTransportInfoRespond
import com.bravalin.sopropqrbuilding.model.http.response.token.RequestTokenRespond
import com.bravalin.sopropqrbuilding.model.http.response.visitorgo.VisitorRecord
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Every path starts with a slash, so Retrofit resolves it from the host root and ignores any path
 * in the base URL.
 */
interface ApiInterface {
    /**
     * The request and refresh calls take string-only maps, and both reply with
     * RequestTokenRespond.
     */
    @POST("/mobile/RequestToken")
    fun requestToken(@Body request: HashMap<String, String>): Call<DataRespond<RequestTokenRespond>>

    @POST("/mobile/RefreshToken")
    fun refreshToken(@Body request: HashMap<String, String>): Call<DataRespond<RequestTokenRespond>>

    /**
     * Takes a HashMap<String, Any>, so values need not be strings. Most calls below do the same.
     */
    @POST("/mobile/RequestSMSCode")
    fun requestSMS(@Body request: HashMap<String, Any>): Call<BaseRespond>

    @POST("/mobile/RedeemRegistrationPasscode")
    fun redeemRegistrationPassCode(@Body request: HashMap<String, String>): Call<DataRespond<RegistrationPassCode>>

    @POST("/mobile/VerifyRegCode")
    fun verifyRegCode(@Body request: HashMap<String, String>): Call<DataRespond<VerifyRegCodeRespond>>

    @POST("/mobile/RequestResetPwCode")
    fun requestResetPwCode(@Body request: HashMap<String, Any>): Call<BaseRespond>

    /**
     * Replies with VerifyRegCodeRespond, the same type that verifyRegCode returns.
     */
    @POST("/mobile/VerifyResetPwCode")
    fun verifyResetPwCode(@Body request: HashMap<String, Any>): Call<DataRespond<VerifyRegCodeRespond>>

    @POST("/mobile/SetPassword")
    fun setPassword(@Body request: HashMap<String, Any>): Call<BaseRespond>

    /**
     * Unlike most calls here, the reply type is LoginRespond itself rather than a DataRespond
     * wrapper.
     */
    @POST("/mobile/Login")
    fun login(@Body request: HashMap<String, Any>): Call<LoginRespond>

    @POST("/mobile/GetLandingInfo")
    fun getLandingInfo(@Body request:  HashMap<String, Any>): Call<DataRespond<LandingInfo>>

    @POST("/mobile/GetInboxMsgList")
    fun getInboxMsgList(@Body request:  HashMap<String, Any>): Call<DataRespond<GetInboxMsgRespond>>

    @POST("/mobile/SetInboxMsgStatus")
    fun setInboxMsgStatus(@Body request:  HashMap<String, Any>): Call<BaseRespond>

    @POST("/mobile/Feedback")
    fun submitFeedback(@Body request:  HashMap<String, Any>): Call<BaseRespond>

    @POST("/visitorgo/GetVisitorThemeList")
    fun getVisitorThemeList(@Body request:  HashMap<String, Any>): Call<DataRespond<List<VisitorTheme>>>

    /**
     * Takes a Gson JsonObject instead of a map, so the caller can send nested JSON as it is.
     */
    @POST("/visitorgo/VisitorRegistration")
    fun submitVisitorRegistration(@Body request: JsonObject): Call<DataRespond<VisitorRecord>>

    /**
     * Returns a list of VisitorRecord, the same type submitVisitorRegistration returns for a
     * single record.
     */
    @POST("/visitorgo/GetVisitorList")
    fun getVisitorList(@Body request:  HashMap<String, Any>): Call<DataRespond<List<VisitorRecord>>>

    @POST("/visitorgo/DeleteVisitorCode")
    fun deleteVisitorCode(@Body request:  HashMap<String, Any>): Call<BaseRespond>

    @POST("/mobile/GetBuildingDescription")
    fun getBuildingDescription(@Body request: HashMap<String, Any>): Call<DataRespond<BuildingDescription>>

    @POST("/mobile/GetNearByInfo")
    fun getNearByInfo(@Body request:  HashMap<String, Any>): Call<DataRespond<GetNearByInfoRespond>>

    @POST("/mobile/GetTransportInfo")
    fun getTransportInfo(@Body request:  HashMap<String, Any>): Call<DataRespond<GetTransportInfoRespond>>
}
