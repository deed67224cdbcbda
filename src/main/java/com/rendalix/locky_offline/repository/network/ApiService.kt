/*
 * Declares a Retrofit call that fetches logo suggestions for a search string and decodes them into
 * WebsiteLogo items.
 */
package com.rendalix.locky_offline.repository.network

import retrofit2.http.GET
import retrofit2.http.Query

interface ApiService {

    @GET("v1/companies/suggest?")
    suspend fun getWebsiteLogos(@Query("query") query: String): List<WebsiteLogo>

}
