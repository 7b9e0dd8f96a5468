/*
 * Reads the console's Firebase Remote Config values and turns their JSON strings into typed
 * settings with Moshi. Building the class configures the client, registers local defaults and
 * starts an asynchronous fetch-and-activate. Every public getter reads the currently active value,
 * so answers can change once that fetch finishes. When a value is missing or unparseable, the
 * feedback and support-URL getters fall back to built-in defaults, while the backfill getter
 * returns null.
 */
package com.zenmetec.console.core.config.remote_config

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.squareup.moshi.Moshi
import com.zenmetec.console.core.config.remote_config.models.BackfillProcess
import com.zenmetec.console.core.config.remote_config.models.feedback.Nps
import com.zenmetec.console.core.config.remote_config.models.feedback.Orders
import com.zenmetec.console.core.config.remote_config.models.feedback.PCFeedback
import com.zenmetec.console.core.config.remote_config.models.feedback.PauseOrders
import com.zenmetec.console.core.config.remote_config.models.feedback.PcMenu
import com.zenmetec.console.core.config.remote_config.models.feedback.QrCode
import com.zenmetec.console.core.config.remote_config.models.feedback.Settings
import com.zenmetec.console.core.config.remote_config.models.foodpand_support_url.PartnerSupportUrls
import timber.log.Timber

class RemoteConfigUtil {
    /**
     * Set while the object is constructed, so the defaults and the fetch are requested as soon as
     * an instance exists.
     */
    private val remoteConfig = getFirebaseRemoteConfig()

    companion object {
        private const val PRINTER_CONSOLE_BACKFILL = "printer_console_backfill"
        private const val PARTNER_SUPPORT_URLS = "printer_console_partner_support_urls"
        private const val FOODPANDA_SUPPORT_URL = "https://foodpanda.portal.restaurant/login"

        private const val PC_FEEDBACK_KEY = "printer_console_feedback"
        // Each feedback section uses its own model's default values; this object is returned
        // whenever the remote feedback JSON can't be used.
        private val DEFAULT_FEEDBACK_OBJECT = PCFeedback(
            nps = Nps(),
            orders = Orders(),
            pause_orders = PauseOrders(),
            qr_code = QrCode(),
            menu = PcMenu(),
            settings = Settings()
        )

        // The support-URL key defaults to the bare URL rather than JSON, which lets
        // getFoodPandaSupportUrl tell "no remote value" apart from a remote JSON document.
        private val DEFAULTS = mutableMapOf<String, Any>(
            PARTNER_SUPPORT_URLS to FOODPANDA_SUPPORT_URL,
            PC_FEEDBACK_KEY to DEFAULT_FEEDBACK_OBJECT
        )
    }

    private fun getFirebaseRemoteConfig(): FirebaseRemoteConfig {
        val remoteConfig = Firebase.remoteConfig
        val remoteConfigSettings = remoteConfigSettings {
            // Fetches within one hour (3600 s) of the last successful fetch are served from the
            // cached values.
            minimumFetchIntervalInSeconds = 3600
        }
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings)
        /* Default Values */
        remoteConfig.setDefaultsAsync(DEFAULTS)
        // Both calls run only after the fetch finishes and their results are discarded.
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            // Getting remote value
            getFoodPandaSupportUrl() // For the first time, Fetch the config remote values
            getFeedbackObject()
        }
        return remoteConfig
    }

    private fun getMoshi() = Moshi.Builder().build()

    fun getFoodPandaSupportUrl(): String {
        return remoteConfig.getString(PARTNER_SUPPORT_URLS).let { jsonString ->
            if (jsonString != FOODPANDA_SUPPORT_URL) {
                runCatching {
                    // Takes the first support entry's foodpanda default_url. For example, an empty
                    // support list makes getOrNull(0) null and yields FOODPANDA_SUPPORT_URL, as
                    // does malformed JSON.
                    getMoshi().adapter(PartnerSupportUrls::class.java).fromJson(jsonString)?.support?.getOrNull(
                        0
                    )?.foodpanda?.default_url
                }.getOrNull() ?: FOODPANDA_SUPPORT_URL
            } else {
                FOODPANDA_SUPPORT_URL
            }
        }
    }

    private fun getFeedbackObject(): PCFeedback {
        // Nothing is cached: every call re-reads and re-parses the string, so each getter below
        // pays that cost.
        return runCatching {
            val feedback = remoteConfig.getString(PC_FEEDBACK_KEY)
            val pcFeedback = getMoshi().adapter(PCFeedback::class.java).fromJson(feedback)
            // fromJson can return null, for example for the JSON literal null, which also falls
            // back to the default.
            pcFeedback ?: DEFAULT_FEEDBACK_OBJECT
        }.getOrDefault(DEFAULT_FEEDBACK_OBJECT)
    }

    fun getNpsVersion(): Int = getFeedbackObject().nps.version_no

    fun isNpsEnabled(): Boolean {
        getFeedbackObject().also {
            return it.nps.enabled
        }
    }

    fun daysToWaitAfterNpsRejection(): Int = getFeedbackObject().nps.on_rejection_show_after_days

    /* QR Feedback */
    fun getQrFeedbackVersion(): Int = getFeedbackObject().qr_code.version_no
    fun isQrFeedbackEnabled(): Boolean = getFeedbackObject().qr_code.enabled

    /* Orders Feedback */
    fun getOrdersFeedbackVersion(): Int = getFeedbackObject().orders.version_no
    fun isOrdersFeedbackEnabled(): Boolean = getFeedbackObject().orders.enabled

    /* Pause Orders Feedback */
    fun getPauseOrdersFeedbackVersion(): Int = getFeedbackObject().pause_orders.version_no
    fun isPauseOrdersFeedbackEnabled(): Boolean = getFeedbackObject().pause_orders.enabled

    /* Settings Feedback */
    fun getSettingsFeedbackVersion(): Int = getFeedbackObject().settings.version_no
    fun getIsSettingsFeedbackEnabled(): Boolean = getFeedbackObject().settings.enabled

    /* Menu Feedback */
    fun isMenuFeedbackEnabled(): Boolean = getFeedbackObject().menu.enabled
    fun getMenuFeedbackVersion(): Int = getFeedbackObject().menu.version_no

    /**
     * Unlike the feedback getters, this has no built-in default, so callers must handle null.
     */
    fun getBackFillConfig(): BackfillProcess? {
        return try {
            val feedback = remoteConfig.getString(PRINTER_CONSOLE_BACKFILL)
            getMoshi().adapter(BackfillProcess::class.java).fromJson(feedback)
        } catch (t: Throwable) {
            // Logs the failure under this tag before returning null.
            Timber.tag("getBackFillConfig").e(t)
            null
        }
    }
}
