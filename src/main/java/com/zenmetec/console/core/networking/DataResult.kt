/*
 * Holds a call result as success with data, failure with a code and message, or loading. The
 * accessors pull out data or error details, with fixed fallbacks when the case does not match.
 */
package com.zenmetec.console.core.networking

sealed class DataResult<out Rezult> {
    data class Success<out Rezult>(val data: Rezult) : DataResult<Rezult>()
    data class Failed<out Rezult>(val code: Int, val message: String) : DataResult<Rezult>()
    data class Loading<out Rezult>(val data: Rezult? = null) : DataResult<Rezult>()

    val isSuccess: Boolean
        get() = this is Success<*>

    val isFailed: Boolean
        get() = this is Failed<*>

    // Only Success yields data; Failed and Loading yield null
    @Suppress("UNCHECKED_CAST")
    fun get(): Rezult? =
        if (this is Success<*>) (this as Success<Rezult>).data else null

    @Suppress("UNCHECKED_CAST")
    fun getOrDefault(alternate: @UnsafeVariance Rezult): Rezult =
        if (this is Success<*>) (this as Success<Rezult>).data ?: alternate else alternate

    fun getErrorCode(): Int =
        when (this) {
            is Failed -> this.code
            else -> -1
        }

    fun getErrorMessage(): String =
        when (this) {
            is Failed -> this.message
            else -> "No Error Found"
        }

    @Suppress("UNCHECKED_CAST")
    inline fun <T> map(mapper: (Rezult) -> T): DataResult<T> {
        // Only Success is mapped, and a Success holding null stays null without calling mapper.
        // Loading becomes Failed(-1, "No Error Found") through the fallbacks of getErrorCode and
        // getErrorMessage.
        return if (isSuccess) {
            Success(get()?.let { mapper(it) } as T)
        } else {
            Failed(getErrorCode(), getErrorMessage())
        }
    }
}
