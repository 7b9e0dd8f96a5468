/*
 * Shows the sales report filters in a bottom sheet that fills the screen, cannot be dragged, and
 * draws its Compose content from the filter state of the activity-scoped SalesReportViewModel.
 * Each recomposition rebuilds the checkbox lists from the fixed ReportItemFilter catalogs and the
 * view model's payment types. An item is checked when its name, or its payment type for payment
 * methods, is in the matching selected set. Every user edit goes straight back to
 * viewModel.filter, whose new state recomposes the screen. Apply reloads the report as a new
 * session and dismisses the sheet, and the date chips open a range picker whose result is checked
 * before it is stored.
 */
package com.zenmetec.console.report.presentation.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.core.util.Pair
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.zenmetec.android.ui.extension.getPaymentIcons
import com.zenmetec.android.ui.utils.Constants
import com.zenmetec.console.core.model.FilteringItem
import com.zenmetec.console.core.util.toEndDate
import com.zenmetec.console.core.util.toStartDate
import com.zenmetec.console.report.presentation.ui.filter_page.FilterScreen
import com.zenmetec.console.report.presentation.ui.viewobjects.ReportItemFilter
import com.zenmetec.console.report.presentation.ui.viewobjects.TimeRange
import com.zenmetec.console.report.presentation.util.checkDateRange
import com.zenmetec.console.report.presentation.viewModels.SalesReportViewModel
import java.util.Calendar

class ReportFilterBottomSheet : BottomSheetDialogFragment() {
    private lateinit var composeView: ComposeView
    /**
     * activityViewModels shares this instance with the host activity, so filter edits made here
     * are still there after the sheet closes.
     */
    private val viewModel: SalesReportViewModel by activityViewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(
            requireContext(),
            com.zenmetec.android.ui.R.style.BottomSheetDialog_RoundCorner
        )

        // The sheet's container view exists only once the dialog is shown, so its size and
        // behavior are set in the show listener rather than right after construction.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(
                    com.google.android.material.R.id.design_bottom_sheet
                ) as FrameLayout
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // MATCH_PARENT height together with STATE_EXPANDED, skipCollapsed and isDraggable
            // false keeps the sheet fully open. It can then close only through dismiss calls such
            // as onClose or Apply.
            setupFullHeight(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
            behavior.isDraggable = false
        }

        return dialog
    }

    /**
     * Assigning layoutParams back to the view makes it request a new layout; changing the height
     * field alone would not.
     */
    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The view is stored for onViewCreated, which calls setContent on it, so onCreateView
            // must have run first.
            composeView = this
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        composeView.setContent {
            // These state holders subscribe the composition, so any change to the filter state or
            // to the payment type list reruns the whole block below.
            val viewModelFilter = viewModel.filter.state.collectAsState()
            val reportsPaymentTypes = viewModel.reportPaymentTypes.observeAsState()

            // When the state has no explicit timeRange, filter.getTimeRange() supplies one, so
            // both date labels always have a value.
            val startDateFormatted = TimeRange.run { ((viewModelFilter.value.timeRange ?: viewModel.filter.getTimeRange()).start).toDateFormat() }

            val endDateFormatted = TimeRange.run { ((viewModelFilter.value.timeRange ?: viewModel.filter.getTimeRange()).end).toDateFormat() }

            // The same flag enables Apply and shows Reset, so both appear only after an edit.
            val isChanged = viewModelFilter.value.isChanged

            // Order type, order status and order source are matched against the selected sets by
            // itemName, while payment methods are matched by paymentType.
            val orderType: List<FilteringItem> =
                ReportItemFilter.orderTypeFilter.map {
                    FilteringItem(
                        title = it.itemName,
                        image = it.icon,
                        isChecked = (viewModelFilter.value.selectedOrderType.contains(it.itemName))
                    )
                }
            val orderStatus: List<FilteringItem> =
                ReportItemFilter.orderStatusFilter.map {
                    FilteringItem(
                        title = it.itemName,
                        image = it.icon,
                        isChecked = viewModelFilter.value.selectedOrderStatus.contains(it.itemName)
                    )
                }
            // This is null until the LiveData first emits; the call site falls back to emptyList,
            // so the payment section is just empty meanwhile.
            val paymentMethods =
                reportsPaymentTypes.value?.map {
                    // A resource id of 0 means no localized label exists, so the raw name is
                    // shown; a mapped name is replaced by its translated string, and a null name
                    // gives an empty title.
                    val paymentName = it.name
                    // Uses the raw name when no localized resource exists for it
                    val itemName = if (paymentName != null && Constants.run { (paymentName).getPaymentMethodRes() } == 0) {
                        it.name ?: ""
                    } else {
                        it.name?.let { name -> resources.getString(Constants.run { (name).getPaymentMethodRes() }) } ?: ""
                    }
                    // isChecked compares paymentType rather than the displayed title, so
                    // translating the label does not affect which boxes are checked.
                    FilteringItem(
                        title = itemName,
                        name = it.paymentType,
                        image = getPaymentIcons(it.name.orEmpty()),
                        isChecked = (
                            viewModelFilter.value.selectedPaymentMethod.contains(
                                it.paymentType
                            )
                            )
                    )
                }
            val orderSources =
                ReportItemFilter.orderSourcesFilter.map {
                    FilteringItem(
                        title = it.itemName,
                        image = it.icon,
                        isChecked = (viewModelFilter.value.selectedOrderSource.contains(it.itemName))
                    )
                }

            // Both date callbacks open the same range picker, seeded with the current range. The
            // order status callback drops the isChecked flag and passes only the item, unlike the
            // other three checkbox callbacks.
            FilterScreen(
                startDate = startDateFormatted,
                endDate = endDateFormatted,
                applyButtonIsEnabled = isChanged,
                onPressApply = {
                    viewModel.loadReport(isNewSession = true)
                    dialog?.dismiss()
                },
                onClickStartDate = {
                    loadDatePicker(
                        viewModelFilter.value.timeRange ?: viewModel.filter.getTimeRange()
                    )
                },
                onClickEndDate = {
                    loadDatePicker(
                        viewModelFilter.value.timeRange ?: viewModel.filter.getTimeRange()
                    )
                },
                onSelectCustomDate = {
                    viewModel.filter.selectPredefinedDate(it)
                },
                currentlySelectedDateRange = viewModelFilter.value.predefinedDateRange,
                orderTypesFilter = orderType,
                orderStatusFilter = orderStatus,
                paymentMethodsFilter = paymentMethods ?: emptyList(),
                orderSourceFilter = orderSources,
                onCheckedChangeForOrderType = { item, isChecked ->
                    viewModel.filter.selectOrderType(item, isChecked)
                },
                onCheckedChangeForOrderStatus = { item, _ ->
                    viewModel.filter.selectOrderStatus(item)
                },
                onCheckedChangeForPaymentMethod = { item, isChecked ->
                    viewModel.filter.selectPaymentType(item, isChecked)
                },
                onCheckedChangeForOrderSource = { item, isChecked ->
                    viewModel.filter.selectOrderSource(item, isChecked)
                },
                shouldShowReset = viewModelFilter.value.isChanged,
                onReset = {
                    viewModel.filter.clear()
                },
                onClose = {
                    dialog?.dismiss()
                }
            )
        }
    }

    private fun loadDatePicker(timeRange: TimeRange) {
        // The stored bounds are converted to the millisecond values that MaterialDatePicker
        // expects for its initial selection.
        val start = TimeRange.run { (timeRange.start).toUTCReportDate() }.time
        val end = TimeRange.run { (timeRange.end).toUTCReportDate() }.time

        // setEnd at the current time makes the current month the last one the calendar shows.
        val constraints: CalendarConstraints = CalendarConstraints.Builder()
            .setEnd(Calendar.getInstance().timeInMillis)
            .build()
        val picker = MaterialDatePicker.Builder.dateRangePicker()
            .setTitleText(getString(com.zenmetec.console.weblate.R.string.filter_select_dates))
            .setSelection(Pair(start, end))
            .setCalendarConstraints(constraints)
            .build()
        // The listener is added after show but still receives the later confirm click, since the
        // dialog only reports a result when the user presses the button.
        picker.show(childFragmentManager, "tag_calender")
        picker.addOnPositiveButtonClickListener {
            // Only a range that passes checkDateRange is stored; otherwise the filter stays
            // unchanged and a short toast shows the range-limit message.
            if (checkDateRange(it.first, it.second)) {
                viewModel.filter.selectTimeRange(
                    TimeRange(
                        start = it.first.toStartDate(),
                        end = it.second.toEndDate()
                    )
                )
            } else {
                Toast.makeText(
                    requireActivity(),
                    getString(com.zenmetec.console.weblate.R.string.date_range_exceeds_up_to_31_days),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
