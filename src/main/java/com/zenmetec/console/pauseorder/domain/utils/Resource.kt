/*
 * Result wrapper: Success holds data, while Error requires a message and may hold data.
 */
package com.zenmetec.console.pauseorder.domain.utils

sealed class Resource<out T : Any>(val data: T? = null, val message: String? = null) {
    class Success<out T : Any>(data: T?) : Resource<T>(data)
    class Error<out T : Any>(data: T? = null, message: String) : Resource<T>(data, message)
}
