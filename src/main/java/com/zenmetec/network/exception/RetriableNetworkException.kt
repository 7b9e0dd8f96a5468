/*
 * Wraps another exception as its cause, under a fixed message.
 */
package com.zenmetec.network.exception

class RetriableNetworkException(e: java.lang.Exception) : Exception("thrown retriable Exception", e)
