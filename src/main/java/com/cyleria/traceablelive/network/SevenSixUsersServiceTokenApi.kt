/*
 * Creates one Retrofit-backed SevenSixUsersApiTokenService lazily from retrofit on first access
 * and reuses it afterwards.
 */
package com.cyleria.traceablelive.network

object SevenSixUsersServiceTokenApi {
    val retrofitService: SevenSixUsersApiTokenService by lazy {
        retrofit.create(SevenSixUsersApiTokenService::class.java)
    }
}
