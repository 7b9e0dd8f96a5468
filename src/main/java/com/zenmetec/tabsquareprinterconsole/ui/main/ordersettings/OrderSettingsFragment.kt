/*
 * Shows the merchant's order types in a spinner, with a switch for the selected type's active
 * state, and saves a changed state through the view model. onViewCreated builds the loading
 * dialog, requests the order types and attaches the LiveData observers. Each emitted list rebuilds
 * the spinner adapter and rewires the switch, selection and save listeners. Those listeners find
 * the current type by reading orderTypeLiveData at the spinner's selected position rather than
 * keeping their own copy. Loading, error and success emissions drive the loading dialog and
 * toasts, and success also notifies settingsListener.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.ordersettings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenmetec.tabsquareprinterconsole.R
import com.zenmetec.tabsquareprinterconsole.base.BaseFragment
import com.zenmetec.tabsquareprinterconsole.databinding.FragmentOrderSettingsBinding
import com.zenmetec.tabsquareprinterconsole.ui.dialog.LoadingDialog
import com.zenmetec.tabsquareprinterconsole.ui.dialog.LoadingDialogListener
import com.zenmetec.tabsquareprinterconsole.viewparam.OrderTypeViewParam
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class OrderSettingsFragment @Inject constructor() : BaseFragment(), LoadingDialogListener {
    private val viewModel: OrderSettingsViewModel by viewModels()

    private var _viewBinder: FragmentOrderSettingsBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; outside that window _viewBinder is null
     * and checkNotNull throws IllegalStateException.
     */
    private val viewBinder get() = checkNotNull(_viewBinder)
    private lateinit var loadingDialog : LoadingDialog

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _viewBinder = FragmentOrderSettingsBinding.inflate(
            layoutInflater,
            container,
            false
        )
        return viewBinder.root
    }

    override fun onDestroyView() {
        // Dropping the binding here stops the fragment from holding the destroyed view hierarchy
        // after the view is gone.
        _viewBinder = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before observeLiveData runs, because setLoading, setError and setSuccess all
        // use this lateinit field.
        loadingDialog = LoadingDialog(requireContext(),this)
        // The result arrives later through orderTypeLiveData; the sync tap and onClickRetry repeat
        // this same request.
        viewModel.getAllOrderTypesFromMerchant()
        observeLiveData()

        // for toolbar
        with(viewBinder) {
            settingsAppBar.apply {
                navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back)
                setNavigationOnClickListener { findNavController().navigateUp() }
            }

            tvSyncSettings.setOnClickListener {
                viewModel.getAllOrderTypesFromMerchant()
            }
        }
    }

    private fun observeLiveData() {
        viewModel.orderTypeLiveData.observe(viewLifecycleOwner) { listOrderType ->
            setPauseSmartwebConfiguration(listOrderType)
        }

        viewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            setLoading(isLoading)
        }

        viewModel.errorLiveData.observe(viewLifecycleOwner) { (errorStatus, isShowingRetry) ->
            setError(errorStatus, isShowingRetry)
        }

        viewModel.successLiveData.observe(viewLifecycleOwner) {
            setSuccess()
        }
    }

    private fun setPauseSmartwebConfiguration(listOrderType: List<OrderTypeViewParam>) {
        with(viewBinder) {
            // The spinner starts at position 0, so the switch starts from the first type's state;
            // an empty list leaves it off.
            swOrderStatus.isChecked = listOrderType.firstOrNull()?.isActive ?: false

            // Labels keep the list's order, so a spinner position indexes orderTypeLiveData.value
            // directly.
            val adapter = ArrayAdapter(
                requireContext(),
                R.layout.item_printer_spinner,
                listOrderType.map { orderTypeViewParam ->
                    getTranslation(orderTypeViewParam.orderTypeName ,requireContext())
                }
            )
            adapter.setDropDownViewResource(R.layout.item_printer_spinner)
            orderSpinner.adapter = adapter
            orderSpinner.onItemSelectedListener = spinnerItemListener

            // The save button shows only when the switch differs from the stored state, e.g. a
            // type with isActive true switched off gives false != true, so it shows; switching
            // back hides it. With no type at that position it stays visible.
            swOrderStatus.setOnCheckedChangeListener { _, isChecked ->
                val orderTypeIndex = orderSpinner.selectedItemPosition
                val orderType = viewModel.orderTypeLiveData.value?.getOrNull(orderTypeIndex)

                if (orderType != null && isChecked == orderType.isActive) {
                    btnSaveSettings.visibility = View.GONE
                } else {
                    btnSaveSettings.visibility = View.VISIBLE
                }
            }

            btnSaveSettings.setOnClickListener {
                val orderTypeIndex = orderSpinner.selectedItemPosition
                val orderType = viewModel.orderTypeLiveData.value?.getOrNull(orderTypeIndex)

                // With no type at the selected position, orderTypeId 0 is sent; the spinner
                // position goes along as index.
                viewModel.pauseSmartWebByOrderType(
                    orderType = orderType?.orderTypeId ?: 0,
                    status = swOrderStatus.isChecked,
                    index = orderTypeIndex
                )
            }
        }
    }

    /**
     * Choosing another type resets the switch to that type's stored state and hides the save
     * button, so an unsaved toggle is discarded.
     */
    private val spinnerItemListener = object: AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            with(viewBinder) {
                swOrderStatus.isChecked = viewModel.orderTypeLiveData.value?.getOrNull(position)?.isActive ?: false
                btnSaveSettings.visibility = View.GONE
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {

        }
    }

    private fun getTranslation(orderTypeName: String, context: Context): String {
        // Both sides are lowercased, so "DINE IN" matches the dine-in label; any unrecognised name
        // falls back to the delivery label.
        return when(orderTypeName.lowercase()) {
            "Dine In".lowercase() -> {
                getString(R.string.order_info_dine_in)
            }
            "Take Away".lowercase() -> {
                getString(R.string.order_info_take_away)
            }
            "Delivery".lowercase() -> {
                getString(R.string.order_info_delivery)
            }
            "Pickup Later".lowercase() -> {
                getString(R.string.order_info_pickup_later)
            }
            else -> {
                getString(R.string.order_info_delivery)
            }
        }
    }

    private fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            loadingDialog.showLoading()
        } else {
            loadingDialog.hideDialog()
        }
    }

    private fun setError(errorStatus: String, isShowingRetry: Boolean) {
        // With retry, the dialog offers a retry action that leads to onClickRetry; without it the
        // dialog closes and a toast is shown instead.
        if (isShowingRetry) {
            loadingDialog.showErrorMessage("Something went wrong","Please try again!",isShowingRetry)
        } else {
            loadingDialog.hideDialog()
            //todo need to translate below message
            Toast.makeText(requireContext(), "Something went wrong, Please retry again!",Toast.LENGTH_LONG).show()
        }
    }

    private fun setSuccess() {
        loadingDialog.hideDialog()
        //todo need to translate below message
        Toast.makeText(requireContext(), "Saved successfully",Toast.LENGTH_LONG).show()
        // The saved state now matches the switch, so the save button is hidden until the next
        // toggle.
        viewBinder.btnSaveSettings.visibility = View.GONE
        // The safe call does nothing when no settingsListener is set.
        settingsListener?.onSaveConfiguration()
    }

    override fun onClickRetry() {
        // Retry refetches the order type list; it does not repeat a failed save.
        viewModel.getAllOrderTypesFromMerchant()
    }

    /**
     * Names the same layout that FragmentOrderSettingsBinding inflates in onCreateView.
     */
    override fun layout(): Int = R.layout.fragment_order_settings

}
