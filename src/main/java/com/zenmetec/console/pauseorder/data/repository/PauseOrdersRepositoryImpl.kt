/*
 * Serves the pause-ordering feature's data. It reads order types, virtual kitchen outlets and
 * delivery partners from remote APIs, and it sends pause requests for smartweb ordering and for
 * delivery partners. Pause state is kept in two places: key-value settings in PauseOrdersConfig,
 * and a partner table behind PartnerWithPauseStatusDao. Network methods share one shape: build the
 * URL, call the API, map DTOs to models, log to Datadog, and wrap the outcome in DataResult. An
 * HttpException goes to handle(), and any other Throwable becomes a 500 Failed. Timer-related
 * methods keep per-partner paused-till times and a comma-separated list of paused partner names in
 * the config.
 */
package com.zenmetec.console.pauseorder.data.repository

import com.zenmetec.console.core.config.PauseOrdersConfig
import com.zenmetec.console.core.config.PrinterConsoleConfig
import com.zenmetec.console.core.constant.ZenmeTecURL
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.core.networking.handle
import com.zenmetec.console.core.networking.SimpleResponseDto
import com.zenmetec.console.logger.datadog.LogErrorToDataDog
import com.zenmetec.console.logger.datadog.LogToDataDog
import com.zenmetec.console.logger.datadog.LoggerData
import com.zenmetec.console.logger.datadog.LoggerErrorData
import com.zenmetec.console.pauseorder.data.db.PartnerWithPauseStatusDao
import com.zenmetec.console.pauseorder.data.db.PartnerWithPauseStatusEntity
import com.zenmetec.console.pauseorder.data.dto.PauseSmartwebOrderingRequestDto
import com.zenmetec.console.pauseorder.data.mapper.DeliveryPartnerMapper
import com.zenmetec.console.pauseorder.data.mapper.OrderTypeMapper
import com.zenmetec.console.pauseorder.data.mapper.PauseDeliveryPartnerMapper
import com.zenmetec.console.pauseorder.data.mapper.VirtualKitchenOutletMapper
import com.zenmetec.console.pauseorder.data.service.PauseOrderApi
import com.zenmetec.console.pauseorder.data.service.SmartConnectApi
import com.zenmetec.console.pauseorder.domain.models.DeliveryPartnerViewParam
import com.zenmetec.console.pauseorder.domain.models.OrderTypeViewParam
import com.zenmetec.console.pauseorder.domain.models.PartnerEnum
import com.zenmetec.console.pauseorder.domain.models.PartnerWithPauseStatus
import com.zenmetec.console.pauseorder.domain.models.PauseDeliveryPartnerRequest
import com.zenmetec.console.pauseorder.domain.models.PauseDeliveryPartnerResponse
import com.zenmetec.console.pauseorder.domain.models.PauseDuration
import com.zenmetec.console.pauseorder.domain.models.PauseSmartwebParam
import com.zenmetec.console.pauseorder.domain.models.VirtualKitchenOutletViewParam
import com.zenmetec.console.pauseorder.domain.repository.PauseOrdersRepository
import com.zenmetec.console.pauseorder.domain.utils.RequestOrderType
import com.zenmetec.console.pauseorder.domain.utils.RequestPauseSmartweb

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

import retrofit2.HttpException

import timber.log.Timber

/**
 * Remote data comes through the two API interfaces, and keys and URLs come from the config objects
 * and ZenmeTecURL. Partner pause rows go through dao, which is internal rather than private, so
 * code in the same module can reach it.
 */
class PauseOrdersRepositoryImpl @Inject constructor(
    private val api: PauseOrderApi,
    private val smartConnectApi: SmartConnectApi,
    private val printerConsoleConfig: PrinterConsoleConfig,
    private val pauseOrdersConfig: PauseOrdersConfig,
    internal val dao: PartnerWithPauseStatusDao,
    private val zenmeTecURL: ZenmeTecURL,
    private val logToDataDog: LogToDataDog,
    private val logErrorToDataDog: LogErrorToDataDog
) : PauseOrdersRepository {

    override suspend fun getOrderTypesForCurrentMerchant():
            DataResult<List<OrderTypeViewParam>> {
        val eventName = "getOrderTypesForCurrentMerchant"
        // The URL is built before the try so both catch branches can log it; orEmpty turns a null
        // URL into an empty string.
        val url = RequestOrderType.getUrl(printerConsoleConfig, pauseOrdersConfig).orEmpty()
        return try {
            val merchantKey = printerConsoleConfig.getAppMerchantKey()

            // An empty merchant key returns Failed(500) at once, with no network call and no
            // Datadog entry; otherwise the inner return hands back the if's value from the whole
            // method.
            return if (merchantKey.isNotEmpty()) {
                val response = api.getOrderTypesForMerchantKey(url)
                val orderTypes = response.data.map { OrderTypeMapper.map(it) }

                // The ready flag is set true after the first successful fetch and stays true until
                // resetPauseOrdersConfig sets it back to false.
                if (!pauseOrdersConfig.areSwAndScBooleansReady()) {
                    pauseOrdersConfig.setSwAndScBooleansReady(true)
                }

                // Smartweb counts as paused only when every order type is paused. For example,
                // [paused, paused] stores true, while [paused, open] stores false. With an empty
                // list, all() returns true, so a merchant with no order types is also stored as
                // paused.
                if (orderTypes.all { orderType -> orderType.isPaused }) {
                    pauseOrdersConfig.setSmartwebPaused(true)
                } else {
                    pauseOrdersConfig.setSmartwebPaused(false)
                }
                logToDataDog(
                    eventName = eventName,
                    url = url,
                    message = "Success",
                    responseBody = orderTypes,
                    requestBody = ""
                )

                DataResult.Success(orderTypes)
            } else {
                DataResult.Failed(500, "Merchant key is empty")
            }
        } catch (e: HttpException) {
            // HttpException is caught before Throwable so its HTTP error goes through handle();
            // both branches log locally with Timber and to Datadog, but only the generic branch
            // sends the full stack trace as the message.
            Timber.tag("OrderTypes").e(e.stackTraceToString())
            logErrorToDataDog(
                eventName = eventName,
                url = url,
                message = e.message ?: "",
                requestBody = "",
                error = e
            )
            e.handle<List<OrderTypeViewParam>>()
        } catch (e: Throwable) {
            Timber.tag("OrderTypes").e(e.stackTraceToString())
            logErrorToDataDog(
                eventName = eventName,
                url = url,
                message = e.stackTraceToString(),
                requestBody = "",
                error = e
            )
            DataResult.Failed(500, "An unknown error occurred!")
        }
    }

    override suspend fun getVirtualKitchenOutlets(): DataResult<List<VirtualKitchenOutletViewParam>> {
        val eventName = "getVirtualKitchenOutlets"
        // The URL is the ECMS base URL plus a path ending in the app merchant key. With base "B/"
        // and key "K", it becomes "B/rest/virtualkitchen/outlets/K".
        val baseEcmsUrl = getBaseEcmsUrl()
        val ecmsPath =
            "rest/virtualkitchen/outlets/" + printerConsoleConfig.getAppMerchantKey()
        val url = "${baseEcmsUrl}${ecmsPath}"
        return try {
            val response = api.getVirtualKitchenOutlets(url)
            // A null outletData is mapped as an empty list instead of failing.
            val outlets = VirtualKitchenOutletMapper.map(response.outletData.orEmpty())

            // The stored outlet key and name are filled only while empty, so an earlier choice is
            // kept and the first outlet in the response becomes the default. If the list is empty,
            // first() throws NoSuchElementException, which the Throwable branch turns into
            // Failed(500). getMerchantKey relies on this side effect.
            if (pauseOrdersConfig.getVirtualKitchenOutletKey().isEmpty()) {
                pauseOrdersConfig.setVirtualKitchenOutletKey(outlets.first().merchantKey)
            }

            if (pauseOrdersConfig.getVirtualKitchenOutletName().isEmpty()) {
                pauseOrdersConfig.setVirtualKitchenOutletName(outlets.first().name)
            }
            logToDataDog(
                eventName = eventName,
                url = url,
                message = "Success",
                responseBody = outlets,
                requestBody = ""
            )
            DataResult.Success(outlets)
        } catch (e: HttpException) {
            logErrorToDataDog(
                eventName = eventName,
                url = url,
                message = e.message ?: "",
                requestBody = "",
                error = e
            )
            e.handle<List<VirtualKitchenOutletViewParam>>()
        } catch (e: Throwable) {
            logErrorToDataDog(
                eventName = eventName,
                url = url,
                message = e.stackTraceToString(),
                requestBody = "",
                error = e
            )
            DataResult.Failed(500, "An unknown error occurred")
        }
    }

    override suspend fun pauseSmartwebOrdering(param: PauseSmartwebParam): DataResult<SimpleResponseDto> {
        val eventName = "pauseSmartwebOrdering"
        val url = RequestPauseSmartweb.getUrl(printerConsoleConfig).orEmpty()
        return try {
            // getMerchantKey is suspending and, for a virtual kitchen without a stored outlet key,
            // makes its own outlets request before this body is built.
            val requestBody = PauseSmartwebOrderingRequestDto(
                merchantKey = getMerchantKey(),
                orderType = param.orderType,
                pause = param.isPaused
            )
            val response = api.pauseSmartwebOrdering(
                url,
                requestBody
            )
            // The domain param, not the DTO actually sent, is logged as the request body.
            logToDataDog(
                eventName = eventName,
                url = url,
                message = "Success",
                responseBody = response,
                requestBody = param
            )
            DataResult.Success(response)
        } catch (e: HttpException) {
            logErrorToDataDog(
                eventName = eventName,
                url = url,
                message = e.message ?: "",
                requestBody = param,
                error = e
            )
            e.handle<SimpleResponseDto>()
        } catch (e: Throwable) {

            logErrorToDataDog(
                eventName = eventName,
                url = url,
                message = e.stackTraceToString(),
                requestBody = param,
                error = e
            )
            DataResult.Failed(500, "An unknown error occurred")
        }
    }

    override suspend fun getAllDeliveryPartners(): DataResult<List<DeliveryPartnerViewParam>> {
        val functionName = "getAllDeliveryPartners"
        // The partner URL asks the backend for skip=0 and limit=10, the same URL
        // newGetAllDeliveryPartners uses.
        val url = getUrlForDeliveryPartners()
        return try {
            val response = api.getDeliveryPartners(url)
            // A null data field yields an empty list, which is still reported as Success.
            val partners = response.data?.map { DeliveryPartnerMapper.map(it) }.orEmpty()
            logToDataDog(
                eventName = functionName,
                url = url,
                message = "Success",
                responseBody = partners,
                requestBody = ""
            )
            DataResult.Success(partners)
        } catch (e: HttpException) {
            logErrorToDataDog(
                eventName = functionName,
                url = url,
                message = e.message ?: e.toString(),
                requestBody = "",
                error = e
            )
            e.handle<List<DeliveryPartnerViewParam>>()
        } catch (e: Throwable) {
            logErrorToDataDog(
                eventName = functionName,
                url = url,
                message = e.stackTraceToString(),
                requestBody = "",
                error = e
            )
            DataResult.Failed(500, "An unknown error occurred!")
        }
    }

    override suspend fun newGetAllDeliveryPartners(): DataResult<List<PartnerWithPauseStatus>> {
        // Datadog errors from this method are filed under the same event name as
        // getAllDeliveryPartners.
        val functionName = "getAllDeliveryPartners"
        val url = getUrlForDeliveryPartners()
        return try {
            val dbPartners = dao.getAllPartners()

            // The network is used only when the table is empty or holds a row whose partnerId is
            // 0. For example, stored ids [3, 0] trigger a refetch even though the table is not
            // empty.
            if (dbPartners.isEmpty() || dbPartners.any { it.partnerId == 0 }) {
                val response = api.getDeliveryPartners(url)
                val partners: List<PartnerWithPauseStatusEntity> =
                    response.data?.map { dto ->
                        Timber.tag("DeliveryPartner").d("Partner name :${dto.name}")
                        DeliveryPartnerMapper.mapToDbObject(dto)
                    }.orEmpty()

                // Fetched rows are written to the table before being returned, so later calls take
                // the database path; the result is mapped from the fetched entities, not from a
                // new read of the table.
                dao.addPartners(partners)
                val partnersDomain = partners.map {
                    DeliveryPartnerMapper.mapFromDbObjectToDomain(it)
                }
                DataResult.Success(partnersDomain)
            } else {
                // Stored rows are returned without a network call or a Datadog entry.
                val domainPartners = dbPartners.map {
                    DeliveryPartnerMapper.mapFromDbObjectToDomain(it)
                }
                DataResult.Success(domainPartners)
            }
        } catch (e: HttpException) {
            logErrorToDataDog(
                eventName = functionName,
                url = url,
                message = e.message ?: e.toString(),
                requestBody = "",
                error = e
            )
            e.handle<List<PartnerWithPauseStatus>>()
        } catch (e: Throwable) {
            logErrorToDataDog(
                eventName = functionName,
                url = url,
                message = e.stackTraceToString(),
                requestBody = "",
                error = e
            )
            DataResult.Failed(500, "An unknown error occurred!")
        }
    }

    override suspend fun pauseDeliveryPartner(param: PauseDeliveryPartnerRequest): DataResult<PauseDeliveryPartnerResponse?> {
        val eventName = "pauseDeliveryPartner"
        val url = ""
        // The request is mapped before the try, so an exception from the mapper is not caught here
        // and reaches the caller.
        val requestDto = PauseDeliveryPartnerMapper.mapRequest(param)
        return try {
            // The call goes through smartConnectApi with the app merchant key directly, not
            // through getMerchantKey, so no virtual kitchen outlet key is involved.
            val response = smartConnectApi.pauseDeliveryPartner(
                printerConsoleConfig.getAppMerchantKey(),
                requestDto
            )
            logToDataDog(
                eventName = eventName,
                url = url,
                message = "Success",
                responseBody = response,
                requestBody = param
            )

            // Only the first element of data is read. A null data gives a null domain, while an
            // empty non-null list makes get(0) throw, which lands in the Throwable branch.
            val responseDto = response.data?.get(0)
            val domain = responseDto?.let { PauseDeliveryPartnerMapper.mapResponse(it) }

            // A missing response body counts as success: the local row is still updated and
            // Success(null) is returned, matching the nullable result type.
            if (domain == null || domain.success) {
                // Unless the server reported a failure, store the new pause state locally.
                updatePartnerPauseState(param)
                // A second success entry, carrying the mapped domain object, is logged only when
                // one exists.
                domain?.let {
                    logToDataDog(
                        eventName = eventName,
                        url = url,
                        message = "Success",
                        responseBody = domain,
                        requestBody = param
                    )
                }
                DataResult.Success(domain)
            } else {
                // A reported failure leaves the local row unchanged and returns Failed with code 0
                // and the server's message, or an empty message when none was given.
                val message = domain.errorMessage ?: ""
                logErrorToDataDog(
                    eventName = eventName,
                    url = url,
                    message = message,
                    requestBody = "",
                    error = Throwable(message)
                )

                DataResult.Failed(0, message)
            }
        } catch (e: HttpException) {
            logErrorToDataDog(
                eventName = eventName,
                url = url,
                message = e.message ?: "",
                requestBody = param,
                error = e
            )
            e.handle<PauseDeliveryPartnerResponse>()
        } catch (e: Throwable) {
            logErrorToDataDog(
                eventName = eventName,
                url = url,
                message = e.stackTraceToString(),
                requestBody = param,
                error = e
            )
            DataResult.Failed(500, "An unknown error occurred")
        }
    }

    private suspend fun updatePartnerPauseState(param: PauseDeliveryPartnerRequest) {
        // The duration string picks a PauseDuration whose millis sets the deadline and whose label
        // is stored. With now = 1,000,000 ms and a duration of 1,800,000 ms, pausedTill becomes
        // 2,800,000.
        val duration = PauseDuration.getPauseDurationFromString(param.duration)
        withContext(Dispatchers.IO) {
            // Only the first entry of partnerIds is stored, converted with toInt. An empty list
            // makes first() throw, and the caller's Throwable branch then reports Failed(500).
            dao.updatePartnerPauseState(
                partnerId = param.partnerIds.first().toInt(),
                isPaused = param.isPause,
                pausedTill = System.currentTimeMillis() + duration.millis,
                pauseDuration = duration.label,
            )
        }
    }

    override suspend fun setOrResetPartnerPausedDuration(
        partner: DeliveryPartnerViewParam,
    ) {
        val currentTime = System.currentTimeMillis()
        // When paused, the target is now plus the partner's pause length. For example, now
        // 1,000,000 and 600,000 ms gives 1,600,000. When not paused, the target is 0.
        val pauseTime = if (partner.isPaused) {
            currentTime + partner.pausedDuration.millis
        } else {
            0L
        }
        // The partner name is lowercased before it is looked up in PartnerEnum, and the returned
        // constant picks which stored deadline to touch.
        when (PartnerEnum.getNameFromValue(partner.partnerName.lowercase())) {
            PartnerEnum.Deliveroo -> {
                // Each branch writes only while the stored time is 0 and returns early otherwise,
                // so a running pause keeps its deadline. The unpaused case therefore cannot clear
                // a nonzero time here; setPartnerPauseTimeToZero does that.
                if (pauseOrdersConfig.getDeliverooPausedTill() != 0L) return
                Timber.tag("PauseTimer").d("Deliveroo Pause Time is 0")
                pauseOrdersConfig.setDeliverooPausedTill(pauseTime)
            }

            PartnerEnum.Foodpanda -> {
                if (pauseOrdersConfig.getFoodpandaPausedTill() != 0L) return
                Timber.tag("PauseTimer").d("Foodpanda Pause Time is 0")
                pauseOrdersConfig.setFoodpandaPausedTill(pauseTime)
            }

            PartnerEnum.Grab -> {
                if (pauseOrdersConfig.getGrabPausedTill() != 0L) return
                Timber.tag("PauseTimer").d("Grab Pause Time is 0")
                pauseOrdersConfig.setGrabPausedTill(pauseTime)
            }

            PartnerEnum.Gofood -> {
                if (pauseOrdersConfig.getGofoodPausedTill() != 0L) return
                Timber.tag("PauseTimer").d("Gofood Pause Time is 0")
                pauseOrdersConfig.setGofoodPausedTill(pauseTime)
            }

            PartnerEnum.Talabats -> {
                if (pauseOrdersConfig.getTalabatPausedTill() != 0L) return
                Timber.tag("PauseTimer").d("Talabats Pause Time is 0")
                pauseOrdersConfig.setTalabatPausedTill(pauseTime)
            }
        }
    }

    override suspend fun getPartnerWithLowestPauseTime(): PartnerWithPauseStatus? = try {
        // The table is read and updated on the IO dispatcher.
        withContext(Dispatchers.IO) {
            val allPartners: List<PartnerWithPauseStatusEntity> = dao.getAllPartners()

            // Rows are reset before the query so a deadline already in the past cannot be picked;
            // a pausedTill of 0 means not paused and is skipped. For example, with now 5,000, a
            // row at 4,000 is reset to 0, and a row at 9,000 is kept.
            allPartners.forEach {
                // Reset the partners that have timed out.
                if (it.pausedTill != 0L && it.pausedTill < System.currentTimeMillis()) {
                    dao.updatePartnerPauseState(
                        partnerId = it.partnerId,
                        isPaused = false,
                        pausedTill = 0L,
                        pauseDuration = PauseDuration.NoDuration.label
                    )
                }
            }
            // The DAO query decides which row counts as lowest; the result is mapped to the domain
            // model, or null when the query finds none.
            dao.getPartnerWithLowestPauseTime()?.let { DeliveryPartnerMapper.mapFromDbObjectToDomain(it) }
        }
    } catch (error: Throwable) {
        // Any error from the table or the mapper yields null, so a caller cannot tell a failure
        // from having no partner.
        null
    }

    /**
     * Paused names are stored as one string joined by ", ". For example, stored "Grab" plus
     * "Deliveroo" becomes "Grab, Deliveroo".
     */
    override suspend fun addPartnerToPausedList(partnerName: String) {
        Timber.tag("PauseTimer").d("Pausing $partnerName")
        val previouslyPausedPartners = pauseOrdersConfig.getPausedPartners()
        // An empty stored string is replaced by just the new name, since splitting "" gives [""],
        // and appending to that would store ", Grab".
        if (previouslyPausedPartners.isEmpty()) {
            Timber.tag("Partners").d("No paused partners set!")
            pauseOrdersConfig.setPausedPartners(partnerName)
            return
        }

        val pausedPartnersList = previouslyPausedPartners.split(", ").toMutableList()
        Timber.tag("Partners").d("Paused partners $pausedPartnersList")
        // Matching is exact and case-sensitive; adding a name already present leaves the list as
        // is but still rewrites the setting.
        if (!pausedPartnersList.contains(partnerName)) {
            pausedPartnersList.add(partnerName)
        }
        val newPausedOrdersListString = pausedPartnersList.joinToString(", ")
        Timber.tag("Partners").d("New paused orders $newPausedOrdersListString")
        pauseOrdersConfig.setPausedPartners(newPausedOrdersListString)
    }

    override suspend fun removePartnerFromPausedList(partnerName: String) {
        Timber.tag("PauseTimer").d("Resuming $partnerName")
        val previouslyPausedPartners = pauseOrdersConfig.getPausedPartners()
        if (previouslyPausedPartners.isEmpty()) {
            Timber.tag("Partners").d("No partners have been paused")
            return
        }

        val pausedPartnersList = previouslyPausedPartners.split(", ").toMutableList()
        Timber.tag("Partners").d("Before removing partner: $pausedPartnersList")
        // remove drops only the first exact, case-sensitive match. For example, "Grab, Deliveroo"
        // minus "Grab" becomes "Deliveroo". Removing the last name stores an empty string.
        val removed: Boolean = pausedPartnersList.remove(partnerName)
        Timber.tag("Partners").d("After removing partner: $pausedPartnersList")

        // The setting is rewritten only when a name was actually removed.
        if (removed) {
            val newPausedPartnersListString = pausedPartnersList.joinToString(", ")
            pauseOrdersConfig.setPausedPartners(newPausedPartnersListString)
        }
    }

    override suspend fun resumePartnerOnTimerCancellation(partner: PartnerEnum) {
        Timber.tag("PauseTimer").d("Resuming partner $partner")
        // The deadline is cleared first, and then partner.name is removed. The enum constant's
        // name must equal the string passed to addPartnerToPausedList for the removal to happen.
        setPartnerPauseTimeToZero(partner)
        val partnerName = partner.name
        removePartnerFromPausedList(partnerName)
        Timber.tag("PauseTimer").d("$partner resumed successfully")
    }

    /**
     * Clears the stored pause flags and resets the stored partner pause states.
     *
     * @return always true.
     */
    override suspend fun resetPauseOrdersConfig(): Boolean {
        Timber.tag("PauseTimer").d("Calling Reset")
        // Only the ready and smartweb flags are reset here; the per-partner paused-till values and
        // the paused-partner list in the config are left as they are.
        pauseOrdersConfig.setSwAndScBooleansReady(false)
        pauseOrdersConfig.setSmartwebPaused(false)
        Timber.tag("PauseTimer").d("Reset success")
        // Every row is set to not paused, with a 0 deadline and the NoDuration label, on the IO
        // dispatcher. Awaiting the job means true is returned only after all rows are written, and
        // a database error is rethrown from await() to the caller.
        val dbJob = CoroutineScope(Dispatchers.IO).async {
            dao.getAllPartners().forEach {
                dao.updatePartnerPauseState(
                    partnerId = it.partnerId,
                    isPaused = false,
                    pausedTill = 0L,
                    pauseDuration = PauseDuration.NoDuration.label
                )
            }
        }
        dbJob.await()
        return true
    }

    override suspend fun getPausedPartners(): List<PartnerWithPauseStatus> =
        withContext(Dispatchers.IO) {
            // Filters on the stored isPaused flag alone, without comparing pausedTill to the
            // clock; expired rows are cleared only by getPartnerWithLowestPauseTime or a reset.
            val allPartners: List<PartnerWithPauseStatusEntity> = dao.getAllPartners()
            allPartners.filter { it.isPaused }
                .map { DeliveryPartnerMapper.mapFromDbObjectToDomain(it) }
        }

    override suspend fun getPartnersFromDb(): List<PartnerWithPauseStatus> =
        withContext(Dispatchers.IO) {
            // Returns every stored row, with no network fallback when the table is empty.
            val partners: List<PartnerWithPauseStatusEntity> = dao.getAllPartners()
            partners.map { DeliveryPartnerMapper.mapFromDbObjectToDomain(it) }
        }

    override suspend fun updatePartnerPausedTill(partnerId: Int, millis: Long) {
        withContext(Dispatchers.IO) {
            // Only the deadline of the given partner changes; its paused flag and duration label
            // stay as stored.
            dao.updatePartnerPausedTill(partnerId, millis)
        }
    }

    /**
     * Writes 0, the value setOrResetPartnerPausedDuration treats as no running pause, so a later
     * call there can store a new deadline.
     */
    private suspend fun setPartnerPauseTimeToZero(partner: PartnerEnum) {
        when (partner) {
            PartnerEnum.Deliveroo -> pauseOrdersConfig.setDeliverooPausedTill(0)
            PartnerEnum.Foodpanda -> pauseOrdersConfig.setFoodpandaPausedTill(0)
            PartnerEnum.Grab -> pauseOrdersConfig.setGrabPausedTill(0)
            PartnerEnum.Gofood -> pauseOrdersConfig.setGofoodPausedTill(0)
            PartnerEnum.Talabats -> pauseOrdersConfig.setTalabatPausedTill(0)
        }
    }

    /**
     * getMerchantKey may first call the outlets API for a virtual kitchen. Example: backend "B/"
     * and key "K" give "B/pc-backend/sc/v2/thirdparty/partner-merchant/K?skip=0&limit=10".
     */
    private suspend fun getUrlForDeliveryPartners() =
        "${getBackendUrl()}pc-backend/sc/v2/thirdparty/partner-merchant/${getMerchantKey()}?skip=0&limit=10"

    /**
     * For a virtual kitchen, the stored outlet key is used. When it is empty,
     * getVirtualKitchenOutlets runs only for its side effect of storing the first outlet's key,
     * and the setting is read again. If that call fails, the key stays empty and an empty string
     * is returned. Otherwise the app merchant key is used.
     */
    private suspend fun getMerchantKey(): String = if (printerConsoleConfig.isVirtualKitchen()) {
        val outletKey: String = pauseOrdersConfig.getVirtualKitchenOutletKey()
        if (outletKey.isNotEmpty()) {
            outletKey
        } else {
            Timber.tag("VirtualKitchen").d("Outlet Key ${pauseOrdersConfig.getVirtualKitchenOutletKey()}")
            getVirtualKitchenOutlets()
            Timber.tag("VirtualKitchen").d("Outlet Key ${pauseOrdersConfig.getVirtualKitchenOutletKey()}")
            pauseOrdersConfig.getVirtualKitchenOutletKey()
        }
    } else printerConsoleConfig.getAppMerchantKey()

    private fun getBaseEcmsUrl(): String = zenmeTecURL.ECMSApi

    private fun getBackendUrl(): String = zenmeTecURL.backend

    /**
     * Entries go under the shared "pause_order" event, with the method name as the action and null
     * bodies logged as empty strings. Unlike logErrorToDataDog, it catches nothing, so if execute
     * throws inside a caller's try, that call returns its Throwable branch's Failed(500).
     */
    private suspend fun logToDataDog(
        eventName: String,
        url: String,
        message: String,
        requestBody: Any?,
        responseBody: Any?,
    ) {
        val data = LoggerData(
            event = "pause_order",
            action = eventName,
            message = message,
            data = mapOf(
                "requestBody" to (requestBody ?: ""),
                "responseBody" to (responseBody ?: ""),
                "url" to url
            )
        )
        logToDataDog.execute(data)
    }

    private suspend fun logErrorToDataDog(
        eventName: String,
        url: String,
        message: String,
        requestBody: Any?,
        error: Throwable,
    ) {
        try {
            // The error is wrapped in a new Exception with the original as its cause. Exceptions
            // thrown while building or sending the entry are caught and written only to Timber, so
            // logging a handled error does not replace the caller's result.
            val exception = Exception(error)
            val data = LoggerErrorData(
                event = "pause_order",
                action = eventName,
                message = message,
                data = mapOf("requestBody" to (requestBody ?: ""), "url" to url),
                exception = exception
            )
            logErrorToDataDog.execute(data)
        } catch (e: Exception) {
            Timber.tag("DataDog").e(e.stackTraceToString())
        }
    }
}
