/*
 * Open base class whose getResult wraps any non-null value in NetworkResult.Success.
 */
package com.zenmetec.network.base

open class NetworkApiResponse {

    fun <T : Any> getResult(data: T): NetworkResult<T> {
        return NetworkResult.Success(data)
    }

}
