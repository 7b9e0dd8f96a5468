/*
 * Contract for supplying app, terminal, merchant, session and version values; every getter returns
 * a String except getVersionCode, which returns Long.
 */
package com.zenmetec.log.util

interface LogPrefs {

    fun getAppId(): String
    fun getTerminalId(): String
    fun getMerchantKey(): String
    fun getMerchantName(): String
    fun getBrandMerchantKey(): String
    fun getTableNumber(): String
    fun getSessionId(): String
    fun getCorrelationId(): String
    fun getAppEnvironment(): String
    fun getAppName(): String
    fun getVersionName(): String
    fun getVersionCode(): Long
}
