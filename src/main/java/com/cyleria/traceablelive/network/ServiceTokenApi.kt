/*
 * Lazily builds one ApiTokenService proxy from the package-level retrofit instance.
 */
package com.cyleria.traceablelive.network

object ServiceTokenApi {
    val retrofitService: ApiTokenService by lazy { retrofit.create(ApiTokenService::class.java) }
}
