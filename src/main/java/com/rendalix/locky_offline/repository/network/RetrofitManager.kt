package com.rendalix.locky_offline.repository.network

/**
 * Helper object that lazily creates the Retrofit-backed [ApiService].
 */
object RetrofitManager {

    /**
     * Built on first access. Kotlin's lazy synchronizes that first creation by default.
     */
    val retrofitService: ApiService by lazy {
        retrofit.create(ApiService::class.java)
    }

}
