/*
 * Public snake_case versions of the same attribute keys, with the same constant names as
 * AttributeKeyCamelCase so the two can be matched by name.
 */
package com.zenmetec.log.constant

/**
 * this variable name must be snake_case
 */
enum class AttributeKeySnakeCase(val key: String) {
    APP_NAME("app_name"),
    APP_ID("app_id"),
    MERCHANT_KEY("merchant_key"),
    MERCHANT_NAME("merchant_name"),
    BRAND_MERCHANT_KEY("brand_merchant_key"),
    TERMINAL_ID("terminal_id"),
    VERSION_CODE("version_code"),
    VERSION_NAME("version_name"),
    /**
     * ENVIRONMENT, GROUP and TYPE have identical strings in both enums.
     */
    ENVIRONMENT("environment"),
    GROUP("group"),
    TYPE("type"),
    APP_SESSION_ID("app_session_id"),
    TABLE_NUMBER("table_number"),
    CORRELATION_ID("correlation_id")
}
