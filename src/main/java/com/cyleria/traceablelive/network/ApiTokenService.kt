package com.cyleria.traceablelive.network

import com.cyleria.traceablelive.network.models.LoginModel

import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Retrofit interface for the sign-in token alone: the form fields (grant type, user name,
 * password) go to the token endpoint, as ApiKtService.userLogin sends them.
 */
interface ApiTokenService {

    /**
     * Form-encoded, so each map entry goes as one body field; the answer carries the token or the
     * server's refusal.
     */
    @FormUrlEncoded
    @POST("token")
    suspend fun generateToken(@FieldMap fields: Map<String, String>): Response<LoginModel>
}
