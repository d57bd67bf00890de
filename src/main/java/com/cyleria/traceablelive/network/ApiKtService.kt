/*
 * Declares the Retrofit endpoints for login, user accounts, devices, locations, notification
 * settings, reports, one-time codes, escalations, the user agreement and trips. Every method
 * suspends and returns a Response, so an HTTP error status arrives as a non-successful Response,
 * while transport failures surface as exceptions. Request data travels in three ways: form fields
 * for login, query parameters for ids and filters, and bodies. A body is either a Map or List
 * turned into content by the converter, or a prebuilt RequestBody sent as given. Several paths are
 * reached by more than one method, and these differ only in name or in parameters.
 */
package com.cyleria.traceablelive.network

import com.cyleria.traceablelive.models.TripResponse.TripListResponseModel
import com.cyleria.traceablelive.network.models.AddLocationModelResponse
import com.cyleria.traceablelive.network.models.AlarmHistoryCommentsResponseModel
import com.cyleria.traceablelive.network.models.DeleteEscalationResponseModel
import com.cyleria.traceablelive.network.models.DeviceHistoryResponseModel
import com.cyleria.traceablelive.network.models.DeviceHistorySettingsResponseModel
import com.cyleria.traceablelive.network.models.DeviceListBasedOnLocationModel
import com.cyleria.traceablelive.network.models.DeviceListModel
import com.cyleria.traceablelive.network.models.DevicePinUnPinResponseModel
import com.cyleria.traceablelive.network.models.DeviceSummaryResponseModel
import com.cyleria.traceablelive.network.models.EscalationDataUpsertResponseModel
import com.cyleria.traceablelive.network.models.EscalationListResponseModel
import com.cyleria.traceablelive.network.models.ForgotPasswordResponseModel
import com.cyleria.traceablelive.network.models.LocationModelResponse
import com.cyleria.traceablelive.network.models.LoginModel
import com.cyleria.traceablelive.network.models.NotificationSettingsResponseModel
import com.cyleria.traceablelive.network.models.NotificationValue
import com.cyleria.traceablelive.network.models.OTPSentResponseModel
import com.cyleria.traceablelive.network.models.RegisterUserResponseModel
import com.cyleria.traceablelive.network.models.ReportHistoryResponseModel
import com.cyleria.traceablelive.network.models.ReportResponseViewModel
import com.cyleria.traceablelive.network.models.UserDetailInfoResponseModel
import com.cyleria.traceablelive.network.models.UserInfoModelResponse
import com.cyleria.traceablelive.network.models.UsersModel
import com.cyleria.traceablelive.network.models.Value
import com.cyleria.traceablelive.network.models.addnewdevice.ActivationCodeResponseModel
import com.cyleria.traceablelive.network.models.addnewdevice.AddNewDeviceResponeModel
import com.cyleria.traceablelive.network.models.addnewdevice.ChartInfoModelResponse
import com.cyleria.traceablelive.network.models.addnewdevice.VerifyNewDeviceResponseModel
import com.cyleria.traceablelive.network.models.singledevice.SingleDeviceResponse
import com.cyleria.traceablelive.network.models.test.LocationDetailsResponseModel

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiKtService {

    /**
     * Form-encoded rather than JSON. Each map entry becomes one name=value field in the body, so
     * the keys must be the field names the token endpoint expects.
     */
    @FormUrlEncoded
    @POST("token")
    suspend fun userLogin (@FieldMap fields: Map<String, String>): Response<LoginModel>

    /**
     * Carries no Content-Type header, so the prebuilt RequestBody is sent with whatever content
     * type the caller gave it.
     */
    @POST("api/aspNetUsers/aspNetUsers_Register")
    suspend fun registerUser (@Body fields: RequestBody): Response<RegisterUserResponseModel>

    /**
     * A GET with the email URL-encoded into the query string; there is no body.
     */
    @GET("api/aspNetUsers/AspNetUsers_ForgetPassword")
    suspend fun forgotPassword(@Query("email") email:String) : Response<ForgotPasswordResponseModel>

    /**
     * Overload of the no-argument getUserDetails; the single argument is sent as the Id query
     * parameter.
     */
    @GET("api/aspNetUsers/AspNetUsers_ById")
    suspend fun getUserDetails(@Query("Id") email:String) : Response<UserDetailInfoResponseModel>

    /**
     * Returns models.Value, a different type from the overload above. Kotlin picks between the two
     * by argument count alone.
     */
    @GET("api/users/GetUserFromToken")
    suspend fun getUserDetails() : Response<Value>

    @GET("api/aspNetUsers/aspNetUsers_GetByToken")
    suspend fun getUserByToken() : Response<UserInfoModelResponse>

    /**
     * Posts the map as the body. It shares UsersModel with getDeActiveUserList, so both lists
     * parse the same way.
     */
    @POST("api/aspNetUsers/AspNetUsers_All")
    suspend fun getUserList(@Body fields: Map<String, String>) : Response<UsersModel>

    /**
     * The path is sent exactly as written, with a capital A unlike the other aspNetUsers paths.
     */
    @POST("api/AspNetUsers/GetAllDeActivatedUsers")
    suspend fun getDeActiveUserList(@Body fields: Map<String, String>) : Response<UsersModel>

    /**
     * The IsActive=true filter is fixed inside the relative URL, which Retrofit keeps as a static
     * query. getInActiveDeviceList differs only in that value.
     */
    @Headers("Content-Type: application/json")
    @POST("api/device/Device_All?IsActive=true")
    suspend fun getDeviceList(@Body fields: Map<String, String>) : Response<DeviceListModel>

    @Headers("Content-Type: application/json")
    @POST("api/device/Device_All?IsActive=false")
    suspend fun getInActiveDeviceList(@Body fields: Map<String, String>) : Response<DeviceListModel>

    /**
     * The active devices at one location; location id 0 stands for all locations.
     */
    @Headers("Content-Type: application/json")
    @POST("api/device/Device_AllByLocation")
    suspend fun getDeviceListBasedOnLocation(@Query("LocationId") locationId: String, @Body fields: Map<String, String>) : Response<DeviceListBasedOnLocationModel>

    /**
     * The first of three methods posting to location_All; this one sends no MasterLocationTypeStr
     * query parameter.
     */
    @POST("api/location/location_All")
    suspend fun getLocationList(@Body fields: Map<String, String>) : Response<LocationModelResponse>

    /**
     * Same signature and path as getLocationForNewDevice; only the MasterLocationTypeStr value the
     * caller passes can tell the two requests apart.
     */
    @POST("api/location/location_All")
    suspend fun getLocationForAddUser(@Query("MasterLocationTypeStr") masterLocationTypeStr:String,@Body fields: Map<String, String>): Response<LocationModelResponse>

    @POST("api/location/location_All")
    suspend fun getLocationForNewDevice(@Query("MasterLocationTypeStr") masterLocationTypeStr:String,@Body fields: Map<String, String>): Response<LocationModelResponse>

    /**
     * The query name is lower-case serialnumber here and in getDeviceChartInfo, while most device
     * calls in this interface send SerialNumber. Names go out exactly as written.
     */
    @GET("api/device/Device_ChannelData")
    suspend fun getDeviceSummary(@Query("serialnumber") serialnumber:String) : Response<DeviceSummaryResponseModel>

    /**
     * SerialNumber goes in the query and the map is converted into the body.
     */
    @Headers("Content-Type: application/json")
    @POST("api/device/Device_AlarmAll")
    suspend fun getDeviceHistory(@Query("SerialNumber") serialNumber: String, @Body fields: Map<String, String>) : Response<DeviceHistoryResponseModel>

    /**
     * All four query values are non-null Strings, so none can be omitted. The caller must format
     * the dates as text before the call.
     */
    @Headers("Content-Type: application/json")
    @POST("api/device/DeviceSettingsActivity_All")
    suspend fun getDeviceHistorySettings(@Query("SerialNumber") serialNumber: String,@Query("ChannelName") channelName: String,@Query("fromDate") fromDate: String,@Query("toDate") toDate: String,
    @Body fields: Map<String, String>) : Response<DeviceHistorySettingsResponseModel>

    @Headers("Content-Type: application/json")
    @POST("api/notificationSettings/NotificationSettings_All")
    suspend fun getNotificationList(@Query("UserId") userId: String,@Body fields: Map<String, String>): Response<NotificationSettingsResponseModel>

    @GET("api/device/Device_AlarmCommentsById")
    suspend fun getAlarmHistoryComments(@Query("Id") id: String, @Query("SerialNumber") serialNumber: String) : Response<AlarmHistoryCommentsResponseModel>

    /**
     * hours is a String, so the caller converts the number itself; for example 24 is sent as
     * hours=24.
     */
    @GET("api/device/Device_DataAll")
    suspend fun getDeviceChartInfo(@Query("serialnumber") serialnumber:String, @Query("channel") channel:String, @Query("hours")hours:String) : Response<ChartInfoModelResponse>

    /**
     * The declared Content-Type is applied by Retrofit to the prebuilt body. The result is parsed
     * as DevicePinUnPinResponseModel, the same model devicePinUnpin uses.
     */
    @Headers("Content-Type: application/json")
    @POST("api/aspNetUsers/AspNetUsers_Upsert")
    suspend fun addSaveUser(@Body fields: RequestBody) : Response<DevicePinUnPinResponseModel>

    /**
     * Two methods share location_upsert: this one has the converter serialize a map, while
     * editLocation sends a prebuilt RequestBody.
     */
    @POST("api/location/location_upsert")
    suspend fun addLocation(@Body fields: Map<String, String>) : Response<AddLocationModelResponse>

    @POST("api/location/location_upsert")
    suspend fun editLocation(@Body fields: RequestBody) : Response<AddLocationModelResponse>

    /**
     * Use to add the new device.
     */
    @Headers("Content-Type: application/json")
    @POST("api/device/Device_Upsert")
    suspend fun addNewDevice(@Body fields: RequestBody) : Response<AddNewDeviceResponeModel>

    /**
     * Use to edit the device details.
     */
    @Headers("Content-Type: application/json")
    @POST("api/device/Device_Upsert")
    suspend fun editDeviceDetails(@Body fields: RequestBody) : Response<AddNewDeviceResponeModel>

    /**
     * A GET has no body, so Retrofit sends the Content-Type only as a request header.
     */
    @GET("api/device/Device_BySerialNumber")
    @Headers("Content-Type: application/json")
    suspend fun getDeviceBySerialNumber(@Query("SerialNumber") serialNumber: String) : Response<SingleDeviceResponse>

    @GET("api/location/Location_ById")
    suspend fun getLocationDetails(@Query("ID") id: String) : Response<LocationDetailsResponseModel>

    /**
     * A GET to Location_InActive that returns the same model as addLocation and editLocation.
     */
    @GET("api/location/Location_InActive")
    suspend fun deleteLocation(@Query("ID") id: String) : Response<AddLocationModelResponse>

    /**
     * Like deleteLocation, this is a GET to an InActive path. The result parses into the same
     * model getUserByToken returns.
     */
    @GET("api/aspNetUsers/AspNetUsers_InActive")
    suspend fun deleteUser(@Query("Id") id: String) : Response<UserInfoModelResponse>

    /**
     * No body parameter, so Retrofit posts an empty body; the device id goes in the query.
     */
    @Headers("Content-Type: application/json")
    @POST("api/device/Device_PinUnPin")
    suspend fun devicePinUnpin(@Query("deviceId") deviceId: String) : Response<DevicePinUnPinResponseModel>

    @GET("api/device/Device_VerifyCoupon")
    suspend fun verifyActivationCode(@Query("CouponCode") couponCode: String) : Response<ActivationCodeResponseModel>

    /**
     * Both the serial number and the key are required query values on this GET.
     */
    @GET("api/device/Device_Verify")
    suspend fun verifyNewDevice(@Query("SerialNumber") serialNumber: String,@Query("DeviceKey") deviceKey: String) : Response<VerifyNewDeviceResponseModel>

    /**
     * The whole list is converted into a single request body. It returns the same model as
     * getNotificationList, so the saved settings parse like a fetched list.
     */
    @Headers("Content-Type: application/json")
    @POST("api/aspNetUsers/AspNetUsers_UpdateNotificationSettings")
    suspend fun saveNotificationList(@Body fields: List<NotificationValue>): Response<NotificationSettingsResponseModel>

    @Headers("Content-Type: application/json")
    @POST("api/reports/Reports_GetReportAll")
    suspend fun getReportHistory(@Body fields: Map<String, String>): Response<ReportHistoryResponseModel>

    /**
     * Posts the same kind of map body as getReportHistory but parses the result as
     * ReportResponseViewModel.
     */
    @Headers("Content-Type: application/json")
    @POST("api/reports/Reports_GenerateReport")
    suspend fun getReport(@Body fields: Map<String, String>): Response<ReportResponseViewModel>

    /**
     * Send and verify calls come in pairs, email here and mobile below. The send calls take no
     * arguments and post an empty body; the verify calls pass the code in the OTP query parameter.
     */
    @Headers("Content-Type: application/json")
    @POST("api/AspNetUsers/AspNetUser_EmailSendOtp")
    suspend fun emailSentOtp(): Response<OTPSentResponseModel>

    @Headers("Content-Type: application/json")
    @POST("api/AspNetUsers/AspNetUser_EmailVerifyOtp")
    suspend fun emailVerifyOtp(@Query("OTP") otp: String): Response<OTPSentResponseModel>

    @Headers("Content-Type: application/json")
    @POST("api/AspNetUsers/AspNetUser_SendOtp")
    suspend fun mobileSentOTP(): Response<OTPSentResponseModel>

    @Headers("Content-Type: application/json")
    @POST("api/AspNetUsers/AspNetUser_VerifyOtp")
    suspend fun mobileVerifyOtp(@Query("OTP") otp: String): Response<OTPSentResponseModel>

    @Headers("Content-Type: application/json")
    @POST("api/escalationData/EscalationData_Upsert")
    suspend fun addEscalation(@Body fields: Map<String, String>) : Response<EscalationDataUpsertResponseModel>

    @Headers("Content-Type: application/json")
    @POST("api/escalationData/EscalationData_All")
    suspend fun getEscalationData(@Query("SerialNumber") serialNumber: String,@Body fields: Map<String, String>) : Response<EscalationListResponseModel>

    /**
     * IsActive is a String, so the caller passes its text form, for example true or false.
     */
    @Headers("Content-Type: application/json")
    @POST("api/escalationData/EscalationData_ChangeActiveStatusById")
    suspend fun activeInActiveEscalation(@Query("ID") id: String, @Query("IsActive") isActive: String) : Response<EscalationDataUpsertResponseModel>

    /**
     * The query name here is escalationID, unlike the ID used by activeInActiveEscalation.
     */
    @Headers("Content-Type: application/json")
    @POST("api/escalationData/EscalationData_Delete")
    suspend fun deleteEscalation(@Query("escalationID") escalationID: String) : Response<DeleteEscalationResponseModel>

    /**
     * Both agreement calls post an empty body and parse the result as the same user model
     * getUserByToken returns.
     */
    @Headers("Content-Type: application/json")
    @POST("api/aspNetUsers/AspNetUsers_AgreeToUserAgreement")
    suspend fun approveUserAgreement() : Response<UserInfoModelResponse>

    @Headers("Content-Type: application/json")
    @POST("api/aspNetUsers/AspNetUsers_ByPassUserAgreement")
    suspend fun skipUserAgreement() : Response<UserInfoModelResponse>

    /**
     * Takes no filter arguments, so the POST goes out with an empty body.
     */
    @Headers("Content-Type: application/json")
    @POST("api/trips/Trips_All")
    suspend fun getTripList() : Response<TripListResponseModel>

    /**
     * Mixes two query values with a prebuilt RequestBody, and Retrofit applies the declared
     * Content-Type to that body.
     */
    @Headers("Content-Type: application/json")
    @POST("api/device/Device_AlarmCommentUpsert")
    suspend fun addDeviceHistoryComments(@Query("Id") id: String,@Query("SerialNumber") serialnumber : String,@Body fields: RequestBody) : Response<AlarmHistoryCommentsResponseModel>
}
