/*
 * Sub-session kinds, each carrying a lowercase text label such as "menu".
 */
package com.zenmetec.console.usageMatrix.domain.models

enum class SubSessionType(val label: String) {
    OR("order"),
    ME("menu"),
    QR("qr"),
    PO("pause_order"),
    RE("report")
}
