/*
 * Maps numeric QR codes to QrType, falling back to Static for unknown ids; only PostPay and
 * SmartPay count as payable.
 */
package com.zenmetec.console.core.model

enum class QrType(val id: Int) {
    Static(1),
    Dynamic(2),
    PostPay(21),
    SmartPay(3);

    fun isPayable(): Boolean = this == PostPay || this == SmartPay

    companion object {
        /**
         * Post-pay status is ignored for every id except Dynamic's 2.
         */
        fun fromCode(id: Int, postPayStatus: Int = 0): QrType {
            return values().find { it.id == id }
                ?.let { 
                    // A dynamic code with post-pay status 1 is treated as post-pay
                    if (it == Dynamic && postPayStatus == 1) PostPay else it
                } ?: Static
        }
    }
}
