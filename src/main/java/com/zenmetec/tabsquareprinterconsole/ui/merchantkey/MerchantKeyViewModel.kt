/*
 * Validates a merchant key and, when it passes, stores it in shared preferences, asks the
 * Firestore manager to connect and logs a debug event carrying settings metadata. All
 * collaborators are field-injected lateinit properties, so they can be used only after Hilt has
 * injected this instance.
 */
package com.zenmetec.tabsquareprinterconsole.ui.merchantkey

import androidx.lifecycle.viewModelScope
import com.zenmetec.console.core.config.LoggingHelper
import com.zenmetec.log.ZenmetecLog
import com.zenmetec.tabsquareprinterconsole.base.BaseViewModel
import com.zenmetec.tabsquareprinterconsole.firestore.TabsFirestoreManager
import com.zenmetec.tabsquareprinterconsole.util.SharePreferenceManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MerchantKeyViewModel @Inject constructor(): BaseViewModel() {

    @Inject
    lateinit var firestoreManager: TabsFirestoreManager

    @Inject
    lateinit var sharePreferenceManager: SharePreferenceManager

    @Inject
    lateinit var logger: ZenmetecLog

    @Inject
    lateinit var loggingHelper: LoggingHelper

    companion object {
        const val MERCHANT_KEY_MIN_LENGTH = 4
    }

    /**
     * Checks run in order and the first match returns false; for example "abc" fails on length,
     * "ab 12" fails on the space, while "ab-1" passes, is saved and returns true.
     */
    fun isMerchantKeyValid(merchantKey: String?): Boolean {
        when {
            merchantKey.isNullOrEmpty() -> return false
            merchantKey.isBlank() -> return false
            merchantKey.length < MERCHANT_KEY_MIN_LENGTH -> return false
            // Only letters, digits and hyphens are allowed
            Pattern.compile("[^A-Za-z0-9-]").matcher(merchantKey).find() -> return false
            else -> {
                saveMerchantKey(merchantKey)
                return true
            }
        }
    }

    private fun saveMerchantKey(merchantKey: String) {
        // The key is written before the coroutine below runs, so the log message reads back this
        // new value.
        sharePreferenceManager.merchantKey = merchantKey
        firestoreManager.connect()

        // The log message pairs the stored key with the stored terminal id and tags the event as a
        // Firestore trigger.
        viewModelScope.launch {
            val metaData = hashMapOf<String, String>()
                .apply {
                    put("settings", loggingHelper.getSettingsForLog())
                }

            logger.dataDogDebug(
                "PrinterConsole",
                "${sharePreferenceManager.merchantKey} " +
                        "${sharePreferenceManager.terminalId} " +
                        "FIRESTORE_TRIGGERED  MerchantKeyViewModel-saveMerchantKey",
                metaData
            )
        }
    }
}
