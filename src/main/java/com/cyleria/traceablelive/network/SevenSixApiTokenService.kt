package com.cyleria.traceablelive.network

import com.cyleria.traceablelive.network.sevensix.devicelist.SevenSixDeviceListResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Both query values are appended to the URL, so they are encoded but visible in logs.
 */
interface SevenSixApiTokenService {
    // send in account id and gets back a list of devices
    @GET(SEVEN_SIX_DEVICE_LIST)
    suspend fun getSevenSixDeviceList(
        @Query("code") code: String,
        @Query("AccountId") accountId: String
    ): Response<SevenSixDeviceListResponse>
}
