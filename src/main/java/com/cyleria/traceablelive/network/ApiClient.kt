package com.cyleria.traceablelive.network

import android.os.Handler
import android.os.Looper
import com.cyleria.traceablelive.BuildConfig
import com.cyleria.traceablelive.utils.AppPreferences
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.jackson.JacksonConverterFactory
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * The main API's client, used by ServiceApi, ServiceGsonApi, ServiceTokenApi and
 * SevenSixUsersServiceTokenApi. Once signed in, every call carries the stored AccessToken as a
 * bearer token, since endpoints such as aspNetUsers_GetByToken identify the user by it.
 */
internal val retrofit = Retrofit.Builder()
    .addConverterFactory(ModelConverterFactory)
    // Enqueued calls answer on the main thread, as Retrofit does on Android by itself.
    .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
    .baseUrl(BuildConfig.API_BASE_URL)
    .client(
        OkHttpClient.Builder()
            .addInterceptor { chain ->
                val token = AppPreferences.getUserData("AccessToken")
                chain.proceed(
                    if (token.isEmpty()) chain.request()
                    else chain.request().newBuilder().header("Authorization", "Bearer $token").build()
                )
            }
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
 * The models of ApiKtService carry Jackson annotations (@JsonProperty names) and those of
 * ApiGsonService and ApiTokenService Gson ones (@SerializedName): each body is read and written by
 * the library its model is annotated for.
 */
private object ModelConverterFactory : Converter.Factory() {
    private val jackson = JacksonConverterFactory.create(
        ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
    )
    private val gson = GsonConverterFactory.create()

    private fun Type.readByJackson(): Boolean {
        val type = (this as? ParameterizedType)?.rawType ?: this
        if (type !is Class<*>) return false
        return type.annotations.any { it.annotationClass.java.name.startsWith("com.fasterxml.jackson") } ||
            type.declaredConstructors.any { c -> c.parameterAnnotations.any { p -> p.any { it is JsonProperty } } } ||
            (type.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.any { it.readByJackson() } == true
    }

    private fun pick(type: Type) = if (type.readByJackson()) jackson else gson

    override fun responseBodyConverter(
        type: Type, annotations: Array<Annotation>, retrofit: Retrofit
    ): Converter<ResponseBody, *>? = pick(type).responseBodyConverter(type, annotations, retrofit)

    override fun requestBodyConverter(
        type: Type, parameterAnnotations: Array<Annotation>, methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? =
        pick(type).requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
}
