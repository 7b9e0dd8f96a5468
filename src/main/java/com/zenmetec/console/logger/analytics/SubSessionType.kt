/*
 * Sub-session kinds; logging puts the constant name, not its label, into sub-session ids.
 */
package com.zenmetec.console.logger.analytics

enum class SubSessionType(val label: String) {
    OR("order"),
    ME("menu"),
    QR("qr"),
    PO("pause_order")
}
