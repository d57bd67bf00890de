/*
 * Builds a private Retrofit client on the build's API base URL with Gson conversion, and exposes
 * it as a lazily created SevenSixDataApiTokenService proxy for the device-data GET; the path
 * constant here feeds that interface's annotation.
 */
package com.cyleria.traceablelive.network

import com.cyleria.traceablelive.BuildConfig
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

private const val BASE_URL = BuildConfig.API_BASE_URL
const val SEVEN_SIX_DEVICE_DATA = "api/ReadADXDataIoT"

/**
 * Like the other clients, this one logs every request and response at BODY level in debug builds.
 */
private val deviceDataRetrofit = Retrofit.Builder()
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

object SevenSixDataServiceTokenApi {
    // The default lazy delegate synchronizes, so concurrent first accesses still share a single
    // proxy.
    val retrofitService: SevenSixDataApiTokenService by lazy {
        deviceDataRetrofit.create(
            SevenSixDataApiTokenService::class.java
        )
    }
}
