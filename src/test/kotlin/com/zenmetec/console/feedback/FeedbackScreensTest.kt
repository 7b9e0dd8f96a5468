package com.zenmetec.console.feedback

import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.zenmetec.console.ConsoleScreens
import com.zenmetec.console.ConsoleScreens.Companion.click
import com.zenmetec.console.feedback.domain.models.ActionType
import com.zenmetec.console.feedback.domain.models.NPSBundleParam
import com.zenmetec.console.feedback.presentation.FeedbackViewModel
import com.zenmetec.console.feedback.presentation.R
import com.zenmetec.console.feedback.presentation.feature_specific.FeatureSpecificFeedbackBottomSheet
import com.zenmetec.console.feedback.presentation.net_promoter_score.NPSFeedbackBottomSheet
import com.zenmetec.console.feedback.presentation.net_promoter_score.NPSSubmittedBottomSheet
import com.zenmetec.console.qr.presentation.pages.createqr.CreateQRViewModel
import com.zenmetec.stubs.server.StandInServerRule
import com.zenmetec.tabsquareprinterconsole.ConsoleDevice
import com.zenmetec.tabsquareprinterconsole.ZenmeTecApplication
import com.zenmetec.tabsquareprinterconsole.ui.order.ComposedPrinterConsoleFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * In-app feedback on an onboarded terminal: the NPS follow-up sheets MainActivity
 * opens, and the feature feedback sheet the feedback router shows over the orders page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZenmeTecApplication::class)
class FeedbackScreensTest {
    @get:Rule
    val backend = StandInServerRule()

    private val device = ConsoleDevice()

    @After
    fun stopServices() = device.stopServices()

    @Test
    fun anNpsScoreIsFollowedByRemarksAndAThankYou() {
        device.onboard(backend.server)
        device.launch().use {
            val orders = ConsoleScreens(device, it).awaitPage<ComposedPrinterConsoleFragment>()
            val fragments = orders.requireActivity().supportFragmentManager
            // a 9 tapped on the rating sheet
            it.onActivity { activity ->
                ViewModelProvider(activity)[FeedbackViewModel::class.java]
                    .setNpsBundleParam(9, ActionType.ACTION_GO_TO_FEEDBACK_BS, sendToAnalytics = true)
            }
            val remarks = device.awaitValue { (fragments.findFragmentByTag("NPSFeedbackBottomSheet") as? NPSFeedbackBottomSheet)?.takeIf { it.view != null } }
            it.onActivity {
                remarks.requireView().findViewById<EditText>(R.id.nps_feedback_text).setText("Quick to set up")
                remarks.click(R.id.btn_send_feedback)
            }

            val thanks = device.awaitValue { fragments.findFragmentByTag("NPSSubmittedBottomSheet") as? NPSSubmittedBottomSheet }
            @Suppress("DEPRECATION")
            val sent = thanks.requireArguments().getSerializable("nps_bundle_param_key") as NPSBundleParam
            assertEquals(9, sent.payload.rating)
            assertEquals("Quick to set up", sent.payload.remark1)
            assertEquals(backend.server.merchantKey, sent.payload.merchantKey)
        }
    }

    @Test
    fun aFeatureRatingIsAskedOnceForItsVersion() {
        device.onboard(backend.server)
        device.launch().use {
            val orders = ConsoleScreens(device, it).awaitPage<ComposedPrinterConsoleFragment>()
            // what the create-QR page asks after a QR is made
            val createQr = ViewModelProvider(orders.requireActivity())[CreateQRViewModel::class.java]
            fun asksForQrFeedback(): Boolean? {
                it.onActivity { createQr.shouldShowQrFeedbackSheet() }
                device.settle()
                return createQr.shouldShowQrFeedbackSheet.value
            }
            assertEquals(true, asksForQrFeedback())

            it.onActivity { orders.feedbackRouter.showFeedbackSheetFor("qr", orders.childFragmentManager) }
            val sheet = device.awaitValue {
                (orders.childFragmentManager.findFragmentByTag("FeatureSpecificFeedback") as? FeatureSpecificFeedbackBottomSheet)?.takeIf { it.view != null }
            }
            it.onActivity {
                sheet.click(R.id.btn_smiling_face_with_hearts)
                sheet.click(R.id.btn_send_rating)
            }
            device.await { !sheet.isAdded }
            assertEquals(false, asksForQrFeedback())
        }
    }
}
