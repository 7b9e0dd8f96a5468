/*
 * Serves feature-flag values from a LaunchDarkly client chosen by the app's package name.
 * Production builds use the client built in init, and other builds use the secondary key of the
 * same environment name. Each getter calls init while isInitiated is false. init starts client
 * setup on an IO coroutine, keyed by the stored merchant key, and returns at once, so the getters
 * return their defaults (false, "" or 0.0) until setup finishes.
 */
package com.zenmetec.console.core

import android.annotation.SuppressLint
import android.app.Application
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDConfig
import com.launchdarkly.sdk.android.LaunchDarklyException
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LaunchDarklyInstance(
    private val application: Application,
    private val dataStore: ConfigDataStore
) {

    /**
     * Both fields are set from the init coroutine and read on caller threads.
     */
    @Volatile
    private var client: LDClient? = null
    @Volatile
    var isInitiated = false
        private set

    /**
     * The map keys must equal the strings getEnv returns, because the getters pass that string to
     * LDClient.getForMobileKey.
     */
    private val config = LDConfig.Builder(LDConfig.Builder.AutoEnvAttributes.Enabled)
        .mobileKey("YOUR_LD_MOBILE_KEY")
        .secondaryMobileKeys(
            mutableMapOf(
                "Uat" to "YOUR_LD_UAT_MOBILE_KEY",
                "Staging" to "YOUR_LD_STAGING_MOBILE_KEY"
            )
        )
        .build()

    /**
     * Failures inside init's coroutine, such as get() throwing, are printed and leave isInitiated
     * false, so the next getter call retries.
     */
    private val scope = CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, e -> e.printStackTrace() })

    companion object {
        const val LD_REFUND_V4_FLAG = "implement-refund-v4"
        const val LD_QUEUE_DB_CLEANUP = "qeueue-db-cleanup"
        const val LD_SUNMI_CLOUD_LINE_SPACING_REMOVAL = "sunmi-cloud-line-spacing-remove"
        const val LD_SUNMI_PRINTER_NEW_LIB = "sunmi-printer-new-lib"
        const val LD_HIDE_WSS_DEBUG_LOG = "hide-websocket-debug-log"
        const val LD_IP_PING_CHECKER_ON_PRINTING = "ip-printer-ping-checker"
        const val LD_MULTI_PRINT_PARALLEL_FLAG = "multi-print-paralel"
        const val LD_MERGE_RECEIPT_PRINTING = "receipt-merge-receipt-printing"
        const val LD_POSTPAY_API_V4 = "postpay-api-v4"
        const val LD_DIRECT_ADD_TO_PRINT_QUEUE = "direct-add-to-print-queue"

        @SuppressLint("StaticFieldLeak")
        var instance: LaunchDarklyInstance? = null

        // Keeps the first call's arguments; later calls get the same instance and their arguments
        // are ignored.
        fun get(application: Application, dataStore: ConfigDataStore): LaunchDarklyInstance {
            if (instance == null) {
                instance = LaunchDarklyInstance(application, dataStore)
            }
            return instance!!
        }

    }


    /**
     * Example: a package name containing "uat" gives env "Uat", so the flag is read from the "Uat"
     * secondary client; before initialisation completes the result is false.
     */
    fun isFeatureEnabled(flag: String): Boolean {
        return if (!isInitiated && !init()) false
        else {
            val env = getEnv()
            val client = if(env == "Production") this.client else LDClient.getForMobileKey(env)
            client?.boolVariation(flag, false) ?: false
        }
    }

    @Throws(LaunchDarklyException::class)
    fun getStringValue(flag: String): String {
        return if (!isInitiated && !init()) ""
        else {
            val env = getEnv()
            val client = if(env == "Production") this.client else LDClient.getForMobileKey(env)
            client?.stringVariation(flag, "") ?: ""
        }
    }

    @Throws(LaunchDarklyException::class)
    fun getDoubleValue(flag: String): Double {
        return if (!isInitiated && !init()) 0.0
        else {
            val env = getEnv()
            val client = if(env == "Production") this.client else LDClient.getForMobileKey(env)
            client?.doubleVariation(flag, 0.0) ?: 0.0
        }
    }

    // Initialization runs asynchronously; the returned value is the state before it completes.
    fun init(): Boolean {
        try {
            // Only the launch itself is guarded here; errors thrown inside the coroutine reach the
            // scope's exception handler instead.
            scope.launch {
                val merchantKey = dataStore.getMerchantKey()
                // A blank merchant key keeps isInitiated false, so each later getter call launches
                // another attempt.
                if (merchantKey.isNotBlank()) {
                    val context = LDContext.builder(merchantKey).build()
                    client = LDClient.init(application, config, context).get()
                    isInitiated = true
                } else {
                    isInitiated = false
                }
            }
        }  catch (e: Exception) {
            e.printStackTrace()
        }

        return isInitiated
    }

    private fun getEnv(): String {
        // Checks run in order, so a name containing both "uat" and "stag" maps to "Uat".
        return when {
            application.packageName == null -> ""
            application.packageName!!.contains("uat") -> "Uat"
            application.packageName!!.contains("stag") -> "Staging"
            else -> "Production"
        }
    }


}
