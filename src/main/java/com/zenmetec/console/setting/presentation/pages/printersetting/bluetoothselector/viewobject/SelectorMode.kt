/*
 * Maps an integer code to a selector mode by scanning every value; a code matching none, such as
 * 5, falls back to Order.
 */
package com.zenmetec.console.setting.presentation.pages.printersetting.bluetoothselector.viewobject

enum class SelectorMode(val code: Int) {
    Order(0),
    QR(1);

    companion object {
        fun fromCode(code: Int): SelectorMode {
            var result: SelectorMode? = null
            values().forEach {
                if (code == it.code) {
                    result = it
                }
            }
            return result ?: Order
        }
    }
}
