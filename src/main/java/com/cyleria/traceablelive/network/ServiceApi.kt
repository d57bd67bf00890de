/*
 * Lazily builds one ApiKtService proxy from the package-level retrofit instance.
 */
package com.cyleria.traceablelive.network

object ServiceApi {
    val retrofitService: ApiKtService by lazy { retrofit.create(ApiKtService::class.java) }
}
