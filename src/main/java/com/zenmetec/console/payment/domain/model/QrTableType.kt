/*
 * Names the two kinds of QR table that payments distinguish.
 */
package com.zenmetec.console.payment.domain.model

enum class QrTableType {
    SMARTWEB,
    SMARTPAY,
}
