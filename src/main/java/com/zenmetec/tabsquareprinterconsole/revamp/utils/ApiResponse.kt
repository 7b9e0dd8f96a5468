package com.zenmetec.tabsquareprinterconsole.revamp.utils

/**
 * Each response is exactly one of Success or Error; the base constructor arguments are not stored.
 */
sealed class ApiResponse<T>(result: T? = null, exception: Exception? = null) {
    // need to check if we still need exception ??
    data class Success<T>(val result: T) : ApiResponse<T>(result, null)
    data class Error<T>(val exception: Exception) : ApiResponse<T>(null, exception)
}
