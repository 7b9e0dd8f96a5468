/*
 * Turns an integer order type into one of two kinds.
 */
package com.zenmetec.console.pauseorder.domain.models

// pauseOrderType = 0 or 1 (0-> smartWeb, 1 -> smartconnect)
enum class PauseOrderType {
    SMARTWEB,
    SMARTCONNECT;

    companion object {
        fun getPauseOrderTypeFrom(value: Int): PauseOrderType {
            // Any other value, such as 2 or -1, also gives SMARTWEB, and reordering the entries
            // changes the mapping.
            return entries.firstOrNull { it.ordinal == value } ?: SMARTWEB
        }
    }
}
