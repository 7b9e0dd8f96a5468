/*
 * Fetches the merchant configuration on the IO dispatcher and, when a config is present, writes
 * its parts to local stores: refund type, contact number, the whole config and the buffet flag,
 * then printers, payment methods, price tiers and terminals. Food court categories are cached
 * afterwards whether or not a config came back, and the fetched DataResult is returned unchanged.
 */
package com.zenmetec.console.setting.domain.usecases

import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.logger.datadog.LogErrorToDataDog
import com.zenmetec.console.logger.datadog.LoggerErrorData
import com.zenmetec.console.payment.domain.repository.PaymentMethodRepository
import com.zenmetec.console.setting.domain.model.MerchantConfiguration
import com.zenmetec.console.setting.domain.model.SettingsFoodCourtCategory
import com.zenmetec.console.setting.domain.model.TerminalDevice
import com.zenmetec.console.setting.domain.repository.MerchantRepository
import com.zenmetec.console.setting.domain.repository.StorePrinterRepository
import com.zenmetec.console.setting.domain.repository.TerminalRepository
import com.zenmetec.console.setting.domain.usecases.consolefeature.CacheFoodCourtCategories
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class GetMerchantConfiguration @Inject constructor(
    private val repository: MerchantRepository,
    private val printerRepository: StorePrinterRepository,
    private val paymentMethodRepository: PaymentMethodRepository,
    private val terminalRepository: TerminalRepository,
    private val cacheFoodCourtCategories: CacheFoodCourtCategories,
    private val logErrorToDataDog: LogErrorToDataDog
) {

    suspend fun execute(): DataResult<MerchantConfiguration> = withContext(Dispatchers.IO) {
        // The also block returns getMerchantConfig's DataResult as it is, so callers see the fetch
        // outcome while the saves run as side effects.
        repository.getMerchantConfig().also { dataResult ->
            dataResult.get()?.let { config ->
                repository.updateOrderRefundType(config.refundAuthenticationType)
                repository.updateStoreContactNumber(config.storeContactNumber)
                repository.storeMerchantConfiguration(config)
                repository.saveIsBuffet(config.buffet)
                // Update printer db
                try {
                    // The printer and payment updates each have their own try, so a failure is
                    // only logged to Datadog and the remaining steps still run.
                    printerRepository.removeAndSaveStorePrinters(config.storePrinters)
                } catch (e: Exception) {
                    logErrorToDataDog.execute(
                        LoggerErrorData(
                            event = "db_update_error",
                            action = "update_store_printer",
                            message = "Got error on printer db update",
                            exception = Exception(e)
                        )
                    )
                }

                // Update payment db
                try {
                    paymentMethodRepository.deleteAndSavePaymentMethods(config.onlinePaymentMethod)
                } catch (e: Exception) {
                    logErrorToDataDog.execute(
                        LoggerErrorData(
                            event = "db_update_error",
                            action = "update_store_printer",
                            message = "Got error on printer db update",
                            exception = Exception(e)
                        )
                    )
                }

                // Saving price tiers is skipped when the config has no chainPriceTiers.
                config.chainPriceTiers?.let {
                    repository.savePriceTiers(it)
                }

                // Each terminal becomes a TerminalDevice keyed by its deviceId, with its status
                // reduced to the status code. An empty terminals list stores an empty device list.
                config.terminals.map {
                    TerminalDevice(
                        id = it.deviceId,
                        status = it.status.code
                    )
                }.also { devices ->
                    terminalRepository.storeDevices(devices)
                }
            }
            // This runs outside the config block, so when get() yields null the categories fall
            // back to an empty list and that empty list is still cached.
            val foodCourtCategories: List<SettingsFoodCourtCategory> =
                dataResult.get()?.foodCourtCategories.orEmpty()

            saveFoodCourtCategories(foodCourtCategories)
        }
    }

    private suspend fun saveFoodCourtCategories(foodCourtCategories: List<SettingsFoodCourtCategory>) {
        cacheFoodCourtCategories.execute(foodCourtCategories)
    }
}
