/*
 * Identifies live, past and future order tabs without any attached values.
 */
package com.zenmetec.console.usageMatrix.domain.models

enum class TabOrderType {
    LIVE,
    PAST,
    FUTURE
}
