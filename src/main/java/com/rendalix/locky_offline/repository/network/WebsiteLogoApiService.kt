package com.rendalix.locky_offline.repository.network

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Instantiate a `Moshi`, and create the `Retrofit` object with a
 * [MoshiConverterFactory] and the base url
 */
private val moshi = Moshi.Builder()
    .add(KotlinJsonAdapterFactory())
    .build()

/**
 * Retrofit rejects a base URL whose path does not end in a slash.
 */
private const val BASE_URL = "https://autocomplete.clearbit.com/"

val retrofit = Retrofit.Builder()
    .addConverterFactory(MoshiConverterFactory.create(moshi))
    .baseUrl(System.getProperty("locky.logo.url", BASE_URL))
    .build()
