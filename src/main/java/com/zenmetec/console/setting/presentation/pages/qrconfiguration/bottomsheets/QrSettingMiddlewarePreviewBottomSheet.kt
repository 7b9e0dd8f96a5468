/*
 * Shows a sample QR receipt filled from the view model it shares with its parent fragment.
 * onViewCreated asks that view model to load the QR menu state, then reads menuState once to fill
 * the heading, subheading, footer, instructions and two visibility flags. Default strings replace
 * null or empty heading, subheading and footer values. The table number and expiration minutes are
 * fixed literals. The sheet is set to expanded both when its dialog is created and again after
 * binding.
 */
package com.zenmetec.console.setting.presentation.pages.qrconfiguration.bottomsheets

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenmetec.android.ui.utils.ifNullOrEmpty
import com.zenmetec.console.setting.presentation.databinding.BottomSheetSettingQrPreviewBinding
import com.zenmetec.console.setting.presentation.pages.qrconfiguration.QrConfigurationViewModel
import com.zenmetec.console.weblate.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Preview of the QR receipt when QR codes are printed through the middleware: the same sections
 * as the printer preview, read from the QR configuration screen's view model.
 */
@AndroidEntryPoint
class QrSettingMiddlewarePreviewBottomSheet : Hilt_QrSettingMiddlewarePreviewBottomSheet() {

	/**
	 * Scoping to the parent fragment gives this sheet the same view model the parent screen uses.
	 * The sheet must therefore be shown as a child fragment, or requireParentFragment throws.
	 */
	private val viewModel : QrConfigurationViewModel by viewModels(
		ownerProducer = {requireParentFragment()}
	)

	/** View Binding **/
	private var binding : BottomSheetSettingQrPreviewBinding? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setStyle(STYLE_NORMAL, com.zenmetec.android.ui.R.style.BottomSheetDialogTextField)
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
		dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
		return dialog
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		binding = BottomSheetSettingQrPreviewBinding.inflate(inflater)
		binding?.btnConfirm?.setOnClickListener { dismiss() }
		return binding?.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		observeData()
		// dispatchData reads menuState.value once, right after loadQrMenuState. Nothing here
		// observes later changes, so the preview shows whatever the state holds at that moment.
		dispatchData()
	}

	private fun observeData() {
		viewModel.loadQrMenuState(resources)
	}

	private fun dispatchData() {
		binding?.apply {
			heading.text = viewModel.menuState.value?.heading.ifNullOrEmpty{
				getString(R.string.default_heading_qr)
			}
			subheading.text = viewModel.menuState.value?.subHeading.ifNullOrEmpty{
				getString(R.string.default_subheading_qr)
			}
			footer.text = viewModel.menuState.value?.footer.ifNullOrEmpty {
				getString(R.string.default_footer_qr)
			}
			instructionContent.text = viewModel.menuState.value?.instructions
			tableNumber.text = getString(R.string.table_number_preview, "H-102")
			// A null state or flag counts as false, which hides the instruction group and the
			// label.
			instructionGroup.isVisible = viewModel.menuState.value?.isShowInstruction ?: false
			zenmeTecLabel.isVisible = viewModel.menuState.value?.isShowZenmeTecLabel ?: false
			bindExpirationTime(this)
			(dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
		}
	}

	private fun bindExpirationTime(binding: BottomSheetSettingQrPreviewBinding) {
		val timePrefix = getString(R.string.time_minutes, "15")
		val streamEx = getString(R.string.expiration_time_preview, timePrefix)
		val spannableEx = SpannableString(streamEx).apply {
			// The bold span covers the first timePrefix.length characters, for example 10 for a
			// ten-character minutes text. It marks the minutes only when expiration_time_preview
			// puts its argument at the start.
			setSpan(StyleSpan(Typeface.BOLD), 0, timePrefix.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
		}

		binding.expirationTime.text = spannableEx
	}
}
