/*
 * Pairs each app type with a label and a numeric code, with lookups by code or by case-insensitive
 * label that fall back to SmartWeb when nothing matches.
 */
package com.zenmetec.console.order.domain.model.transaction.data

enum class AppType(
    val label: String = "",
    val code: Long = -1
) {
    Emenu("EMENU", 1),
    Skipque("SKIPQUE", 2),
    Kiosk("KIOSK", 3),
    SmartWeb("SMARTWEB", 4),
    GooglePay("GOOGLE_PAY", 5),
    SmartConnect("SMART_CONNECT", 10),
    MasterMerchant("MASTER_MERCHANT", 10);

    companion object {
        /**
         * SmartConnect and MasterMerchant both carry code 10, and firstOrNull scans in declaration
         * order, so fromCode(10) always returns SmartConnect.
         */
        fun fromCode(code: Long): AppType {
            return AppType.values().firstOrNull {
                it.code == code
            } ?: SmartWeb
        }

        fun fromLabel(label: String): AppType {
            return AppType.values().firstOrNull {
                it.label.equals(label, true)
            } ?: SmartWeb
        }

        fun isMasterMerchant(appType: AppType): Boolean {
            return setOf(AppType.SmartConnect, AppType.MasterMerchant).contains(appType)
        }
    }
}
