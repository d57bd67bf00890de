/*
 * Builds a private Retrofit client on the build's API base URL with Gson conversion and debug-only
 * body logging, and exposes it as a lazily created SevenSixDeviceDetailApiTokenService proxy. The
 * path constants feed that interface's annotations, so they must stay compile-time constants.
 */
package com.cyleria.traceablelive.network

import com.cyleria.traceablelive.BuildConfig
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

private const val BASE_URL = BuildConfig.API_BASE_URL
const val SEVEN_SIX_ALARM_CONFIGURATION = "api/DeviceMaster7600/ReadDeviceData"
const val SEVEN_SIX_CHANGE_CONFIGURATION = "api/Device/Device_UpdateData7600"
/**
 * Several constants share one read path; each call names the section it wants through its
 * sectionName query parameter.
 */
const val SEVEN_SIX_POWER = "api/DeviceMaster7600/ReadDeviceData"
const val SEVEN_SIX_DOOR_SENSOR = "api/DeviceMaster7600/ReadDeviceData"
const val SEVEN_SIX_WIFI = "api/DeviceMaster7600/ReadDeviceData"
const val SEVEN_SIX_DEFROST = "api/DeviceMaster7600/ReadDeviceData"
const val SEVEN_SIX_DEVICE_CONFIGURATION = "api/DeviceMaster7600/ReadDeviceData"
const val SEVEN_SIX_DEVICE_USERS = "api/DeviceMaster7600/ReadDeviceData"
/**
 * The leading slash makes Retrofit resolve this path from the host root, dropping any path segment
 * the base URL carries.
 */
const val SEVEN_SIX_CHANNEL_SETTINGS = "/api/DeviceMaster7600/ReadDeviceData_Mobile"

private val deviceDetailRetrofit = Retrofit.Builder()
    .addConverterFactory(GsonConverterFactory.create())
    .baseUrl(BASE_URL)
    .client(
        OkHttpClient.Builder()
            .addInterceptor(
                HttpLoggingInterceptor().setLevel(
                    if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
                )
            )
            .build()
    )
    .build()

object SevenSixDeviceDetailServiceTokenApi {
    val retrofitService: SevenSixDeviceDetailApiTokenService by lazy {
        deviceDetailRetrofit.create(
            SevenSixDeviceDetailApiTokenService::class.java
        )
    }
}
