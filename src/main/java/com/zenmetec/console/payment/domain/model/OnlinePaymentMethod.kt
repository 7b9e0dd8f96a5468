/*
 * Defines online payment categories, each holding an ordered list of payment types, plus three
 * fixed categories built from template card types. A single shared Moshi adapter converts
 * payment-type lists to and from JSON, and a name lookup maps a category name to a string resource
 * label for display.
 */
package com.zenmetec.console.payment.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.zenmetec.console.weblate.R

data class OnlinePaymentMethod(
    val categoryName: String,
    val categorySequence: Int,
    val paymentType: List<PaymentType>,
) {
    companion object {

        private val moshi: Moshi = Moshi.Builder().build()
        /**
         * Adapter for the whole List<PaymentType> type, built once in the companion and reused by
         * both toJson and toPaymentType.
         */
        private val adapter: JsonAdapter<List<PaymentType>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PaymentType::class.java))

        /**
         * Template with id 0, blank text fields, active and not deleted; each card constant copies
         * it and overrides only its name, code and sequence.
         */
        private val DEFAULT_TYPE = PaymentType(
            id = 0,
            paymentCategoryId = "",
            paymentName = "",
            paymentCode = "",
            paymentDisplayName = "",
            imageUrl = "",
            paymentSequence = 1,
            active = true,
            deleted = false,
        )

        private val VISA = DEFAULT_TYPE.copy(
            paymentDisplayName = "Visa",
            paymentCode = "VISA",
            paymentName = "Visa",
            paymentSequence = 1
        )
        private val MASTERCARD = DEFAULT_TYPE.copy(
            paymentDisplayName = "Mastercard",
            paymentCode = "MASTERCARD",
            paymentName = "Mastercard",
            paymentSequence = 2
        )

        private val AMEX = DEFAULT_TYPE.copy(
            paymentDisplayName = "Amex",
            paymentCode = "AMEX",
            paymentName = "Amex",
            paymentSequence = 3
        )

        private val DISCOVER = DEFAULT_TYPE.copy(
            paymentDisplayName = "Discover",
            paymentCode = "DISCOVER",
            paymentName = "Discover",
            paymentSequence = 4
        )

        /**
         * Category contents differ: card holds VISA and AMEX, QR adds DISCOVER first, and other
         * adds MASTERCARD first.
         */
        val CARD_PAYMENT_METHOD = OnlinePaymentMethod(
            categoryName = "Card Payment",
            categorySequence = 1,
            paymentType = listOf(VISA, AMEX)
        )

        val QR_PAYMENT_METHOD = OnlinePaymentMethod(
            categoryName = "QR Payment",
            categorySequence = 2,
            paymentType = listOf( DISCOVER, VISA, AMEX)
        )

        val OTHER_PAYMENT_METHOD = OnlinePaymentMethod(
            categoryName = "Other Payment",
            categorySequence = 3,
            paymentType = listOf(MASTERCARD, VISA, AMEX)
        )

        fun toJson(list: List<PaymentType>): String = adapter.toJson(list)
        /**
         * A JSON null literal yields an empty list rather than null; malformed JSON is not caught
         * here, so Moshi's exception reaches the caller.
         */
        fun toPaymentType(json: String): List<PaymentType> = adapter.fromJson(json) ?: emptyList()

        /**
         * Compares case-insensitively against the three fixed category names, so "qr payment"
         * gives the QR label; any name that matches none falls back to the other-payment label,
         * the same as an exact "Other Payment" match.
         */
        fun fromCategoryName(name: String): Int = with(name) {
            return when {
                this.equals(CARD_PAYMENT_METHOD.categoryName, ignoreCase = true) -> R.string.label_card_payment
                this.equals(QR_PAYMENT_METHOD.categoryName, ignoreCase = true) -> R.string.label_qr_payment
                this.equals(OTHER_PAYMENT_METHOD.categoryName, ignoreCase = true) -> R.string.label_other_payment
                else -> R.string.label_other_payment
            }
        }
    }
}
