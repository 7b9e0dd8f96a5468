/*
 * Maps printer state to one of three statuses, either from a stored integer code or from a state
 * string.
 */
package com.zenmetec.console.setting.domain.model

enum class PrinterStatus(val code: Int) {
    Connecting(0),
    Connected(1),
    Disconnected(2);

    companion object {
        /**
         * Returns null when no status has the given code.
         */
        fun fromCode(code: Int): PrinterStatus? {
            return values().find { it.code == code }
        }

        /**
         * STATUS_INITIALIZED and STATUS_CONNECTED both give Connected. Null or any unmatched
         * string, including differently cased text, gives Disconnected.
         */
        fun getStatusByPrinterState(state: String?): PrinterStatus {
            return when (state) {
                "STATUS_INITIALIZED" -> {
                    Connected
                }
                "STATUS_CONNECTED" -> {
                    Connected
                }
                "Connecting" -> {
                    Connecting
                }
                else -> {
                    Disconnected
                }
            }
        }
    }
}
