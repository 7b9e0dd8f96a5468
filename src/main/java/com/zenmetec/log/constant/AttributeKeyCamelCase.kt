/*
 * Lists camelCase attribute keys for log metadata. It is internal, so only this module sees it,
 * and each constant name matches one in AttributeKeySnakeCase.
 */
package com.zenmetec.log.constant

internal enum class AttributeKeyCamelCase(val key: String) {
    APP_NAME("appName"),
    APP_ID("appId"),
    MERCHANT_KEY("merchantKey"),
    MERCHANT_NAME("merchantName"),
    BRAND_MERCHANT_KEY("brandMerchantKey"),
    TERMINAL_ID("terminalId"),
    VERSION_CODE("versionCode"),
    VERSION_NAME("versionName"),
    ENVIRONMENT("environment"),
    GROUP("group"),
    TYPE("type"),
    APP_SESSION_ID("appSessionId"),
    TABLE_NUMBER("tableNumber"),
    CORRELATION_ID("correlationId")
}
