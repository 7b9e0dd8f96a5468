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
         * A single adapter for List<PaymentType>, built once and shared by toJson and
         * toPaymentType.
         */
        private val adapter: JsonAdapter<List<PaymentType>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PaymentType::class.java))

        /**
         * Template for the presets below. Each copy changes only the names and paymentSequence, so
         * all presets share id 0.
         */
        private val DEFAULT_TYPE = PaymentType(
            id = 0,
            accountMerchantId = "",
            paymentMethodName = "",
            accountMerchantName = "",
            savedPaymentMethod = "",
            paymentMethod = "",
            paymentSequence = 1,
            paymentActive = true,
            default = false,
        )

        private val VISA = DEFAULT_TYPE.copy(
            accountMerchantName = "Visa",
            paymentMethodName = "VISA",
            savedPaymentMethod = "Visa",
            paymentSequence = 1
        )
        private val MASTERCARD = DEFAULT_TYPE.copy(
            accountMerchantName = "Mastercard",
            paymentMethodName = "MASTERCARD",
            savedPaymentMethod = "Mastercard",
            paymentSequence = 2
        )

        private val AMEX = DEFAULT_TYPE.copy(
            accountMerchantName = "Amex",
            paymentMethodName = "AMEX",
            savedPaymentMethod = "Amex",
            paymentSequence = 3
        )

        private val DISCOVER = DEFAULT_TYPE.copy(
            accountMerchantName = "Discover",
            paymentMethodName = "DISCOVER",
            savedPaymentMethod = "Discover",
            paymentSequence = 4
        )

        /**
         * fromCategoryName matches these categoryName strings, so renaming one changes which label
         * is returned.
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

        fun List<PaymentType>.toJson(): String = adapter.toJson(this)
        /**
         * A JSON null yields an empty list, but malformed JSON still throws from fromJson.
         */
        fun String.toPaymentType(): List<PaymentType> = adapter.fromJson(this) ?: emptyList()

        /**
         * Matching ignores case, so "qr payment" gives label_qr_payment; any unmatched name,
         * including an empty one, gets the other-payment label.
         */
        fun String.fromCategoryName(): Int {
            return when {
                this.equals(CARD_PAYMENT_METHOD.categoryName, ignoreCase = true) -> R.string.label_card_payment
                this.equals(QR_PAYMENT_METHOD.categoryName, ignoreCase = true) -> R.string.label_qr_payment
                this.equals(OTHER_PAYMENT_METHOD.categoryName, ignoreCase = true) -> R.string.label_other_payment
                else -> R.string.label_other_payment
            }
        }
    }
}
