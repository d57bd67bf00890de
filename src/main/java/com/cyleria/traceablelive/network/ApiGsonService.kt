/*
 * Declares Retrofit endpoints for device notification users, account removal by one-time code,
 * device validation by PIN, device user lists and trips. Paths are relative, so they resolve
 * against the base URL of the Retrofit instance that builds this interface. Most methods suspend
 * and return a Response, which carries the HTTP status and parsed body instead of throwing on an
 * error status. The three trip request methods return an unstarted Call instead. Three methods
 * post to the same DeviceVsUserNotification_Upsert path, each with its own body and response
 * types.
 */
package com.cyleria.traceablelive.network

import com.cyleria.traceablelive.models.Add6700Response.Add6700DeviceResponseModel
import com.cyleria.traceablelive.models.TripDeleteResponse.TripDeleteDataResponse
import com.cyleria.traceablelive.models.TripHistroy.TripHisroyResponse
import com.cyleria.traceablelive.models.TripResponse.TripListResponseModelItem
import com.cyleria.traceablelive.models.TripSummaryResponse.TripSummaryResponse
import com.cyleria.traceablelive.network.activateuser.UserActivateResponseModel
import com.cyleria.traceablelive.network.deviceusers.DeviceUserResponseModel
import com.cyleria.traceablelive.network.models.DeviceActiveInactiveResponseModel
import com.cyleria.traceablelive.network.models.deivcefromserialnumber.DevicesFromSerialNumberResponseModel
import com.cyleria.traceablelive.network.models.deleteaccount.DeleteAccountResponseModel
import com.cyleria.traceablelive.network.models.uploadblegson.UploadDataLoggerGson
import com.cyleria.traceablelive.network.saveusernotification.UserNotificationSaveResponseModel
import com.cyleria.traceablelive.network.upsertusers.UpsertUsersForNotificationsResponseModel
import com.cyleria.traceablelive.network.userdevicenotification.Item
import com.cyleria.traceablelive.network.userdevicenotification.UserDeviceNotificationListResponseModel
import com.cyleria.traceablelive.network.usernotification.UserNotificationResponseModel
import com.cyleria.traceablelive.network.usernotification.Value
import com.cyleria.traceablelive.network.usernotificationupsert.UserNotificationUpsertRequestModel

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface ApiGsonService {
	/**
	 * Posts the whole list as the request body. saveNotificationList and upsertDeviceUsers post to
	 * this same path with different body types.
	 */
	@POST("api/device/DeviceVsUserNotification_Upsert")
	@Headers("Content-Type: application/json")
	suspend fun deviceUserNotificationUpsert(@Body fields: ArrayList<Item>): Response<UserDeviceNotificationListResponseModel>

	/**
	 * Shares its response model with deviceUserNotificationUpsert, so a fetched list and an upsert
	 * result parse the same way.
	 */
	@GET("api/device/DeviceVsUserNotification_GetBySerialNumber")
	suspend fun getDeviceUserNotification(@Query("serialNumber") serialNumber: String): Response<UserDeviceNotificationListResponseModel>

	/**
	 * Takes no arguments, so Retrofit sends this POST with an empty body.
	 */
	@POST("api/aspNetUsers/RemoveAspNetUserEmailOTP_EmailSendOtp")
	suspend fun sendOtpForDeleteAccount(): Response<DeleteAccountResponseModel>

	/**
	 * The code travels in the OTP query parameter, URL-encoded by Retrofit, and the POST body is
	 * empty.
	 */
	@POST("api/aspNetUsers/RemoveAspNetUserEmailOTP_VerifyOtp")
	suspend fun verifyOtpForDeleteAccount(@Query("OTP") otp: String): Response<DeleteAccountResponseModel>

	/**
	 * The PIN goes in the query string of a POST with an empty body.
	 */
	@POST("api/deviceMaster7600/DeviceMaster7600_Validate")
	suspend fun add6700Device(@Query("PIN") pin: String): Response<Add6700DeviceResponseModel>

	/**
	 * DeleteUserFromDeviceResponseModel has no import, so Kotlin resolves it from this same
	 * package.
	 */
	@POST("api/device/DeviceVsUserNotification_Delete")
	suspend fun deleteUserFromDevice(@Query("ID") id:String) : Response<DeleteUserFromDeviceResponseModel>

	/**
	 * A GET whose only input is the Id query parameter; nothing goes in a body.
	 */
	@GET("api/aspNetUsers/AspNetUsers_Active")
	suspend fun makeUserActive(@Query("Id") id:String) : Response<UserActivateResponseModel>

	/**
	 * userId goes in the query string and the map is converted into the request body.
	 */
	@POST("api/device/DeviceVsUserNotification_All")
	suspend fun getUsersNotification(@Query("userId") userId: String,@Body fields: Map<String, String>): Response<UserNotificationResponseModel>

	/**
	 * Posts to the same upsert path as deviceUserNotificationUpsert, but the list holds
	 * usernotification Value items and the result is parsed as a different model.
	 */
	@Headers("Content-Type: application/json")
	@POST("api/device/DeviceVsUserNotification_Upsert")
	suspend fun saveNotificationList(@Body fields: ArrayList<Value>): Response<UserNotificationSaveResponseModel>

	@GET("api/device/Device_GetUsers")
	suspend fun getDeviceUsers(@Query("SerialNumber") serialNumber: String): Response<DeviceUserResponseModel>

	/**
	 * Both query values are non-null Strings, so Retrofit always sends both alongside the
	 * converted map body.
	 */
	@POST("api/device/GetDevicesFromDeviceSerialNumber")
	suspend fun getDeviceFromDeviceSerialNumber(@Query("AccountId") accountId: String,@Query("DeviceModel") deviceModel: String, @Body fields: Map<String, String>): Response<DevicesFromSerialNumberResponseModel>

	@GET("api/device/Device_ActInact")
	suspend fun deviceActiveInactive(@Query("SerialNumber") serialNumber: String): Response<DeviceActiveInactiveResponseModel>

	/**
	 * Multipart POST. The ten named RequestBody parts each keep the content type the caller gave
	 * them. The two unnamed file parts must already carry their own form-data name and file name,
	 * since only a MultipartBody.Part may go without a name. Parts are written in parameter order.
	 */
	@POST("api/Trips/Trips_Upsert")
	@Multipart
	suspend fun uploadDataLoggerData(
		@Part("Name") name: RequestBody,
		@Part("SerialNumber") serialNumber: RequestBody,
		@Part("IsAlarmEnabled") isAlarmEnabled: RequestBody,
		@Part("LoggingInterval") loggingInterval: RequestBody,
		@Part("DeviceModelId") deviceModelId: RequestBody,
		@Part("StartTime") startTime: RequestBody,
		@Part("EndTime") endTime: RequestBody,
		@Part("AccountId") accountId: RequestBody,
		@Part("LocationId") locationId: RequestBody,
		@Part("TripSettings") tripSettings: RequestBody,
		@Part filePart1: MultipartBody.Part,
		@Part filePart2: MultipartBody.Part
	): Response<UploadDataLoggerGson>

	/**
	 * Unlike the suspend methods, this returns a Call that the caller must enqueue or execute
	 * itself.
	 */
	@Headers("Content-Type: application/json")
	@POST("api/trips/Trips_DeleteById")
	fun requestTripDelete(@Body tripDataObject: TripListResponseModelItem?): Call<TripDeleteDataResponse>

	/**
	 * Like requestTripDelete, this returns a Call that does nothing until enqueued or executed. A
	 * GET has no body, so the Content-Type is sent only as a header.
	 */
	@GET("api/trips/GetTripSummary")
	@Headers("Content-Type: application/json")
	fun requestTripSummary(@Query("id") id: String): Call<TripSummaryResponse>

	/**
	 * Same pattern as requestTripSummary: the id goes in the query and the caller runs the
	 * returned Call.
	 */
	@GET("api/trips/GetTripById")
	@Headers("Content-Type: application/json")
	fun requestTripById(@Query("id") id: String): Call<TripHisroyResponse>

	/**
	 * The third method on the upsert path; here the body is a single request model object rather
	 * than a list.
	 */
	@POST("api/device/DeviceVsUserNotification_Upsert")
	suspend fun upsertDeviceUsers(@Body fields: UserNotificationUpsertRequestModel): Response<UpsertUsersForNotificationsResponseModel>
}
