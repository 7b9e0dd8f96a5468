/*
 * Fetches the merchant configuration and mirrors it into local storage on the IO dispatcher.
 * Refund type, contact number, the full configuration and the buffet flag are written first, then
 * printers and online payment methods, then chain price tiers. Errors from the printer and
 * payment-method writes are logged and swallowed, while errors from other steps reach the caller.
 */
package com.zenmetec.console.setting.domain.usecases

import com.zenmetec.console.logger.datadog.LogErrorToDataDog
import com.zenmetec.console.logger.datadog.LoggerErrorData
import com.zenmetec.console.payment.domain.repository.PaymentMethodRepository
import com.zenmetec.console.setting.domain.repository.MerchantRepository
import com.zenmetec.console.setting.domain.repository.StorePrinterRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetEcmsSettingsUpdate @Inject constructor(
    private val repository: MerchantRepository,
    private val printerRepository: StorePrinterRepository,
    private val paymentMethodRepository: PaymentMethodRepository,
    private val logErrorToDataDog: LogErrorToDataDog,
) {
    suspend fun execute() = withContext(Dispatchers.IO) {
        // When the fetch yields no configuration, nothing is written and execute returns null.
        val configuration = repository.getMerchantConfig().get() ?: return@withContext null
        //update local database based on configuration
        repository.updateOrderRefundType(configuration.refundAuthenticationType)
        repository.updateStoreContactNumber(configuration.storeContactNumber)
        repository.storeMerchantConfiguration(configuration)
        repository.saveIsBuffet(configuration.buffet)
        // A failed printer replacement is only logged, so the payment-method and price-tier
        // updates still run.
        try {
            printerRepository.removeAndSaveStorePrinters(configuration.storePrinters)
        } catch (e: Exception) {
            logErrorToDataDog.execute(
                param = LoggerErrorData(
                    event = "db_update_error",
                    action = "update_store_printer",
                    message = "Got error on printer db update",
                    exception = Exception(e),
                ),
            )
        }

        // Payment methods get the same isolation, so price tiers are still saved if this write
        // throws.
        try {
            paymentMethodRepository.deleteAndSavePaymentMethods(configuration.onlinePaymentMethod)
        } catch (e: Exception) {
            logErrorToDataDog.execute(
                param = LoggerErrorData(
                    event = "db_update_error",
                    action = "update_store_printer",
                    message = "Got error on printer db update",
                    exception = Exception(e),
                ),
            )
        }
        // Price tiers are saved only when the configuration carries them, and a null value skips
        // the call.
        configuration.chainPriceTiers?.let { chainPriceTiers ->
            repository.savePriceTiers(chainPriceTiers)
        }
    }
}
