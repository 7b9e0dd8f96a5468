package com.zenmetec.console.order.presentation.utils

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

/**
 * Returns the `Parcelable` value associated with the given key,
 * or null if no mapping of the desired type exists for the given key
 * or a null value is explicitly associated with the key.
 * @param key The key to retrieve the corresponding value
 * */
inline fun <reified T : Parcelable> Bundle.getParcelableData(key: String): T? {
    // The typed getParcelable exists only from API 33. Older releases need the untyped call
    // followed by a cast.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, T::class.java)
    } else {
        getParcelable(key)
    } as T?
}
