/*
 * Declares the paths for the user add, remove and update calls in SevenSixUsersApiTokenService, a
 * package-wide lenient Gson instance, and a private Retrofit client on the build's API base URL
 * with Gson and scalar converters.
 */
package com.cyleria.traceablelive.network

import com.cyleria.traceablelive.BuildConfig
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

private const val BASE_URL = BuildConfig.API_BASE_URL
const val SEVEN_SIX_ADD_USERS = "api/ValidateUserFor7600byDeviceId"
const val SEVEN_SIX_DELETE_USERS = "api/RemoveUserDetail"
const val SEVEN_SIX_UPDATE_USERS = "api/UpdateUserDetails"
var gson = GsonBuilder()
    .setLenient()
    .create()

/**
 * Unlike the other device clients, this one logs full bodies in every build, not only debug ones.
 */
private val usersRetrofit = Retrofit.Builder()
    .addConverterFactory(GsonConverterFactory.create())
    .addConverterFactory(ScalarsConverterFactory.create())
    .baseUrl(BASE_URL)
    .client(
        OkHttpClient.Builder()
            .addInterceptor(
                HttpLoggingInterceptor().setLevel(
                    HttpLoggingInterceptor.Level.BODY
                )
            )
            .build()
    )
    .build()
