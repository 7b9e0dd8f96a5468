/*
 * Parses a JSON string into the given class with a new Moshi adapter each call.
 */
package com.zenmetec.console.order.domain.util

import com.squareup.moshi.Moshi
import java.io.IOException

@Throws(IOException::class)
fun <T> classFromJson(json: String, clazz: Class<T>): T? {
    val moshi = Moshi.Builder()
        .build()
    val adapter = moshi.adapter(clazz)
    return adapter.fromJson(json)
}
