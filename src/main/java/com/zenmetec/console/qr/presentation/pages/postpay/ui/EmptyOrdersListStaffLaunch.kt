/*
 * Builds a web ordering address for the current table and opens it in a webview when the empty
 * orders list's staff ordering action is invoked. The address is built from the QR data, the
 * merchant key and the fragment's table session, and it is logged through the fragment before the
 * screen is opened.
 */
package com.zenmetec.console.qr.presentation.pages.postpay.ui

import com.zenmetec.console.qr.domain.model.QrData

internal class EmptyOrdersListStaffLaunch(
    private val fragment: OrdersDetailsPostFragment,
    private val qr: QrData,
    private val merchantKey: String
) : () -> Unit {
    override fun invoke() {
        // Removing "scan/" plus the token leaves the base address, and the merchant and table path
        // is appended in its place. For example, a base ending in scan/T with token T becomes the
        // base followed by merchants/K/tables/N.
        val orderingUrl = qr.smartWebUrl.replace("scan/${qr.token}", "") +
                "merchants/$merchantKey/tables/${qr.tableNo}?" +
                "order_type=DINE_IN" +
                "&disable_recommendations=true" +
                "&disable_order_receipt=true" +
                "&disable_age_verification=true" +
                "&disable_login_screen=true" +
                "&disable_customer_feedback=true" +
                "&disable_splash_screen=true" +
                "&disable_customer_name=true" +
                "&disable_order_cart_expansion=true" +
                "&terminalId=STAFF" +
                "&customerId=-1" +
                "&pos_session_id=${fragment.tableData?.posSessionId}" +
                "&source=PC" +
                "&disable_calorie=true" +
                "&disable_images=true" +
                "&disable_tags=true"
        // Logging runs before the guard, so every invocation is logged, even when no webview
        // opens.
        fragment.logStaffOrderingClick(orderingUrl)
        // The guard reads qr.posSessionId, while the pos_session_id in the query comes from
        // fragment.tableData. Any blank merchant key, or a null or blank QR session, skips
        // navigation.
        if (
            merchantKey.isNotBlank()
            && (qr.posSessionId?.isNotBlank() == true)
        ) {
            fragment.router.openWebviewActivity(
                activity = fragment.requireActivity(),
                orderingUrl = orderingUrl,
            )
        }
    }
}
