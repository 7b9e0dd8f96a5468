package com.zenmetec.console.qr.presentation.pages.postpay.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenmetec.console.qr.presentation.databinding.FragmentBillChangedBinding
import com.zenmetec.console.weblate.R

/**
 * Asks for confirmation when a table's bill changed after its payment sheet was opened: shows the
 * total the sheet was opened with and the latest one. The primary button runs [callback] and
 * closes the sheet; the secondary button and the close icon only close it.
 */
class BillChangedFragment(
    private val prevAmount: String,
    private val latestAmount: String,
    private val currency: String,
    private val okBtnTxt: String,
    private val cancelBtnTxt: String,
    private val callback: () -> Unit
) : BottomSheetDialogFragment() {
    // Used by the framework when the sheet is recreated; onCreate then dismisses it, as what it was given is lost.
    constructor() : this("", "", "", "", "", {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    private var binding: FragmentBillChangedBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentBillChangedBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            title.text = getString(R.string.bill_amount_changed)
            desc.text = getString(R.string.bill_amount_changed_des)
            previousAmount.text = "$currency $prevAmount"
            latestAmount.text = "$currency ${this@BillChangedFragment.latestAmount}"
            grandTotalAmount.text = "$currency ${this@BillChangedFragment.latestAmount}"
            primaryButton.label = okBtnTxt
            secondaryButton.label = cancelBtnTxt
            primaryButton.onClick = {
                callback()
                dismiss()
            }
            secondaryButton.onClicked = { dismiss() }
            ivCloseNew.setOnClickListener { dismiss() }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
