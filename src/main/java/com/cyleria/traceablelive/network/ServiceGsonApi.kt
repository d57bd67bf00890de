/*
 * Lazily builds one ApiGsonService proxy from the package-level retrofit instance.
 */
package com.cyleria.traceablelive.network

object ServiceGsonApi {
    val retrofitService: ApiGsonService by lazy { retrofit.create(ApiGsonService::class.java) }
}
