/*
 * Names the three table list modes: default, postpay and smartpay.
 */
package com.zenmetec.console.qr.domain.model

enum class TableListViewType {
    Default,
    Postpay,
    Smartpay
}
