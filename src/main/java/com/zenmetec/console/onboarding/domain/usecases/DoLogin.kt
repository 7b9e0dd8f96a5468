/*
 * Runs the login flow in a fixed order: backend login, ECMS flag, EU merchant check, storing
 * timezone, key and token, and then the configuration fetch. Failed and Loading results from the
 * backend are passed on with their code and message. HTTP error bodies that hold JSON supply the
 * failure message.
 */
package com.zenmetec.console.onboarding.domain.usecases

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.core.util.isEcmsMerchant
import com.zenmetec.console.core.util.isProductionEUEnvironment
import com.zenmetec.console.onboarding.domain.model.LoginData
import com.zenmetec.console.onboarding.domain.model.MerchantConfig
import com.zenmetec.console.onboarding.domain.model.request.LoginRequest
import com.zenmetec.console.onboarding.domain.repository.OnBoardingPcRepository
import com.zenmetec.console.onboarding.domain.repository.OnBoardingRepository
import com.zenmetec.console.order.domain.repository.OrderConfigRepository
import com.zenmetec.console.setting.domain.usecases.GetMerchantConfiguration

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.runBlocking

import org.json.JSONException
import org.json.JSONObject

import retrofit2.HttpException

/**
 * Logs in to the backend, stores session data, then loads the merchant configuration. Exceptions
 * other than cancellation are returned as DataResult.Failed.
 */
class DoLogin @Inject constructor(
    private val repository: OnBoardingRepository,
    private val repositoryBackend: OnBoardingPcRepository,
    private val configRepository: OrderConfigRepository,
    private val getMerchantConfiguration: GetMerchantConfiguration,
) : SuspensionUseCase<LoginRequest, MerchantConfig?>() {

    override suspend fun build(param: LoginRequest): DataResult<MerchantConfig?> {
        return try {
            val loginResult =
                repositoryBackend.loginPCBackend(param.username, param.password)
            // Failed is rebuilt instead of returned as is, so the result carries this use case's
            // result type rather than LoginData.
            when (loginResult) {
                is DataResult.Failed -> DataResult.Failed(
                    loginResult.code,
                    loginResult.message
                )

                is DataResult.Loading -> DataResult.Loading()

                is DataResult.Success -> {
                    // This is set before the EU check, so the flag is already true even when that
                    // check rejects the login.
                    repository.setEcmsLogin(true)
                    // A null payload or null customer key gives an empty string.
                    val merchantKey = loginResult.get()?.customerKey ?: ""
                    // When this returns early, nothing but the ECMS flag has been stored yet.
                    if (isProductionEUEnvironment(param.environment) && !merchantKey.isEcmsMerchant()) {
                        return DataResult.Failed(-1, "EMEA not support CMS merchant")
                    }
                    // Timezone, key and token are saved before getMerchantConfiguration runs.
                    val isReuseConfig = updateLoginData(loginResult)

                    val merchantConfigResult = getMerchantConfiguration.execute()

                    // A null configuration maps to null. The third field is true only for keys
                    // starting with VK: "VK123" gives true and an empty key gives false.
                    merchantConfigResult.map { merchantConfig ->
                        if (merchantConfig != null) MerchantConfig(
                            merchantConfig.hasFoodCourt,
                            merchantConfig.isECMSMerchant,
                            merchantKey.startsWith("VK"),
                            isReuseConfig,
                        ) else null
                    }
                }
            }
        } catch (e: HttpException) {
            // The body may be absent. It is parsed as JSON only when it starts with "{"; otherwise
            // the HTTP status message is used.
            val errorResponse = e.response()?.errorBody()?.string()
            val message = if (errorResponse?.startsWith("{") == true) {
                try {
                    val json = JSONObject(errorResponse)
                    // Falls back to the status message when the JSON has no message field, and
                    // malformed JSON does the same through the catch below.
                    json.optString("message", e.message())
                } catch (ex: JSONException) {
                    e.message()
                }
            } else {
                e.message()
            }

            DataResult.Failed(e.code(), message)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The failure code here is the exception's hashCode, not an HTTP status, and a missing
            // message becomes an empty string.
            DataResult.Failed(e.hashCode(), e.localizedMessage ?: "")
        }
    }

    /**
     * Wraps the suspending repository calls in runBlocking, which blocks the calling thread until
     * they finish, and returns the flag from updateMerchantKey. The timezone falls back to
     * Asia/Singapore when the payload or the field is null.
     */
    private fun updateLoginData(data: DataResult<LoginData>): Boolean = runBlocking {
        val timezone = data.get()?.timeZone ?: "Asia/Singapore"
        configRepository.setTimezone(timezone)
        val isReuseConfiguration =
            repository.updateMerchantKey(data.get()?.customerKey ?: "")
        val token = data.get()?.userToken ?: ""
        // The token is saved before its refresh time is recorded.
        repository.saveUserToken(token)
        repository.updateTokenRefreshTimeMillis()
        return@runBlocking isReuseConfiguration
    }
}
