/*
 * Implements device registration, unregistration, status updates and local device configuration on
 * top of a remote API data source and a key-value config store. Network operations read the
 * merchant key and stored terminal id from the store and the Firebase installation id, build a
 * request DTO and pass it to safelyGetDataOnly, which makes the call and maps the response into a
 * DataResult. Enterprise merchants register and unregister with the server, while other merchants
 * get a locally generated terminal id and immediate success. The terminal id written here is later
 * read back by unregisterDevice and updateDeviceStatus.
 */
package com.zenmetec.console.deviceManagement.data.repository

import com.google.firebase.installations.FirebaseInstallations
import com.zenmetec.console.core.networking.ApiDataSource
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.core.util.DeviceStatus
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import com.zenmetec.console.deviceManagement.data.dto.request.RegisterDeviceRequestDto
import com.zenmetec.console.deviceManagement.data.dto.request.UnregisterDeviceRequestDto
import com.zenmetec.console.deviceManagement.data.dto.request.UpdateStatusRequestDto
import com.zenmetec.console.deviceManagement.data.service.DeviceManagementApi
import com.zenmetec.console.deviceManagement.domain.models.DeviceConfig
import com.zenmetec.console.deviceManagement.domain.models.RegisterDeviceRequest
import com.zenmetec.console.deviceManagement.domain.models.RegistrationDetail
import com.zenmetec.console.deviceManagement.domain.repository.DeviceManagementRepository
import kotlinx.coroutines.tasks.await
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class DeviceManagementRepositoryImpl
@Inject constructor(
    private val dataSource: ApiDataSource<DeviceManagementApi>,
    private val dataStore: ConfigDataStore
) : DeviceManagementRepository {

    companion object {
        /**
         * Failure code returned by registerDevice when the stored merchant key is empty, before
         * any network request is made.
         */
        const val STATUS_MERCHANT_KEY_IS_EMPTY = 291
    }

    override suspend fun registerDevice(registerDeviceRequest: RegisterDeviceRequest): DataResult<List<RegistrationDetail>> {
        val merchantCode = dataStore.getMerchantKey()
        // Check if merchant code is empty
        if (merchantCode.isEmpty()) {
            return DataResult.Failed(STATUS_MERCHANT_KEY_IS_EMPTY, "Merchant Key is empty")
        }

        // Handle registration based on merchant type
        return if (dataStore.isEnterpriseMerchant()) {
            val registerDeviceRequestDto = RegisterDeviceRequestDto(
                brandId = registerDeviceRequest.brandId,
                merchantCode = dataStore.getMerchantKey(),
                model = registerDeviceRequest.deviceModel,
                deviceOs = registerDeviceRequest.deviceOs,
                appVersion = registerDeviceRequest.deviceAppVersion,
                osVersion = registerDeviceRequest.deviceOsVersion,
                installationId = FirebaseInstallations.getInstance().id.await()
            )
            dataSource.safelyGetDataOnly(
                apiCall = { registerDevice(registerDeviceRequestDto) },
                mapper = { response ->
                    response?.map {
                        RegistrationDetail(
                            countryCode = it.countryCode ?: "",
                            deviceKey = it.deviceKey ?: "",
                            merchantKey = it.merchantKey ?: "",
                            opsSupport = it.opsSupport ?: "",
                            supportedLanguages = it.supportedLanguages ?: ""
                        )
                    } ?: emptyList()
                }
            )
        } else {
            // Non-enterprise path with no server call: the terminal id is "PC" plus three digits,
            // for example "PC472", and success carries an empty list.
            val terminalId = "PC" + generateNumber()
            dataStore.setValue(PrefKey.Device.keyTerminalId, terminalId)
            DataResult.Success(emptyList())
        }
    }

    override suspend fun unregisterDevice(): DataResult<Unit> {
        return if (dataStore.isEnterpriseMerchant()) {
            // Falls back to an empty string if no terminal id has been stored yet.
            val terminalId: String = dataStore.getValue(PrefKey.Device.keyTerminalId, "")
            val merchantKey = dataStore.getMerchantKey()
            val installationId = FirebaseInstallations.getInstance().id.await()

            val unregisterDeviceRequestDto =
                UnregisterDeviceRequestDto(terminalId, merchantKey, installationId)
            dataSource.safelyGetDataOnly(
                apiCall = { unregisterDevice(unregisterDeviceRequestDto) },
                mapper = { }
            )
        } else {
            // Non-enterprise devices were never registered with the server, so success is returned
            // without a request.
            DataResult.Success(Unit)
        }
    }

    override suspend fun updateDeviceStatus(status: String): DataResult<Unit> {
        val terminalId: String = dataStore.getValue(PrefKey.Device.keyTerminalId, "")
        val merchantKey = dataStore.getMerchantKey()
        // Unlike register and unregister, this runs for both merchant types, with no enterprise
        // check.
        val installationId = FirebaseInstallations.getInstance().id.await()

        val deviceRequest =
            UpdateStatusRequestDto(terminalId, merchantKey, installationId, "11.9.1")
        // The status goes as its own argument next to the DTO; the empty mapper discards the body
        // and yields Unit.
        return dataSource.safelyGetDataOnly(
            apiCall = { updateStatus(status, deviceRequest) },
            mapper = { }
        )
    }

    override suspend fun updateTerminalId(deviceKey: String) {
        dataStore.setValue(PrefKey.Device.keyTerminalId, deviceKey)
    }

    override suspend fun updateDeviceRegistration(detail: RegistrationDetail) {
        dataStore.setValue(PrefKey.Device.keyTerminalId, detail.deviceKey)
        dataStore.setValue(PrefKey.Device.keyOpsSupport, detail.opsSupport.lowercase())
        // Built after the terminal id is saved, from the current merchant key, a timestamp and the
        // device key.
        val sessionId = buildSessionId(detail.deviceKey)
        dataStore.setValue(PrefKey.Device.keySessionId, sessionId)
    }

    override suspend fun getDeviceConfig(): DeviceConfig {
        val currentStatusStr: String =
            dataStore.getValue(PrefKey.Device.keyCurrentDeviceStatus, "")
        // An unset status is read as an empty string, and that is what gets passed to
        // getClassFromLabel.
        val currentStatus = DeviceStatus.getClassFromLabel(currentStatusStr)
        val previousStatusStr: String =
            dataStore.getValue(PrefKey.Device.keyPrevDeviceStatus, "")
        val previousStatus = DeviceStatus.getClassFromLabel(previousStatusStr)
        val lastUpdatedAwayTime: Long =
            dataStore.getValue(PrefKey.Device.keyLastUpdatedAwayTime, 0L)
        return DeviceConfig(currentStatus, previousStatus, lastUpdatedAwayTime)
    }

    override suspend fun updateLastAwayTime(timestamp: Long) {
        dataStore.setValue(PrefKey.Device.keyLastUpdatedAwayTime, timestamp)
    }

    override suspend fun getMerchantKey(): String {
        return dataStore.getMerchantKey()
    }

    private suspend fun buildSessionId(deviceKey: String): String {
        // Uses the default locale and time zone, so with merchant key "M1" and device key "D9" the
        // id has the form "M1-yyyy-MM-dd HH:mm:ss-D9".
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(
            Date(System.currentTimeMillis())
        )
        val merchantKey = dataStore.getMerchantKey()
        return "$merchantKey-$date-$deviceKey"
    }

    // Builds a three-digit number with distinct digits and no leading zero
    private fun generateNumber(): Int {
        // Draws digits 0 to 9 and appends each new one, skipping repeats. A zero drawn first is
        // replaced by 1, so the result never starts with 0. For example, draws 0, 1, 5, 1, 8 give
        // "1", then 1 is skipped, then "15", then 1 is skipped again, then "158", which returns
        // 158. Results fall between 102 and 987.
        var result = ""
        do {
            val number = (Math.random() * 10).toInt()
            if (result.isEmpty() && number == 0) {
                result += "${number.inc()}"
            } else if (!result.contains("$number")) {
                result += "$number"
            }
        } while (result.length < 3)
        return result.toInt()
    }
}
