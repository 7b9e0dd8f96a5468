/*
 * Two-state value marking something as either opened or closed.
 */
package com.zenmetec.console.pauseorder.domain.models

enum class OpenOrCloseEnum {
    OPENED,
    CLOSED
}
