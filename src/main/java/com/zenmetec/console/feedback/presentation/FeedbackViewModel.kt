/*
 * Collects merchant ratings from the feedback sheets, builds NPS or per-feature payloads from
 * repository values plus the current clock, and sends them to Firebase Analytics as events. It
 * also publishes LiveData that the UI observes: the built NPS bundle, and whether the NPS and
 * orders sheets should be shown. Both decisions come from injected use cases. The remaining
 * methods hand the UI's answers (completed, cancelled-at timestamp, feedback-received flags) to
 * the repository. Every public method launches in viewModelScope, so the work stops when the
 * ViewModel is cleared.
 */
package com.zenmetec.console.feedback.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.zenmetec.console.feedback.domain.models.ActionType
import com.zenmetec.console.feedback.domain.models.FeatureType
import com.zenmetec.console.feedback.domain.models.InAppFeedbackPayload
import com.zenmetec.console.feedback.domain.models.NPSBundleParam
import com.zenmetec.console.feedback.domain.models.NPSPayload
import com.zenmetec.console.feedback.domain.repository.FeedbackRepository
import com.zenmetec.console.feedback.domain.usecases.ShouldShowNpsBottomSheetUseCase
import com.zenmetec.console.feedback.domain.usecases.ShouldShowOrdersFeedbackSheetUseCase
import com.zenmetec.console.feedback.domain.usecases.ShouldShowQrFeedbackSheetUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class FeedbackViewModel @Inject constructor(
    private val feedbackRepository: FeedbackRepository,
    private val shouldShowNpsBottomSheetUseCase: ShouldShowNpsBottomSheetUseCase,
    private val shouldShowOrdersFeedbackSheetUseCase: ShouldShowOrdersFeedbackSheetUseCase,
    private val shouldShowQrFeedbackSheetUseCase: ShouldShowQrFeedbackSheetUseCase
) : ViewModel() {

    companion object {
        private const val NPS_FEEDBACK_EVENT = "net_promoter_score"
        private const val ORDERS_FEEDBACK_EVENT = "orders_feedback"
        private const val QR_FEEDBACK_EVENT = "qr_feedback"
        private const val MENU_FEEDBACK_EVENT = "menu_feedback"
        private const val PAUSE_ORDERS_FEEDBACK_EVENT = "pause_orders_feedback"
        private const val SETTINGS_FEEDBACK_EVENT = "settings_feedback"
    }

    /**
     * Obtained once when the ViewModel is constructed and shared by both event-logging paths
     * below.
     */
    private val firebaseAnalytics = Firebase.analytics

    /**
     * The private mutable holders are written only inside viewModelScope coroutines. These run on
     * the main dispatcher, which is where LiveData.setValue must be called.
     */
    private val _npsBundleParam = MutableLiveData<NPSBundleParam>()
    val npsBundleParam : LiveData<NPSBundleParam> = _npsBundleParam

    private val _shouldShowNpsBottomSheet = MutableLiveData<Boolean>()
    val shouldShowNpsBottomSheet : LiveData<Boolean> = _shouldShowNpsBottomSheet

    private val _shouldShowOrdersFeedbackSheet = MutableLiveData<Boolean>()
    val shouldShowOrdersFeedbackSheet: LiveData<Boolean> = _shouldShowOrdersFeedbackSheet

    /**
     * remarksList must hold at least three entries, because indexes 0 to 2 are read directly and a
     * shorter list throws. Any entries after the third are ignored.
     */
    fun setNpsBundleParam(currentRating: Int, nextActionType: ActionType, remarksList: List<String> = listOf("", "", ""), sendToAnalytics: Boolean) {
        viewModelScope.launch {
            val payload = NPSPayload(
                merchantKey = feedbackRepository.getAppMerchantKey(),
                productRef = feedbackRepository.getPrinterConsoleId(),
                timestamp = System.currentTimeMillis(),
                rating = currentRating,
                remark1 = remarksList[0],
                remark2 = remarksList[1],
                remark3 = remarksList[2],
                versionNo = feedbackRepository.getLocalNpsVersion()
            )

            // Logging is optional, but the bundle below is published in both cases. Observers
            // therefore receive the payload even when nothing was sent to analytics.
            if(sendToAnalytics) {
                addNPSToFirebaseAnalytics(payload)
            }

            // Pairs the payload with the action the caller wants next, so an observer can both
            // submit the rating and decide what to do afterwards.
            val params = NPSBundleParam(
                payload = payload,
                nextAction = nextActionType,
            )

            _npsBundleParam.value = params
        }
    }

    /**
     * Unlike the NPS path, nothing is published to LiveData here. The payload's only destination
     * is the analytics event.
     */
    fun setFeatureSpecificPayload(currentRating: Int, featureType: FeatureType, remark: String) {
        viewModelScope.launch {
            val payload = InAppFeedbackPayload(
                merchantKey = feedbackRepository.getAppMerchantKey(),
                productRef = feedbackRepository.getPrinterConsoleId(),
                timestamp = System.currentTimeMillis(),
                feature = featureType,
                rating = currentRating,
                remark = remark,
                versionNo = when(featureType) {
                    FeatureType.QR -> feedbackRepository.getRemoteQrFeedbackVersion()
                    FeatureType.ORDERS -> feedbackRepository.getRemoteQrFeedbackVersion() // Orders feedback uses the QR feedback version
                    FeatureType.PAUSE -> feedbackRepository.getRemotePauseOrderFeedbackVersion()
                    FeatureType.SETTINGS -> feedbackRepository.getRemoteSettingsFeedbackVersion()
                    FeatureType.MENU -> feedbackRepository.getRemoteMenuFeedbackVersion()
                    else -> 1
                }
            )

            // This runs for every call. Which event name is used, or whether anything is logged at
            // all, is decided by the feature inside addFeedbackToFirebaseAnalytics.
            addFeedbackToFirebaseAnalytics(payload)
        }
    }

    /**
     * Used by each feature branch, so all five feature events carry the same parameter keys. The
     * feature name is lowercased, so FeatureType.QR becomes "qr", while ratingType keeps its enum
     * name unchanged. rating and versionNo are widened to Long to match the numeric param
     * overload.
     */
    private fun setupParams(builderScope: ParametersBuilder, payload: InAppFeedbackPayload) {
        builderScope.param("merchant_key", payload.merchantKey)
        builderScope.param("product_name", payload.productName)
        builderScope.param("product_ref", payload.productRef)
        builderScope.param("timestamp", payload.timestamp)
        builderScope.param("feature", payload.feature.name.lowercase())
        builderScope.param("rating_type", payload.ratingType.name)
        builderScope.param("rating", payload.rating.toLong())
        builderScope.param("remarks", payload.remark)
        builderScope.param("version_no", payload.versionNo.toLong())
    }

    /**
     * Maps each known feature to its own event name. eventName is a val that each branch assigns
     * exactly once.
     */
    private fun addFeedbackToFirebaseAnalytics(payload: InAppFeedbackPayload) {
        val eventName: String

        when(payload.feature) {
            FeatureType.SETTINGS -> {
                eventName = SETTINGS_FEEDBACK_EVENT
                firebaseAnalytics.logEvent(eventName) {
                    setupParams(this, payload)
                }
            }
            FeatureType.PAUSE -> {
                eventName = PAUSE_ORDERS_FEEDBACK_EVENT
                firebaseAnalytics.logEvent(eventName) {
                    setupParams(this, payload)
                }
            }
            FeatureType.ORDERS -> {
                eventName = ORDERS_FEEDBACK_EVENT
                firebaseAnalytics.logEvent(eventName) {
                    setupParams(this, payload)
                }
            }
            FeatureType.QR -> {
                eventName = QR_FEEDBACK_EVENT
                firebaseAnalytics.logEvent(eventName) {
                    setupParams(this, payload)
                }
            }
            FeatureType.MENU -> {
                eventName = MENU_FEEDBACK_EVENT
                firebaseAnalytics.logEvent(eventName) {
                    setupParams(this, payload)
                }
            }
            else ->
                Timber.d("Payload is $payload")
        }


    }

    /**
     * Sends the same fields as the feature events, except that the remark is split into remarks_1
     * to remarks_3. Here feature and ratingType come from the NPS payload itself rather than from
     * a caller argument.
     */
    private fun addNPSToFirebaseAnalytics(payload: NPSPayload) {
        val eventName = NPS_FEEDBACK_EVENT

        firebaseAnalytics.logEvent(eventName) {
            this.param("merchant_key", payload.merchantKey)
            this.param("product_name", payload.productName)
            this.param("product_ref", payload.productRef)
            this.param("timestamp", payload.timestamp)
            this.param("feature", payload.feature.name.lowercase())
            this.param("rating_type", payload.ratingType.name)
            this.param("rating", payload.rating.toLong())
            this.param("remarks_1", payload.remark1)
            this.param("remarks_2", payload.remark2)
            this.param("remarks_3", payload.remark3)
            this.param("version_no", payload.versionNo.toLong())
        }
    }

    /**
     * Only evaluates the use case and publishes the result. Showing the sheet is left to whoever
     * observes shouldShowNpsBottomSheet.
     */
    fun shouldShowNpsBottomSheet() {
        viewModelScope.launch {
            val boolean = shouldShowNpsBottomSheetUseCase.invoke()
            _shouldShowNpsBottomSheet.value = boolean
        }
    }

    /**
     * Same pattern as the NPS check, with the result published to shouldShowOrdersFeedbackSheet.
     */
    fun shouldShowOrdersFeedbackSheet() {
        viewModelScope.launch {
            val boolean = shouldShowOrdersFeedbackSheetUseCase.invoke()
            _shouldShowOrdersFeedbackSheet.value = boolean
        }
    }

    /**
     * These setters are fire-and-forget: each launches a coroutine and returns immediately, so the
     * caller cannot tell when the repository write has finished.
     */
    fun setNpsFlowComplete(completed: Boolean) {
        viewModelScope.launch {
            feedbackRepository.setNpsFlowComplete(completed)
        }
    }

    /**
     * The cancel timestamp comes from the caller rather than from the clock here. The millisecond
     * setters below follow the same convention for each feature.
     */
    fun setNpsLastCancelledTimestamp(timestamp: Long) {
        viewModelScope.launch {
            feedbackRepository.setNpsLastCancelledTimestamp(timestamp)
        }
    }

    fun setGotOrdersFeedbackForThisVersion(gotFeedback: Boolean) {
        viewModelScope.launch {
            feedbackRepository.setGotOrdersFeedbackForThisVersion(gotFeedback)
        }
    }

    fun setOrdersFeedbackLastCancelledTimestamp(millis: Long) {
        viewModelScope.launch {
            feedbackRepository.setOrdersFeedbackLastCancelledTimestamp(millis)
        }
    }

    fun setGotQRFeedbackForThisVersion(gotFeedback: Boolean) {
        viewModelScope.launch {
            feedbackRepository.setGotQrFeedbackForThisVersion(gotFeedback)
        }
    }

    fun setQrFeedbackLastCancelledTimestamp(millis: Long) {
        viewModelScope.launch {
            feedbackRepository.setQrFeedbackLastCancelledTimestamp(millis)
        }
    }

    fun setGotMenuFeedbackForThisVersion(gotFeedback: Boolean) {
        viewModelScope.launch {
            feedbackRepository.setGotMenuFeedbackForThisVersion(gotFeedback)
        }
    }

    fun setMenuFeedbackLastCancelledTimestamp(millis: Long) {
        viewModelScope.launch {
            feedbackRepository.setMenuFeedbackLastCancelledTimestamp(millis)
        }
    }

    fun setGotPauseOrderFeedbackForThisVersion(gotFeedback: Boolean) {
        viewModelScope.launch {
            feedbackRepository.setGotPauseOrderFeedbackForThisVersion(gotFeedback)
        }
    }

    fun setPauseOrderFeedbackLastCancelledTimestamp(millis: Long) {
        viewModelScope.launch {
            feedbackRepository.setPauseOrderFeedbackLastCancelledTimestamp(millis)
        }
    }

    /**
     * Clears the "shown today" flag only once more than a day has passed since the stored
     * feature-feedback timestamp. Otherwise the flag is left as it is.
     */
    fun resetForFeatureFeedbackAfter24hrs() {
        viewModelScope.launch {
            if(aFullDayHasPassedWithoutAnyFeatureFeedback()) {
                feedbackRepository.setAnyFeatureFeedbackHasBeenShownToday(false)
            }
        }
    }

    private suspend fun aFullDayHasPassedWithoutAnyFeatureFeedback() : Boolean {
        // This equals 86,400,000, which fits in an Int. Adding it to the Long timestamp below
        // promotes the sum to Long.
        val oneDayInMilliseconds = 24 * 60 * 60 * 1000
        val timestamp = feedbackRepository.getFeatureFeedbackTimestamp()

        Timber.tag("FeatureFeedback").d("A feature feedback was last shown in $timestamp")

        // For example, with a timestamp of 1,000,000 the limit is 87,400,000. At exactly that
        // clock value the comparison still counts as within the day, so the method returns false.
        // From 87,400,001 onward it returns true. A stored timestamp of 0 makes the method return
        // true for any clock value past 86,400,000.
        val hasItBeenAFullDay = timestamp + oneDayInMilliseconds >= System.currentTimeMillis()

        // The comparison above is true while still inside the 24-hour window, so it is negated to
        // answer whether a full day has passed.
        return !hasItBeenAFullDay
    }
}
