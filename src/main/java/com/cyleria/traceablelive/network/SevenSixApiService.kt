package com.cyleria.traceablelive.network

import com.cyleria.traceablelive.BuildConfig
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

private const val BASE_URL = BuildConfig.API_BASE_URL
const val SEVEN_SIX_DEVICE_LIST = "api/Get7600DeviceByAccountId"

/**
 * In debug builds, BODY logging prints full request and response bodies, query parameters included,
 * for every call made through this client; release builds log nothing.
 */
private val deviceListRetrofit = Retrofit.Builder()
    .addConverterFactory(GsonConverterFactory.create())
    .baseUrl(BASE_URL)
    .client(
        OkHttpClient.Builder()
            .addInterceptor(
                HttpLoggingInterceptor().setLevel(
                    if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY
                    else HttpLoggingInterceptor.Level.NONE
                )
            )
            .build()
    )
    .build()

/**
 * The device list service is created on first access from the retrofit instance declared in this
 * file.
 */
object SevenSixServiceTokenApi {
    val retrofitService: SevenSixApiTokenService by lazy {
        deviceListRetrofit.create(
            SevenSixApiTokenService::class.java
        )
    }
}
