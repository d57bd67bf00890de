package com.cyleria.traceablelive.network

import com.cyleria.traceablelive.network.sevensix.devicedetails.devicedata.SevenSixDeviceDataResponseModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Although the deviceid argument is named accountId, it is sent as the deviceid query parameter.
 */
interface SevenSixDataApiTokenService {
    // send in device id and gets back the device data
    @GET(SEVEN_SIX_DEVICE_DATA)
    suspend fun getSevenSixDeviceData(
        @Query("code") code: String,
        @Query("deviceid") accountId: String
    ): Response<SevenSixDeviceDataResponseModel>
}
