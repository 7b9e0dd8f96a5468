/*
 * Maps stored integer codes to the policy for printing bill copies.
 */
package com.zenmetec.printer.core.constant

//region Others
/**
 * Bill Print Copy Type
 */
enum class ReceiptCopyType(val code: Int, val value: String) {
    NO_COPY(0, "Don't Print Copy"),
    ALWAYS_COPY(1, "Always Print Copy"),
    COPY_WHEN_ERROR_CONFIRM_ORDER(2, "Print Copy when Fail to Confirm Order");

    companion object {
        /**
         * Any unknown code, such as 3, falls back to NO_COPY.
         */
        fun getCustomerReceiptCopyType(code: Int) = entries.firstOrNull { it.code == code } ?: NO_COPY
    }
}
//endregion
