/*
 * Read-only contract for app-level settings: environment, version name and code, merchant key, app
 * id, name and enterprise flag.
 */
package com.zenmetec.common.util.preference

import com.zenmetec.common.constant.AppEnvironment

interface CorePreferences {
    fun getAppEnvironment(): AppEnvironment
    fun getAppVersionName(): String
    fun getAppVersionCode(): Int
    fun getAppMerchantKey(): String
    fun getAppId(): String
    fun getAppName(): String
    fun isEnterpriseMerchant(): Boolean
}
