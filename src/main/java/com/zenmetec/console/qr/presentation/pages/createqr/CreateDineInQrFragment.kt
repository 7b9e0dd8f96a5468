/*
 * Builds the screen for creating dine-in QR codes. It collects a table number, a pax size and, for
 * dynamic buffet configs, a price tier, and confirming hands them to createQrCodes on the
 * activity-scoped CreateQRViewModel. Pax choices sit in a grid whose adapter is rebuilt on every
 * selection. Price tiers are inflated into a flow group, with a parallel list of bindings that is
 * used to restyle the selection. The price-tier observer is registered in initBinding before
 * inflation, while config, buffet state and printer loading start in initView.
 */
package com.zenmetec.console.qr.presentation.pages.createqr

import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.zenmetec.android.ui.R
import com.zenmetec.android.ui.bottomSheet.labelReceipt.LabelPrintingBottomSheet
import com.zenmetec.console.core.constant.PrinterType
import com.zenmetec.console.core.model.QrType
import com.zenmetec.console.qr.domain.model.PriceTierModel
import com.zenmetec.console.qr.presentation.databinding.FragmentCreateDineInQrBinding
import com.zenmetec.console.qr.presentation.databinding.ViewPriceTierItemBinding
import com.zenmetec.console.qr.presentation.pages.QrCodeRouter
import com.zenmetec.console.qr.presentation.pages.createqr.adapter.PaxItemDecorator
import com.zenmetec.console.qr.presentation.pages.createqr.adapter.PaxOption
import com.zenmetec.console.qr.presentation.pages.createqr.adapter.PaxOptionAdapter
import com.zenmetec.console.qr.presentation.pages.qrlistview.viewobject.OrderType
import com.zenmetec.console.usageMatrix.presentation.ProductUsageViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CreateDineInQrFragment : Hilt_CreateDineInQrFragment<FragmentCreateDineInQrBinding>() {
    private var paxOptionAdapter: PaxOptionAdapter? = null
    /**
     * Scoped to the activity, so the table number, pax, tier and printer state are shared with
     * other fragments of the same activity.
     */
    val viewModel: CreateQRViewModel by activityViewModels()
    private val productUsageViewModel: ProductUsageViewModel by activityViewModels()

    /**
     * Holds the bindings in the same order as the list last passed to setupPriceTiers;
     * handlePriceTierClick indexes its priceTiers argument by these positions, so both must line
     * up.
     */
    private val priceTierViews = mutableListOf<ViewPriceTierItemBinding>()

    @Inject
    lateinit var router: QrCodeRouter

    override fun initBinding(inflater: LayoutInflater): FragmentCreateDineInQrBinding {
        observeDataOnlyOnce()
        return FragmentCreateDineInQrBinding.inflate(inflater)
    }

    override fun FragmentCreateDineInQrBinding.initView() {
        viewModel.loadConfig()
        viewModel.isBuffetEnable()
        viewModel.loadQrPrinter()

        paxListOption.apply {
            itemAnimator = null
            layoutManager = GridLayoutManager(context, PaxItemDecorator.COLUMN_SIZE).apply {
                // Fixed pax options take one column, the custom option spans the full row
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // A Fixed item fills one column, and any other type spans all COLUMN_SIZE
                    // columns, giving the custom option its own row.
                    override fun getSpanSize(position: Int) = when {
                        adapter?.getItemViewType(position) == PaxOptionAdapter.Pax.Fixed.ordinal -> 1
                        else -> PaxItemDecorator.COLUMN_SIZE
                    }
                }
            }
            addItemDecoration(PaxItemDecorator(8))
        }


        tableNumberInput.setOnClickListener{
            openTableNumberInput()
        }

        btnConfirm.setOnClickListener{
            // While label printing is active, the prevention sheet is shown and nothing else runs.
            if (viewModel.isLabelPrintingActive.value == true) {
                val labelPrintingBottomSheet = LabelPrintingBottomSheet()
                labelPrintingBottomSheet.show(parentFragmentManager, "label_printing_prevention")
                return@setOnClickListener
            }

            // A null printer counts as NONE. Only a known printer type records the usage event and
            // creates the codes; otherwise the view model is reset after the not-found sheet is
            // shown.
            when (viewModel.qrPrinter.value ?: PrinterType.NONE) {
                PrinterType.NONE -> {
                    showQrPrinterNotFoundBottomSheet()
                    viewModel.reset()
                }
                else -> {
                    productUsageViewModel.clickConfirmAndPrintQr()
                    viewModel.createQrCodes()
                }
            }
        }
        refreshAdapter()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the printer on every resume, including when returning from the printer settings
        // screen opened by the not-found sheet.
        requireActivity().runOnUiThread {
            viewModel.loadQrPrinter()
        }
    }

    private fun showQrPrinterNotFoundBottomSheet() {
        val bottomSheet = QrPrinterNotFoundBottomSheet {
            requireActivity().runOnUiThread {
                router.openPrinterSettingFragment(requireActivity())
            }
        }
        bottomSheet.isCancelable = true
        bottomSheet.show(parentFragmentManager, "qr_printer_not_found")
    }

    private fun observeDataOnlyOnce() {
        // On each emission the inline tiers are rebuilt. With 7 tiers, positions 0 to 4 are shown
        // inline and the "more" label opens a sheet with all 7.
        viewModel.priceTierListFlow.asLiveData().observe(viewLifecycleOwner) { priceTierList ->
            priceTierList?.let {
                // Only the first five tiers are shown inline, the rest are reachable through the bottom sheet
                if (it.size > 5) {
                    setupPriceTiers(it.subList(0, 5))
                    binding?.tvMorePriceTier?.visibility = android.view.View.VISIBLE
                    binding?.tvMorePriceTier?.setOnClickListener {
                        PriceTierBottomSheet.newInstance(priceTierList)
                            .setOnPriceTierSelectedListener { priceTier ->
                                handlePriceTierClick(priceTierList, 0)
                                viewModel.setPriceTier(priceTier.id.toInt())
                                tvMorePriceTierIsActive(true, priceTier)
                            }
                            .show(childFragmentManager, "price tier list")
                    }
                } else {
                    setupPriceTiers(it)
                    binding?.tvMorePriceTier?.visibility = android.view.View.GONE
                }
            }
        }
    }

    private fun setupPriceTiers(priceTiers: List<PriceTierModel>) {
        // Both the views and the binding list are cleared so they stay aligned with the new list.
        binding?.flPriceTierGroup?.removeAllViews()
        priceTierViews.clear()

        priceTiers.forEach { priceTier ->
            val priceTierItemBinding = ViewPriceTierItemBinding.inflate(LayoutInflater.from(requireContext()), null, false)
            priceTierItemBinding.priceTierOption.text = "${priceTier.id} - ${priceTier.name}"
            // The Int id from the view model is widened to Long to compare, so a selection
            // survives a re-emission of the list.
            val selectedPriceTierId = viewModel.priceTierId.value
            if (selectedPriceTierId != null && priceTier.id == selectedPriceTierId.toLong()) {
                formatSelectedPriceTier(priceTierItemBinding)
            } else {
                formatDefaultPriceTier(priceTierItemBinding)
            }
            priceTierItemBinding.priceTierOption.setOnClickListener {
                handlePriceTierClick(priceTiers, priceTier.id)
            }

            priceTierViews.add(priceTierItemBinding)
            binding?.flPriceTierGroup?.addView(priceTierItemBinding.root)
        }
    }

    private fun handlePriceTierClick(priceTiers: List<PriceTierModel>, selectedPriceTierId: Long) {
        // Picking an inline tier returns the "more" label to its default text and style.
        tvMorePriceTierIsActive(false, null)
        viewModel.setPriceTier(selectedPriceTierId.toInt())
        // Every inline binding is restyled, so exactly the one whose id matches looks selected.
        priceTierViews.forEachIndexed { index, view ->
            val priceTier = priceTiers[index]
            if (priceTier.id != selectedPriceTierId) {
                formatDefaultPriceTier(view)
            } else {
                formatSelectedPriceTier(view)
            }
        }
    }

    override fun observeData() {
        viewModel.setMode(OrderType.DineIn)
        // refreshAdapter(0) matches no fixed option (1 to 8) and, since 0 is not above 8, leaves
        // the custom option unselected while showing customPaxValue.
        if (viewModel.isUseCustomPax.value == true) { refreshAdapter(0) }
        viewModel.tableNumber.observe(viewLifecycleOwner){
            binding?.tableNumberInput?.setText(it)
        }

        viewModel.config.observe(viewLifecycleOwner){
            // Price tiers are shown and fetched only for a Dynamic config with isBuffet; any other
            // or null config hides them.
            if(it?.qrType == QrType.Dynamic && it.isBuffet){
                binding?.priceTierGroup?.visibility = android.view.View.VISIBLE
                viewModel.getPriceTierList()
            } else{
                binding?.priceTierGroup?.visibility = android.view.View.GONE
            }

            // For Static configs the pax widgets are hidden; nothing in this observer shows them
            // again.
            if (it?.qrType == QrType.Static) {
                binding?.paxListOption?.visibility = android.view.View.GONE
                binding?.paxLabel?.visibility = android.view.View.GONE
                binding?.secondSeparator?.visibility = android.view.View.GONE
            }
        }
    }

    private fun tvMorePriceTierIsActive(isActive: Boolean, priceTier: PriceTierModel?){
        binding?.tvMorePriceTier?.apply {
            if(isActive){
                background = ContextCompat.getDrawable(requireContext(), R.drawable.rounded_selected_text_background)
                setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary60))
                // Uses the same "id - name" text as the inline tiers, so the label shows the tier
                // chosen from the sheet.
                text = "${priceTier?.id} - ${priceTier?.name}"
            } else{
                background = ContextCompat.getDrawable(requireContext(), R.drawable.rounded_unselected_text_background)
                setTextColor(ContextCompat.getColor(requireContext(), R.color.colorNeutral60))
                // Inactive, the label shows the generic "more" string instead of a tier.
                text = resources.getString(com.zenmetec.console.weblate.R.string.more_price_tier)
            }

        }
    }

    /**
     * The default of -1 selects nothing. Fixed options 1 to 8 are marked when equal to paxOption,
     * and a value above 8 goes to the custom option. For example, 3 marks option 3, while 12 marks
     * only the custom option and shows 12 on it.
     */
    private fun refreshAdapter(paxOption: Int = -1) {
        // A fresh adapter is built each time, so the highlighted option comes only from the
        // paxOption argument and not from earlier adapter state.
        paxOptionAdapter = PaxOptionAdapter(::handleSelectedPaxOption, ::openCustomPaxForm)
        binding?.paxListOption?.adapter = paxOptionAdapter
        paxOptionAdapter?.submitList(List(8) { PaxOption.FixPaxNumber(it + 1, paxOption == it + 1) } + PaxOption.CustomPaxNumber((if (paxOption > 8) paxOption else viewModel.customPaxValue.value), paxOption > 8))
    }

    private fun handleSelectedPaxOption(paxOption: Int) {
        // The size is stored in the view model before the grid is redrawn to highlight it.
        viewModel.usePredefinedPaxSize(paxOption)
        refreshAdapter(paxOption)
    }

    private fun openTableNumberInput() {
        TableNumberInputBottomSheet().show(childFragmentManager, "TableNumberForm")
    }

    private fun formatSelectedPriceTier(priceTierItemBinding: ViewPriceTierItemBinding){
        priceTierItemBinding.priceTierOption.apply {
            background = ContextCompat.getDrawable(requireContext(), R.drawable.rounded_selected_text_background)
            setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary60))
        }
    }

    private fun formatDefaultPriceTier(priceTierItemBinding: ViewPriceTierItemBinding){
        priceTierItemBinding.priceTierOption.apply {
            background = ContextCompat.getDrawable(requireContext(), R.drawable.rounded_unselected_text_background)
            setTextColor(ContextCompat.getColor(requireContext(), R.color.colorNeutral60))
        }
    }

    private fun openCustomPaxForm() {
        CustomPaxInputBottomSheet.newInstance(false).apply{
            // A custom value is stored and then used as paxOption, so values above 8 highlight the
            // custom option.
            userInputPax = {
                viewModel.useCustomPax(it)
                refreshAdapter(it)
            }
        }.show(childFragmentManager, "CustomPaxForm")
    }

}
