package com.rendalix.locky_offline.repository.network

import com.squareup.moshi.Json

/**
 * Data model class that maps the JSON response that we get from the server.
 * */
data class WebsiteLogo(
    val name: String,
    val domain: String,
    @Json(name = "logo") val logoUrl: String
)
