package com.cyleria.traceablelive.network

import com.cyleria.traceablelive.network.sevensix.alarmconfiguration.AlarmConfigurationReponseModel
import com.cyleria.traceablelive.network.sevensix.change.alarmconfiguration.ChangeAlarmConfiguration
import com.cyleria.traceablelive.network.sevensix.change.channelsettings.ChangeChannelSettings
import com.cyleria.traceablelive.network.sevensix.change.configuration.request.ChangeConfigurationRequest
import com.cyleria.traceablelive.network.sevensix.change.configuration.response.SevenSixUpdateResponse
import com.cyleria.traceablelive.network.sevensix.change.defrost.ChangeDefrostRequest
import com.cyleria.traceablelive.network.sevensix.change.doorsensor.ChangeDoorSensorRequest
import com.cyleria.traceablelive.network.sevensix.defrost.DefrostReponseModel
import com.cyleria.traceablelive.network.sevensix.deviceconfiguration.DeviceConfigurationResponseModel
import com.cyleria.traceablelive.network.sevensix.devicedetails.devicedata.channelsettings.ChannelSettingsResponseModel
import com.cyleria.traceablelive.network.sevensix.deviceusers.DeviceUsersResponseModel
import com.cyleria.traceablelive.network.sevensix.doorsensor.DoorSensorResponseModel
import com.cyleria.traceablelive.network.sevensix.power.PowerResponseModel
import com.cyleria.traceablelive.network.sevensix.wifi.WifiResponseModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * All reads go to the same endpoint family, and each method picks the response model that matches
 * the section requested. Despite their names, code carries the device id and accountId carries the
 * section name. The update methods send "sectionname" in lower case, unlike the reads'
 * "sectionName". Query names may be matched case-sensitively, so keep each spelling as it is.
 * Every update posts to SEVEN_SIX_CHANGE_CONFIGURATION and returns SevenSixUpdateResponse, and
 * only the body type differs. Adding a new section means pairing the right section name with the
 * right model, because the path alone does not tell the sections apart.
 */
interface SevenSixDeviceDetailApiTokenService {

    // send in deviceid (returns the Device Details)
    @GET(SEVEN_SIX_CHANNEL_SETTINGS)
    suspend fun getSevenSixChannelSettings(
        @Query("deviceId") code: String,
        @Query("sectionName") accountId: String
    ): Response<ChannelSettingsResponseModel>

    // send in deviceid (returns the Device Details)
    @GET(SEVEN_SIX_ALARM_CONFIGURATION)
    suspend fun getSevenSixAlarmConfiguration(
        @Query("deviceId") code: String,
        @Query("sectionName") accountId: String
    ): Response<AlarmConfigurationReponseModel>

    // send in deviceid (returns the Device Details)
    @GET(SEVEN_SIX_POWER)
    suspend fun getSevenSixPower(
        @Query("deviceId") code: String,
        @Query("sectionName") accountId: String
    ): Response<PowerResponseModel>

    // send in deviceid (returns the Device Details)
    @GET(SEVEN_SIX_DOOR_SENSOR)
    suspend fun getSevenSixDoorSensor(
        @Query("deviceId") code: String,
        @Query("sectionName") accountId: String
    ): Response<DoorSensorResponseModel>

    // send in deviceid (returns the Device Details)
    @GET(SEVEN_SIX_WIFI)
    suspend fun getSevenSixWifi(
        @Query("deviceId") code: String,
        @Query("sectionName") accountId: String
    ): Response<WifiResponseModel>

    // send in deviceid (returns the Device Details)
    @GET(SEVEN_SIX_DEFROST)
    suspend fun getSevenSixDefrost(
        @Query("deviceId") code: String,
        @Query("sectionName") accountId: String
    ): Response<DefrostReponseModel>

    // send in deviceid (returns the Device Details)
    @GET(SEVEN_SIX_DEVICE_CONFIGURATION)
    suspend fun getSevenSixDeviceConfiguration(
        @Query("deviceId") code: String,
        @Query("sectionName") accountId: String
    ): Response<DeviceConfigurationResponseModel>

    // send in deviceid (returns the Device Details)
    @GET(SEVEN_SIX_DEVICE_USERS)
    suspend fun getSevenSixUsers(
        @Query("deviceId") code: String,
        @Query("sectionName") accountId: String
    ): Response<DeviceUsersResponseModel>

    // send in deviceid, section name and new values (returns the update result)
    @POST(SEVEN_SIX_CHANGE_CONFIGURATION)
    suspend fun updateSevenSixAlarmConfiguration(
        @Query("deviceId") deviceId: String,
        @Query("sectionname") sectionName: String,
        @Body changeAlarmConfiguration: ChangeAlarmConfiguration
    ): Response<SevenSixUpdateResponse>

    // send in deviceid, section name and new values (returns the update result)
    @POST(SEVEN_SIX_CHANGE_CONFIGURATION)
    suspend fun updateSevenSixDoorSensor(
        @Query("deviceId") deviceId: String,
        @Query("sectionname") sectionName: String,
        @Body changeDoorSensorRequest: ChangeDoorSensorRequest
    ): Response<SevenSixUpdateResponse>

    // send in deviceid, section name and new values (returns the update result)
    @POST(SEVEN_SIX_CHANGE_CONFIGURATION)
    suspend fun updateSevenSixChannelSettings(
        @Query("deviceId") deviceId: String,
        @Query("sectionname") sectionName: String,
        @Body changeChannelSettings: ChangeChannelSettings
    ): Response<SevenSixUpdateResponse>

    // send in deviceid, section name and new values (returns the update result)
    @POST(SEVEN_SIX_CHANGE_CONFIGURATION)
    suspend fun updateSevenSixDefrost(
        @Query("deviceId") deviceId: String,
        @Query("sectionname") sectionName: String,
        @Body changeDefrostRequest: ChangeDefrostRequest
    ): Response<SevenSixUpdateResponse>

    // send in deviceid, section name and new values (returns the update result)
    @POST(SEVEN_SIX_CHANGE_CONFIGURATION)
    suspend fun updateSevenSixConfiguration(
        @Query("deviceId") deviceId: String,
        @Query("sectionname") sectionName: String,
        @Body changeConfigurationRequest: ChangeConfigurationRequest
    ): Response<SevenSixUpdateResponse>
}
