/*
 * Checks whether a TCP connection to the given host and port opens within the timeout. It returns
 * true on success and false on any exception.
 */
package com.zenmetec.console.printer.domain.usecase

import java.net.ConnectException
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Helper function to check IP reachability
 */
private suspend fun isPrinterReachable(ipAddress: String, port: Int, timeout: Int): Boolean {
    return try {
        val socket = Socket()
        socket.use {
            it.connect(InetSocketAddress(ipAddress, port), timeout)
        }
        true
    } catch (e: Exception) {
        // These expected unreachable cases fail silently. Any other exception prints a stack trace
        // but still returns false.
        if (e is SecurityException || e is SocketTimeoutException || e is ConnectException || e is UnknownHostException) {
            // Silent failure
        } else {
            e.printStackTrace()
        }
        false
    }
}
