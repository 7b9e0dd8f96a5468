/*
 * Shows a bottom sheet that asks the user to rate one feature, named by the "feature_name"
 * argument, by tapping one of five face cards, and passes the rating to FeedbackViewModel. Tapping
 * a card first resets all cards, then highlights the chosen one and dims the others, stores its
 * position and shows a matching remark. Send does nothing until a card is picked. After a pick it
 * sends the rating, the feature type and the remark text, marks that feature as having feedback,
 * and closes the sheet. Each dismiss or cancel, including the one after sending, also stores a
 * cancel timestamp for the feature; for QR it sends a local broadcast as well.
 */
package com.zenmetec.console.feedback.presentation.feature_specific

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenmetec.android.ui.R
import com.zenmetec.console.feedback.domain.models.FeatureType
import com.zenmetec.console.feedback.presentation.FeedbackViewModel
import com.zenmetec.console.feedback.presentation.databinding.FeatureSpecificFeedbackBottomSheetBinding

import dagger.hilt.android.AndroidEntryPoint

import timber.log.Timber

@AndroidEntryPoint
class FeatureSpecificFeedbackBottomSheet : Hilt_FeatureSpecificFeedbackBottomSheet() {

    companion object {
        const val TAG = "FeatureSpecificFeedback"
        /**
         * Argument key for the feature name; the value is mapped through
         * FeatureType.getFeatureTypeFromName each time it is used.
         */
        const val FEATURE_NAME = "feature_name"
    }

    private lateinit var binding: FeatureSpecificFeedbackBottomSheetBinding
    private val viewModel: FeedbackViewModel by viewModels()

    /**
     * The list order defines the rating: index 0 to 4 is sent as 1 to 5.
     */
    private var smileyCards = emptyList<FrameLayout>()
    /**
     * -1 means no card has been picked yet; sendRatingToFirebase ignores taps while it holds.
     */
    private var currentRating = -1
    private var featureTypeString = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BottomSheetDialog_RoundCorner)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A missing argument becomes an empty string rather than null.
        featureTypeString = arguments?.getString(FEATURE_NAME).orEmpty()
        binding = FeatureSpecificFeedbackBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setData()
    }

    private fun setData() {
        // Keep this order in line with the ratings: btnNeutralFace at index 2 is sent as rating 3.
        smileyCards = listOf(
            binding.btnPerseveringFace,
            binding.btnDisappointedFace,
            binding.btnNeutralFace,
            binding.btnSmilingFaceNormal,
            binding.btnSmilingFaceWithHearts
        )

        smileyCards.forEach { smileyCard ->
            smileyCard.setOnClickListener { handleOnClickedForThisSmiley(smileyCard) }
        }

        binding.btnSendRating.setOnClickListener { sendRatingToFirebase() }

        binding.ivCloseAppFeedbackSheet.setOnClickListener {
            dismiss()
        }
    }

    private fun handleOnClickedForThisSmiley(smileyCard: FrameLayout) {
        // Clears the last pick's highlight, dimmed images and alpha, so only the new pick is
        // styled.
        resetPreviousSelection()
        // The hearts card dims its siblings by swapping in "_dim" drawables; every other card dims
        // them by lowering alpha.
        if (smileyCard == binding.btnSmilingFaceWithHearts) {
            handleForPerfectRating()
        } else {
            handleForOtherRatings(smileyCard)
        }
        // The card always comes from smileyCards, so the index is 0 to 4, never -1.
        currentRating = smileyCards.indexOf(smileyCard)

        handleRemarkForSelection(smileyCard)

        // The send button turns orange on the first pick and nothing here turns it back.
        binding.btnSendRating.setBackgroundResource(R.drawable.bg_orange_round_6)
    }

    private fun getDrawableFromId(id: Int): Drawable? = ResourcesCompat.getDrawable(resources, id, null)

    private fun handleForPerfectRating() {
        // These dim images stay until resetPreviousSelection restores the colored ones on the next
        // tap.
        binding.ivPerseveringFace.setImageResource(com.zenmetec.console.feedback.presentation.R.drawable.ic_persevering_face_dim)
        binding.ivDisappointedFace.setImageResource(com.zenmetec.console.feedback.presentation.R.drawable.ic_disappointed_face_dim)
        binding.ivNeutralFace.setImageResource(com.zenmetec.console.feedback.presentation.R.drawable.ic_neutral_face_dim)
        binding.ivSmilingFaceNormal.setImageResource(com.zenmetec.console.feedback.presentation.R.drawable.ic_smiling_face_with_smiling_eyes_dim)
        binding.btnSmilingFaceWithHearts.background =
            ContextCompat.getDrawable(requireContext(), com.zenmetec.console.feedback.presentation.R.drawable.bg_light_orange_with_border_12)
    }

    private fun handleForOtherRatings(selectedCard: FrameLayout) {
        smileyCards.forEach { smileyCard ->
            if (smileyCard == selectedCard) {
                smileyCard.background =
                    ContextCompat.getDrawable(requireContext(), com.zenmetec.console.feedback.presentation.R.drawable.bg_light_orange_with_border_12)
            } else {
                // Assumes each card's first child is an ImageView; any other view type makes this
                // cast throw.
                val img = smileyCard.getChildAt(0) as ImageView
                img.alpha = 0.4f
            }
        }
    }

    /**
     * Puts all five cards back to a grey background, colored image and full alpha.
     */
    private fun resetPreviousSelection() {
        smileyCards.forEach { smileyCard ->
            smileyCard.background =
                ContextCompat.getDrawable(requireContext(), com.zenmetec.console.feedback.presentation.R.drawable.bg_light_grey_rounded_12)
            val img = smileyCard.getChildAt(0) as ImageView
            changeFromBlackAndWhiteToColored(img)
            img.alpha = 1.0f
        }
    }

    private fun changeFromBlackAndWhiteToColored(currentSmileyImg: ImageView) {
        // Matches by view identity; any image not listed, here the hearts face, falls to the else
        // branch.
        when (currentSmileyImg) {
            binding.ivPerseveringFace -> currentSmileyImg.setImageResource(com.zenmetec.console.feedback.presentation.R.drawable.ic_persevering_face)
            binding.ivDisappointedFace -> currentSmileyImg.setImageResource(com.zenmetec.console.feedback.presentation.R.drawable.ic_disappointed_face)
            binding.ivNeutralFace -> currentSmileyImg.setImageResource(com.zenmetec.console.feedback.presentation.R.drawable.ic_neutral_face)
            binding.ivSmilingFaceNormal -> currentSmileyImg.setImageResource(com.zenmetec.console.feedback.presentation.R.drawable.ic_smiling_face_with_smiliing_eyes)
            else -> currentSmileyImg.setImageResource(com.zenmetec.console.feedback.presentation.R.drawable.ic_smiling_face_with_hearts)
        }
    }

    /**
     * The text set here is also what sendRatingToFirebase sends as the remark, so the remark is
     * always the fixed string for the chosen face.
     */
    private fun handleRemarkForSelection(smileyCard: FrameLayout) {
        binding.tvRemark.visibility = View.VISIBLE

        when (smileyCard) {
            binding.btnPerseveringFace -> binding.tvRemark.text =
                resources.getString(com.zenmetec.console.weblate.R.string.remark_for_persevering)
            binding.btnDisappointedFace -> binding.tvRemark.text =
                resources.getString(com.zenmetec.console.weblate.R.string.remark_for_disappointed)
            binding.btnNeutralFace -> binding.tvRemark.text =
                resources.getString(com.zenmetec.console.weblate.R.string.remark_for_neutral)
            binding.btnSmilingFaceNormal -> binding.tvRemark.text =
                resources.getString(com.zenmetec.console.weblate.R.string.remark_for_smiling_only)
            binding.btnSmilingFaceWithHearts -> binding.tvRemark.text =
                resources.getString(com.zenmetec.console.weblate.R.string.remark_for_smiling_with_hearts)
        }
    }

    private fun sendRatingToFirebase() {
        // The rating goes out one-based: currentRating 4, the hearts card, is sent as 5.
        if (currentRating != -1) {
            viewModel.setFeatureSpecificPayload(
                currentRating + 1,
                FeatureType.getFeatureTypeFromName(featureTypeString),
                binding.tvRemark.text.toString()
            )
            // This runs before dismiss, so the "got feedback" flag is stored first and the cancel
            // timestamp is stored next by the dismiss override.
            setGotFeedbackForThisVersionByFeatureType()
            dismiss()
        }
    }

    /**
     * Overridden so the close button and the send path both record the cancel timestamp before the
     * sheet goes away.
     */
    override fun dismiss() {
        setCancelledTimestampBasedOnFeatureType()
        super.dismiss()
    }

    /**
     * Covers cancels that bypass dismiss(), such as a back press or a tap outside the sheet.
     */
    override fun onCancel(dialog: DialogInterface) {
        setCancelledTimestampBasedOnFeatureType()
        super.onCancel(dialog)
    }

    private fun setCancelledTimestampBasedOnFeatureType() {
        // Feature types with no branch below only log and store nothing.
        val featureType = FeatureType.getFeatureTypeFromName(featureTypeString)
        when (featureType) {
            FeatureType.MENU -> {
                viewModel.setMenuFeedbackLastCancelledTimestamp(System.currentTimeMillis())
            }
            FeatureType.ORDERS -> {
                viewModel.setOrdersFeedbackLastCancelledTimestamp(System.currentTimeMillis())
            }
            FeatureType.QR -> {
                viewModel.setQrFeedbackLastCancelledTimestamp(System.currentTimeMillis())
                // false tells the receiver that the sheet closed; on the send path
                // setGotFeedbackForThisVersionByFeatureType has already broadcast true just before
                // this.
                broadcastToCloseCreateQrActivity(false)
            }
            FeatureType.PAUSE -> {
                viewModel.setPauseOrderFeedbackLastCancelledTimestamp(System.currentTimeMillis())
            }
            else -> {
                Timber.d("Feature type is $featureTypeString")
            }
        }
    }

    private fun setGotFeedbackForThisVersionByFeatureType() {
        val featureType = FeatureType.getFeatureTypeFromName(featureTypeString)
        when (featureType) {
            FeatureType.MENU -> {
                viewModel.setGotMenuFeedbackForThisVersion(true)
            }
            FeatureType.ORDERS -> {
                viewModel.setGotOrdersFeedbackForThisVersion(true)
            }
            FeatureType.QR -> {
                viewModel.setGotQRFeedbackForThisVersion(true)
                // true tells the receiver that a rating was sent for QR.
                broadcastToCloseCreateQrActivity(true)
            }
            FeatureType.PAUSE -> {
                viewModel.setGotPauseOrderFeedbackForThisVersion(true)
            }
            else -> {
                Timber.d("Feature type is $featureTypeString")
            }
        }
    }

    private fun broadcastToCloseCreateQrActivity(gotFeedback: Boolean) {
        // The action name and extra key must match what the receiving screen registers for, or the
        // broadcast is not received.
        val intent = Intent("close_qr_activity")
        intent.putExtra("got_qr_feedback", gotFeedback)
        LocalBroadcastManager
            .getInstance(requireContext())
            .sendBroadcast(intent)
    }
}
