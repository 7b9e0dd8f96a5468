/*
 * Order type row with id, name and a mutable paused flag.
 */
package com.zenmetec.console.pauseorder.domain.models

data class OrderTypeViewParam(
    val orderTypeId: Int,
    val orderTypeName: String,
    var isPaused: Boolean
)
