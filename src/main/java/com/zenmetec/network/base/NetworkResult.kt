/*
 * Sealed outcome type: Success carries non-null data, and Error carries a throwable, a string code
 * and a message.
 */
package com.zenmetec.network.base

sealed class NetworkResult<out T> {

	class Success<out T: Any>(val data: T): NetworkResult<T>()
	
	class Error(
		val throwable: Throwable,
		val code: String,
		val errorMessage: String,
	): NetworkResult<Nothing>()
}
