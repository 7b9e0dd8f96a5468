/*
 * Classifies an order as live, past or future.
 */
package com.zenmetec.console.order.presentation.viewobject

enum class OrderTimeline {
    Live,
    Past,
    Future
}
