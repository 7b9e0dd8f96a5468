/*
 * Defines a closed set of throwable error types, each carrying a numeric code and a display
 * message, so callers can match exhaustively on the subclasses. ServerMaintenance and ServerError
 * default to 503 and 500. The other three require a code and default only the message to one of
 * the companion strings.
 */
package com.zenmetec.console.core.networking

sealed class HandleableException(val errorCode: Int, val errorMessage: String) : Throwable() {

    companion object {
        val GENERAL_ERROR = "Please check your connection"
        val SERVER_ERROR = "Internal server error"
        val SERVER_MAINTENANCE = "Server is under maintenance"

        val JSON_PARSED_ERROR = "HTTP Error"
        val NETWORK_ERROR = "Network Error"
    }

    class ServerMaintenance(
        val code: Int = 503,
        val msg: String = SERVER_MAINTENANCE
    ) : HandleableException(errorCode = code, errorMessage = msg)

    class ServerError(
        val code: Int = 500,
        val msg: String = SERVER_ERROR
    ) : HandleableException(errorCode = code, errorMessage = msg)

    class GeneralError(
        val code: Int,
        val msg: String = GENERAL_ERROR
    ) : HandleableException(errorCode = code, errorMessage = msg)

    class NetworkError(
        val code: Int,
        val msg: String = NETWORK_ERROR
    ) : HandleableException(errorCode = code, errorMessage = msg)

    class JsonParsedFailed(
        val code: Int,
        val msg: String = JSON_PARSED_ERROR
    ) : HandleableException(errorCode = code, errorMessage = msg)
}
