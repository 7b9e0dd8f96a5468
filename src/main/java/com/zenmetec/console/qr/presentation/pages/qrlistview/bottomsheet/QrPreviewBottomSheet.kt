/*
 * Shows a bottom sheet that previews a QR code with a heading, subheading, footer, optional table
 * number and optional expiration time. Callers build it through newInstance, which stores the QR
 * value, table, expiration date and table flag in the fragment arguments, and lazy properties read
 * them back on first use. Once the view exists, the sheet observes preview data from the parent
 * fragment's view model and asks it to load. Each emission fills the texts, draws the QR bitmap
 * and expands the sheet again.
 */
package com.zenmetec.console.qr.presentation.pages.qrlistview.bottomsheet

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenmetec.android.ui.utils.QRGenerator
import com.zenmetec.console.core.util.diffTimeInString
import com.zenmetec.console.qr.presentation.databinding.BottomSheetQrPreviewBinding
import com.zenmetec.console.qr.presentation.pages.qrlistview.ActiveQrViewModel
import com.zenmetec.console.qr.presentation.pages.qrlistview.viewobject.QrPreview
import com.zenmetec.console.weblate.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import com.zenmetec.android.ui.R as UiR

@AndroidEntryPoint
class QrPreviewBottomSheet : Hilt_QrPreviewBottomSheet() {

    /**
     * Set in onCreateView. It is nullable so that dispatchData skips the update when there is no
     * view.
     */
    private var binding: BottomSheetQrPreviewBinding? = null
    /**
     * A missing entry becomes an empty string. requireArguments throws if the sheet was created
     * without arguments, so build it with newInstance.
     */
    private val qrValue: String by lazy {
        requireArguments().getString(ARG_QR_VALUE).orEmpty()
    }
    private val qrTable: String by lazy {
        requireArguments().getString(ARG_QR_TABLE).orEmpty()
    }
    private val showTableNumber: Boolean by lazy {
        requireArguments().getBoolean(ARG_SHOW_TABLE_NUMBER)
    }
    /**
     * The safe cast gives null when the entry is absent or is not a Date, and null hides the
     * expiration line.
     */
    private val expirationDate: Date? by lazy {
        requireArguments().getSerializable(ARG_EXPIRATION_DATE) as? Date
    }
    /**
     * The view model belongs to the parent fragment, so both share one instance.
     * requireParentFragment throws unless this sheet is shown as a child fragment.
     */
    private val viewModel: ActiveQrViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, UiR.style.BottomSheetDialogTextField)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Opens the sheet fully expanded instead of at its peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetQrPreviewBinding.inflate(inflater).also { binding ->
            binding.btnConfirm?.setOnClickListener { dismiss() }
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
    }


    private fun observeData() {
        // The observer is bound to viewLifecycleOwner, so updates stop when the view is destroyed.
        // A load is requested each time the view is created.
        viewModel.qrPreview.observe(viewLifecycleOwner) {
            dispatchData(it)
        }
        viewModel.loadQrPreviewData()
    }

    private fun dispatchData(qrPreview: QrPreview) {
        binding?.let { binding ->
            binding.heading.text = qrPreview.heading.ifEmpty { getString(R.string.default_heading_qr) }
            binding.subheading.text = qrPreview.subHeading.ifEmpty { getString(R.string.default_subheading_qr)  }
            binding.footer.text = qrPreview.footer.ifEmpty { getString(R.string.default_footer_qr)  }
            // The table text is set even when showTableNumber hides the view.
            binding.tableNumber.text = getString(R.string.table_number_preview, qrTable)
            binding.tableNumber.isVisible = showTableNumber
            bindExpirationTimeIfAny(binding)
            // Expands the sheet again once the text and image are filled in.
            generateAndBindQrCode(binding)
            (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun generateAndBindQrCode(binding: BottomSheetQrPreviewBinding) {
        // When generation returns null, the image view keeps its previous content.
        val qr = QRGenerator.generate(qrValue)
        qr?.let {
            binding.qrImage.setImageBitmap(it)
        }
    }

    private fun bindExpirationTimeIfAny(binding: BottomSheetQrPreviewBinding) {
        // Each unit string gets a leading space to separate it from the number. The result is null
        // when there is no expiration date or when diffTimeInString returns null.
        val time = expirationDate?.diffTimeInString(
            " ${getString(R.string.qr_order_complete_minute_unit)}",
            " ${getString(R.string.qr_order_hours_unit)}")
        if (time == null) {
            binding.expirationTime.isGone = true
            return
        }

        val text = getString(R.string.expiration_time_preview, time)
        // Bolds the first time.length characters. These match the time value only when the
        // expiration_time_preview template puts the time at the start.
        val spannableString = SpannableString(text).apply {
            setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                time.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.expirationTime.text = spannableString
    }

    companion object {
        private const val ARG_QR_VALUE = "arg_qr_value"
        private const val ARG_QR_TABLE = "arg_qr_table"
        private const val ARG_EXPIRATION_DATE = "arg_expiration_date"
        private const val ARG_SHOW_TABLE_NUMBER = "arg_show_table_number"

        /**
         * Arguments are kept when the fragment is recreated, so the lazy properties still find
         * their values afterwards.
         */
        fun newInstance(
            qrValue: String,
            qrTable: String,
            expirationDate: Date?,
            showTableNumber: Boolean
        ): QrPreviewBottomSheet {
            return QrPreviewBottomSheet().apply {
                arguments = Bundle().apply {
                    putString(ARG_QR_VALUE, qrValue)
                    putString(ARG_QR_TABLE, qrTable)
                    putSerializable(ARG_EXPIRATION_DATE, expirationDate)
                    putBoolean(ARG_SHOW_TABLE_NUMBER, showTableNumber)
                }
            }
        }
    }
}
