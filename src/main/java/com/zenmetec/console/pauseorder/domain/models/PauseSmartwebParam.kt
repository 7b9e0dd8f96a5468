/*
 * Pairs an integer order type with a paused flag for one pause call.
 */
package com.zenmetec.console.pauseorder.domain.models

data class PauseSmartwebParam(
    val orderType: Int,
    val isPaused: Boolean,
)
