/*
 * Runs a suspending block and wraps either its value or any thrown Throwable in a Result.
 */
package com.zenmetec.console.core.domain

suspend fun <T> safelyRun(block: suspend () -> T): Result<T> = try {
    Result.success(block())
} catch (t: Throwable) {
    Result.failure(t)
}
