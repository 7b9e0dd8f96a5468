/*
 * Turns JSON text into typed objects through one shared Moshi instance that reads Kotlin classes
 * by reflection.
 */
package com.zenmetec.console.terminalsocket.utils

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PayloadParser @Inject constructor() {
    private val moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()

    fun <T> fromJson(jsonString: String, type: Class<T>): T? {
        return try {
            val adapter = moshi.adapter(type)
            adapter.fromJson(jsonString)
        } catch (e: Exception) {
            null
        }
    }
}
