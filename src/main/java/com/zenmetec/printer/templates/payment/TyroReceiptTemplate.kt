/*
 * Builds a payment-result receipt on the shared template and estimates how long it takes to print.
 * getReceiptLength adds a base cost, a cost per order item, and image costs scaled by the vendor's
 * image printing speed. constructReceipt runs the parent's construction and then adds the parts in
 * order: header image, restaurant name and address, the uppercased payment result between asterisk
 * dividers, and the transaction fields with "n/a" fallbacks. It then adds optional response text
 * and cuts the paper.
 */
package com.zenmetec.printer.templates.payment

import com.zenmetec.printer.core.CoreTemplate
import com.zenmetec.printer.core.constant.FontSize
import com.zenmetec.printer.core.constant.PrintAlignment
import com.zenmetec.printer.core.listener.ReceiptConstructListener

open class TyroReceiptTemplate : CoreTemplate() {

    override fun getReceiptLength(): Long {
        // QR printing takes at least 1000
        val qrLength = if (printerRequest.qrDetail?.body != null) {
            (1000 * (printerVendor?.imagePrintingSpeed ?: 1f)).run {
                if (this < 1000) 1000 else this
            }
        } else 0

        // The cost is the image height times the speed, so a height of 200 at speed 1.5 adds 300.
        // A missing vendor speed counts as 1, and a missing image adds 0.
        val topLength =
            printerRequest.restaurant?.topImage?.height?.times(printerVendor?.imagePrintingSpeed ?: 1f)
                ?: 0

        val bottomLength =
            printerRequest.restaurant?.bottomImage?.height?.times(printerVendor?.imagePrintingSpeed ?: 1f)
                ?: 0

        // The base is 2000 plus 100 per order item, so 3 items with no images or QR give 2300.
        // Fractional image costs are truncated here.
        val basicImageLength =
            (2000 + printerRequest.orderItems.size * 100) + qrLength.toInt() + topLength.toInt() + bottomLength.toInt()

        return basicImageLength.toLong()
    }

    override suspend fun constructReceipt(receiptConstructListener: ReceiptConstructListener) {
        // This call must stay before every append below.
        super.constructReceipt(receiptConstructListener)

        printerRequest.restaurant?.topImage?.let {
            appendImage(it)
            appendLine(2)
        }

        appendText(
            text = restaurantName,
            fontSize = FontSize.REGULAR,
            isBold = true,
            alignment = PrintAlignment.CENTER
        )

        appendLine(2)

        // The address and phone print only when restaurant data exists. The name above prints
        // either way.
        if (printerRequest.restaurant != null) {
            appendText(
                text = getRestaurantAddressAndPhone(FontSize.REGULAR),
                fontSize = FontSize.REGULAR,
                isBold = false,
                alignment = PrintAlignment.CENTER
            )
        }

        appendLine(3)

        appendText(
            text = getDivider("*", getMaxChar(FontSize.REGULAR)),
            fontSize = FontSize.REGULAR,
            isBold = false,
            alignment = PrintAlignment.CENTER
        )

        appendLine(1)

        // A null result prints lowercase "n/a", because only a present result is uppercased.
        appendText(
            text = printerRequest.paymentDetail?.result?.uppercase() ?: "n/a",
            fontSize = FontSize.LARGE,
            isBold = false,
            alignment = PrintAlignment.CENTER
        )

        appendLine(1)
        appendText(
            text = getDivider("*", getMaxChar(FontSize.REGULAR)),
            fontSize = FontSize.REGULAR,
            isBold = false,
            alignment = PrintAlignment.CENTER
        )

        appendLine(3)
        appendText(
            text = "Transaction ID:",
            fontSize = FontSize.REGULAR,
            isBold = true,
            alignment = PrintAlignment.LEFT
        )

        appendLine(1)
        // A null or empty ID prints "n/a". The reference below follows the same rule.
        appendText(
            text = printerRequest.paymentDetail?.id?.takeIf { it.isNotEmpty() } ?: "n/a",
            fontSize = FontSize.REGULAR,
            isBold = false,
            alignment = PrintAlignment.LEFT
        )

        appendLine(2)
        appendText(
            text = "Transaction Ref:",
            fontSize = FontSize.REGULAR,
            isBold = true,
            alignment = PrintAlignment.LEFT
        )

        appendLine(1)
        appendText(
            text = printerRequest.paymentDetail?.txnRef?.takeIf { it.isNotEmpty() } ?: "n/a",
            fontSize = FontSize.REGULAR,
            isBold = false,
            alignment = PrintAlignment.LEFT
        )

        // When the response text is null or empty, it is skipped along with its three-line gap.
        printerRequest.paymentDetail?.responseText?.takeIf { it.isNotEmpty() }?.let {
            appendLine(3)
            appendText(
                text = it,
                fontSize = FontSize.REGULAR,
                isBold = false,
                alignment = PrintAlignment.LEFT
            )
        }

        appendLine(4)

        cutPaper()
    }
}
