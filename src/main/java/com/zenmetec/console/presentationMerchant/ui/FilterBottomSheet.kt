/*
 * Shows a full-height filter sheet for the sales report and writes its choices straight into the
 * activity-scoped SalesReportViewModel, so the host screen sees them after dismissal.
 * onViewCreated must call init first, because init builds the four list adapters and the LiveData
 * observers that setOnClickListener and setData rely on. Date choices go through
 * viewModel.currentSelectedDate, whose observer rewrites the start and end labels. Each filter
 * choice toggles a name in one of the view model's lists and posts true to changeFilter, which
 * shows Reset and enables Apply. Apply sets callAPi to true and closes the sheet.
 */
package com.zenmetec.console.presentationMerchant.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.zenmetec.console.domainMerchant.model.request.FilterPreviousState
import com.zenmetec.console.presentationMerchant.R
import com.zenmetec.console.presentationMerchant.adapter.OrderSourcesAdapter
import com.zenmetec.console.presentationMerchant.adapter.OrderStatusAdapter
import com.zenmetec.console.presentationMerchant.adapter.OrderTypeAdapter
import com.zenmetec.console.presentationMerchant.adapter.PaymentMethodAdapter
import com.zenmetec.console.presentationMerchant.databinding.FragmentFilterBottomSheetBinding
import com.zenmetec.console.presentationMerchant.util.Constants
import com.zenmetec.console.presentationMerchant.util.checkDateRange
import com.zenmetec.console.presentationMerchant.util.dateFormater
import com.zenmetec.console.presentationMerchant.util.getDatesForWeek
import com.zenmetec.console.presentationMerchant.viewModels.SalesReportViewModel
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * today.first and today.second are the start and end values that the Today, Last 30 and Last 7
 * chips reuse or fall back to.
 */
class FilterBottomSheet(private val today: Pair<Long, Long>) : BottomSheetDialogFragment() {
    // Used by the framework when the sheet is recreated; onCreate then dismisses it, as what it was given is lost.
    constructor() : this(Pair(0L, 0L))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    private lateinit var binding: FragmentFilterBottomSheetBinding
    private val viewModel by activityViewModels<SalesReportViewModel>()
    private lateinit var orderTypeAdapter: OrderTypeAdapter
    private lateinit var orderStatusAdapter: OrderStatusAdapter
    private lateinit var paymentMethodAdapter: PaymentMethodAdapter
    private lateinit var orderSourcesAdapter: OrderSourcesAdapter
    /**
     * Starts false, so Apply is disabled and Reset hidden until something changes. Every handler
     * posts true, and nothing in this class sets it back to false.
     */
    private var changeFilter = MutableLiveData(false)

    /**
     * Toggle flags for the Today, Last 30 and Last 7 chips. Each chip's handler clears the other
     * two flags, so at most one is true.
     */
    private var todayFilter = false
    private var lastThirtyFilter = false
    private var lastSevenFilter = false

    /**
     * RestrictedApi is suppressed for the Material library's design_bottom_sheet id, which is used
     * to reach the sheet container.
     */
    @SuppressLint("RestrictedApi")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(
            requireContext(),
            R.style.BottomSheetDialog_RoundCorner
        )
        // The sheet container exists only once the dialog is shown, so sizing and expansion happen
        // in the show listener.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheet = (dialogInterface as BottomSheetDialog).findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet
            )
            bottomSheet?.let {
                val bottomSheetBehavior = BottomSheetBehavior.from(it)
                setupFullHeight(it)
                bottomSheetBehavior.state = STATE_EXPANDED
                // With skipCollapsed set, dragging down from the expanded state hides the sheet
                // instead of stopping at a peek height.
                bottomSheetBehavior.skipCollapsed = true
            }
        }
        return dialog
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        // MATCH_PARENT makes the container fill the dialog's height instead of wrapping its
        // content.
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFilterBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init must come first, because it assigns the lateinit adapters that setData and the
        // Reset handler use.
        init()
        setOnClickListener()
        setData()
    }

    /**
     * Re-submits the constant option lists and re-applies filterPreviousState. Reset also calls
     * this, so Reset restores the defaults built in init rather than leaving every option
     * unselected.
     */
    private fun setData() {
        orderTypeAdapter.submitList(Constants.orderType)
        orderStatusAdapter.submitList(Constants.orderStatus)
        paymentMethodAdapter.submitList(Constants.paymentMethod)
        orderSourcesAdapter.submitList(Constants.orderSources)
        setSelection()
    }

    private fun setOnClickListener() {
        binding.closeBtn.setOnClickListener {
            dialog?.dismiss()
        }


        // Each new date pair re-registers the start and end click listeners, so the picker opens
        // preset to the latest range.
        viewModel.currentSelectedDate.observe(viewLifecycleOwner) {
            binding.dateRange.startDate.setOnClickListener { _ ->
                setDatePicker(it.first, it.second)

            }
            binding.dateRange.endDate.setOnClickListener { _ ->
                setDatePicker(it.first, it.second)
            }


        }

        // Toggling on gives the range (today.second, today.second), a single end point. Toggling
        // off restores (today.first, today.second).
        binding.dateRange.selectedToday.setOnClickListener {
            todayFilter = !todayFilter
            val todayF = if (todayFilter) today.second else today.first

            // These dd/MM/yyyy labels do not last. postValue below delivers the pair later, and
            // the observer in init then rewrites both labels as dd MMM yyyy.
            binding.dateRange.startDate.text = dateFormater("dd/MM/yyyy", todayF)
            binding.dateRange.endDate.text = dateFormater("dd/MM/yyyy", today.second)

            viewModel.currentSelectedDate.postValue(Pair(todayF, today.second))

            it.background = selectDateRange(todayFilter)
            changeFilter.postValue(true)
            binding.dateRange.selectedLast30Days.background = selectDateRange(false)
            binding.dateRange.selectedLast7Days.background = selectDateRange(false)
            binding.dateRange.selectedToday.setTextColor(selectedDate(todayFilter))
            binding.dateRange.selectedLast30Days.setTextColor(
                selectedDate(
                    false
                )
            )
            binding.dateRange.selectedLast7Days.setTextColor(selectedDate(false))
            lastThirtyFilter = false
            lastSevenFilter = false
        }

        // Both toggle states post the same constructor pair, so only the chip's background and
        // text colour follow lastThirtyFilter.
        binding.dateRange.selectedLast30Days.setOnClickListener {
            lastThirtyFilter = !lastThirtyFilter

            binding.dateRange.startDate.text = dateFormater("dd/MM/yyyy", today.first)
            binding.dateRange.endDate.text = dateFormater("dd/MM/yyyy", today.second)

            viewModel.currentSelectedDate.postValue(today)

            it.background = selectDateRange(lastThirtyFilter)
            changeFilter.postValue(true)
            binding.dateRange.selectedToday.background = selectDateRange(false)
            binding.dateRange.selectedLast7Days.background = selectDateRange(false)
            binding.dateRange.selectedToday.setTextColor(selectedDate(false))
            binding.dateRange.selectedLast30Days.setTextColor(selectedDate(lastThirtyFilter))
            binding.dateRange.selectedLast7Days.setTextColor(selectedDate(false))
            todayFilter = false
            lastSevenFilter = false
        }

        binding.dateRange.selectedLast7Days.setOnClickListener {
            lastSevenFilter = !lastSevenFilter
            // In its own initializer the local today is not yet in scope, so today.first here
            // means the property. When on, the start is getDatesForWeek().first; when off, it
            // falls back to today.first. The end is always getDatesForWeek().second.
            val today = if (lastSevenFilter) getDatesForWeek().first else today.first
            binding.dateRange.startDate.text = dateFormater("dd/MM/yyyy", today)
            binding.dateRange.endDate.text =
                dateFormater("dd/MM/yyyy", getDatesForWeek().second)

            viewModel.currentSelectedDate.postValue(Pair(today, getDatesForWeek().second))

            it.background = selectDateRange(lastSevenFilter)
            changeFilter.postValue(true)
            binding.dateRange.selectedToday.background = selectDateRange(false)
            binding.dateRange.selectedLast30Days.background = selectDateRange(false)
            binding.dateRange.selectedToday.setTextColor(selectedDate(false))
            binding.dateRange.selectedLast30Days.setTextColor(
                selectedDate(
                    false
                )
            )
            binding.dateRange.selectedLast7Days.setTextColor(selectedDate(lastSevenFilter))
            lastThirtyFilter = false
            todayFilter = false
        }

        // callAPi is set through value, synchronously, so the change is in place before the sheet
        // closes.
        binding.applyBtn.setOnClickListener {
            viewModel.callAPi.value = true
            dialog?.dismiss()
        }

        // Clears the five selection lists and the void flag, then setData puts the
        // filterPreviousState defaults back into them. The date range, the chip flags and
        // changeFilter are left unchanged.
        binding.resetBtn.setOnClickListener {
            viewModel.filterOrderType.clear()
            viewModel.filterOrderStatus.clear()
            viewModel.filterPayment.clear()
            viewModel.filterOrderSourceApp.clear()
            viewModel.filterOrderSourceStore.clear()
            viewModel.setStatusVoid(false)
            setData()
            // A full rebind makes every row redraw its check state from the selections just
            // re-applied.
            orderSourcesAdapter.notifyDataSetChanged()
            orderTypeAdapter.notifyDataSetChanged()
            orderStatusAdapter.notifyDataSetChanged()
            paymentMethodAdapter.notifyDataSetChanged()


        }


    }

    /**
     * Marks each default from filterPreviousState in its adapter and adds it to the matching view
     * model list. A null state or a null category is skipped.
     */
    private fun setSelection() {
        viewModel.filterPreviousState?.filterOrderType?.let {
            orderTypeAdapter.selectedItem(it.toMutableList())
            viewModel.filterOrderType.addAll(it)
        }
        viewModel.filterPreviousState?.filterOrderStatus?.let {
            orderStatusAdapter.selectedItem(it.toMutableList())
            viewModel.filterOrderStatus.addAll(it)
        }
        viewModel.filterPreviousState?.filterPayment?.let {
            paymentMethodAdapter.selectedItem(it.toMutableList())
            viewModel.filterPayment.addAll(it)
        }
        // All order sources are kept together in filterOrderSourceApp, so the adapter is given the
        // whole list before the names are split. For example, Kiosk plus one other name puts Kiosk
        // in the app list and the other name in the store list.
        viewModel.filterPreviousState?.filterOrderSourceApp?.let {
            orderSourcesAdapter.selectedItem(it.toMutableList())
            // Smartweb and Kiosk are app sources, everything else is a store source
            it.map {i->
                if (i == "Smartweb" || i == "Kiosk"){
                    viewModel.filterOrderSourceApp.add(i)
                }else{
                    viewModel.filterOrderSourceStore.add(i)
                }
            }
        }
    }

    /**
     * Returns the filter drawable when dateFilter is true and unselect otherwise, or null when the
     * fragment has no context. The defaults style the quick chips, and setDate passes border
     * drawables instead.
     */
    private fun selectDateRange(
        dateFilter: Boolean,
        filter: Int = R.drawable.circle_round_shape_primary60,
        unselect: Int = R.drawable.circle_round_shape
    ): Drawable? {
        return context?.let {
            ContextCompat.getDrawable(
                it,
                if (!dateFilter) {
                    unselect
                } else
                    filter
            )
        }
    }

    /**
     * Resolves the colour int for selected or unselected chip text. requireContext throws if the
     * fragment is detached.
     */
    private fun selectedDate(
        dateFilter: Boolean,
        color: Int = R.color.colorPrimary60,
        unselect: Int = R.color.colorNeutral80
    ): Int {
        return if (dateFilter)
            ContextCompat.getColor(
                requireContext(),
                color
            )
        else ContextCompat.getColor(requireContext(), unselect)
    }


    /**
     * Overwrites filterPreviousState each time the view is created. The defaults are every order
     * type, only the Completed status, every payment method, and every order source, all held in
     * filterOrderSourceApp until setSelection splits them. The nested lets only name these four
     * lists.
     */
    private fun init() {
        viewModel.filterPreviousState = Constants.orderType.map { it.itemName }.let { it1 ->
            listOf("Completed").let { it2 ->
                Constants.paymentMethod.map { it3 -> it3.itemName }
                    .let { it3 ->
                        Constants.orderSources.map { it.itemName }
                            .let { it5 ->
                                FilterPreviousState(
                                    filterOrderType = it1,
                                    filterOrderStatus = it2,
                                    filterPayment = it3,
                                    filterOrderSourceApp = it5
                                )
                            }
                    }
            }

        }
        // Every date change, whether from a chip or the picker, ends here and sets both labels in
        // dd MMM yyyy.
        viewModel.currentSelectedDate.observe(viewLifecycleOwner) {
            binding.dateRange.startDate.text =
                dateFormater("dd MMM yyyy", it.first)
            binding.dateRange.endDate.text = dateFormater("dd MMM yyyy", it.second)
        }

        // false hides Reset and greys out and disables Apply. true shows Reset and enables Apply
        // with the primary tint.
        changeFilter.observe(viewLifecycleOwner) { it1 ->
            binding.resetBtn.isVisible = it1
            binding.applyBtn.backgroundTintList =
                context?.let {
                    ContextCompat.getColorStateList(
                        it,
                        if (!it1) R.color.colorNeutral50 else R.color.colorPrimary60
                    )
                }
            binding.applyBtn.isEnabled = it1
        }


        // Each tap toggles the tapped name in filterOrderType. editFiltersOrder then reports
        // whether any order type is still selected.
        orderTypeAdapter = OrderTypeAdapter {
            if (viewModel.filterOrderType.contains(it)) {
                viewModel.filterOrderType.remove(it)
            } else {
                viewModel.filterOrderType.add(it)
            }
            viewModel.editFiltersOrder.value = viewModel.filterOrderType.isNotEmpty()
            changeFilter.postValue(true)
        }
        // The selection is taken from the view model list as it stands now, before setData adds
        // the defaults.
        orderTypeAdapter.selectedItem(viewModel.filterOrderType.toMutableList())
        binding.optionsOrderType.layoutManager = LinearLayoutManager(activity)
        binding.optionsOrderType.adapter = orderTypeAdapter


        // Choosing "Voided/cancelled" clears filterOrderStatus and sets the void flag. Any other
        // status toggles its membership in filterOrderStatus.
        orderStatusAdapter = OrderStatusAdapter {
            // Tapping it again does not toggle anything: the statuses stay cleared and the void
            // flag stays true.
            if (it == "Voided/cancelled") {
                viewModel.filterOrderStatus.clear()
                viewModel.setStatusVoid(true)
            } else {
                if (viewModel.filterOrderStatus.contains(it)) {
                    viewModel.filterOrderStatus.remove(it)
                } else {
                    viewModel.filterOrderStatus.add(it)
                }
                viewModel.setStatusVoid(false)
            }
            changeFilter.postValue(true)
        }
        orderStatusAdapter.selectedItem(viewModel.filterOrderStatus.toMutableList())
        binding.optionsOrderStatus.layoutManager = LinearLayoutManager(activity)
        binding.optionsOrderStatus.adapter = orderStatusAdapter

        // Works like the order type callback, and editFiltersPayment reports whether any payment
        // method is still selected.
        paymentMethodAdapter = PaymentMethodAdapter {
            if (viewModel.filterPayment.contains(it)) {
                viewModel.filterPayment.remove(it)
            } else {
                viewModel.filterPayment.add(it)
            }
            changeFilter.postValue(true)
            viewModel.editFiltersPayment.value = viewModel.filterPayment.isNotEmpty()
        }
        paymentMethodAdapter.selectedItem(viewModel.filterPayment.toMutableList())
        binding.optionsPaymentMethods.layoutManager = LinearLayoutManager(activity)
        binding.optionsPaymentMethods.adapter = paymentMethodAdapter

        // Smartweb and Kiosk toggle in filterOrderSourceApp, and any other name toggles in
        // filterOrderSourceStore.
        orderSourcesAdapter = OrderSourcesAdapter {
            if (it == "Smartweb" || it == "Kiosk") {
                if (viewModel.filterOrderSourceApp.contains(it)) {
                    viewModel.filterOrderSourceApp.remove(it)
                } else {
                    viewModel.filterOrderSourceApp.add(it)
                }
            } else {
                if (viewModel.filterOrderSourceStore.contains(it)) {
                    viewModel.filterOrderSourceStore.remove(it)
                } else {
                    viewModel.filterOrderSourceStore.add(it)
                }
            }
            changeFilter.postValue(true)
        }
        // The adapter shows one combined list of sources, so its selection is the store and app
        // lists joined.
        orderSourcesAdapter.selectedItem((viewModel.filterOrderSourceStore + viewModel.filterOrderSourceApp).toMutableList())
        binding.optionsOrderSource.layoutManager = LinearLayoutManager(activity)
        binding.optionsOrderSource.adapter = orderSourcesAdapter


    }

    /**
     * A new picker is built on every tap, preset to start..end. setEnd(end) ends the calendar at
     * the month that holds end, so later months cannot be browsed.
     */
    private fun setDatePicker(start: Long, end: Long) {
        val dateRangePicker =
            MaterialDatePicker.Builder.dateRangePicker()
                .setTitleText("Select dates")
                .setSelection(androidx.core.util.Pair(start, end))
                .setCalendarConstraints(CalendarConstraints.Builder().setEnd(end).build())
                .build()

        dateRangePicker.show(childFragmentManager, "tag_calender")

        // Attaching the listener after show still works, because the confirm click can only come
        // later from the user.
        dateRangePicker.addOnPositiveButtonClickListener { selection ->
            setDate(selection.first, selection.second)
        }

    }

    /**
     * The picked dates always reach the labels, but only a range that passes checkDateRange
     * reaches the view model. Otherwise a toast explains the 31-day limit, both fields get the
     * error border, and Apply is disabled.
     */
    private fun setDate(
        first: Long,
        second: Long,
    ) {

        // This local today is a formatter and shadows the property.
        val today = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        val startDay: String = today.format(first)
        val endDay: String = today.format(second)
        if (checkDateRange(first, second)) {
            // Set through value, so the init observer rewrites the labels at once. The same dates
            // are written again just below.
            viewModel.currentSelectedDate.value = Pair(first, second)
        } else {
            Toast.makeText(
                activity,
                getString(R.string.date_range_exceeds_up_to_31_days),
                Toast.LENGTH_SHORT
            ).show()
        }

        binding.dateRange.startDate.text = startDay
        binding.dateRange.endDate.text = endDay
        binding.dateRange.startDate.background = selectDateRange(
            if (!checkDateRange(first, second)) true else false,
            R.drawable.round_border_shape_error,
            R.drawable.round_border_shape
        )
        binding.dateRange.endDate.background = selectDateRange(
            if (!checkDateRange(first, second)) true else false,
            R.drawable.round_border_shape_error,
            R.drawable.round_border_shape
        )
        binding.applyBtn.backgroundTintList =
            context?.let {
                ContextCompat.getColorStateList(
                    it,
                    if (!checkDateRange(first, second)) R.color.material_dynamic_neutral40 else R.color.colorPrimary60
                )
            }
        // A valid range enables Apply even while changeFilter is still false. The chip flags and
        // highlights are left as they were.
        binding.applyBtn.isEnabled = checkDateRange(first, second)
    }
}
