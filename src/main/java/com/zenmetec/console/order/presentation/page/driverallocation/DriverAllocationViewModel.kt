/*
 * Runs driver allocation and delivery-partner cancellation for an order number through two
 * injected use cases, and turns each outcome into a DeliveryOrderStatus published through
 * driverStatus. allocateDriver first sets Searching, then moves to Found, OnSearching or Failed.
 * cancelDeliveryPartner moves to a cancel success or cancel failure status. Both pass
 * viewModelScope to the use case's execute call, and only this class can write the status.
 */
package com.zenmetec.console.order.presentation.page.driverallocation

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenmetec.console.order.domain.model.delivery.DriverAllocation
import com.zenmetec.console.order.domain.usecase.delivery.AllocatingDriver
import com.zenmetec.console.order.domain.usecase.delivery.CancelDeliveryPartner
import com.zenmetec.console.order.presentation.viewobject.DeliveryOrderStatus
import javax.inject.Inject

class DriverAllocationViewModel @Inject constructor(
    private val allocatingDriver: AllocatingDriver,
    private val cancelDeliveryPartner: CancelDeliveryPartner
) : ViewModel() {

    private val _driverStatus = MutableLiveData<DeliveryOrderStatus>()
    val driverStatus: LiveData<DeliveryOrderStatus>
        get() = _driverStatus

    val cancellingDriverAllocation = MutableLiveData(false)

    companion object {
        // With response code 400, these messages mean a search for the order is already running.
        // They are matched by exact string equality, so any change in wording turns that case into
        // Failed.
        val acceptableErrorMessage = listOf(
            "Another process running for this order. Please try again in 1 min.!",
            "Another process is already looking for driver !"
        )
    }

    fun allocateDriver(orderNo: String) {
        // Set before the use case reports back, so observers show the search state until a result
        // or error arrives.
        _driverStatus.value = DeliveryOrderStatus.Searching
        allocatingDriver.execute(
            onScope = viewModelScope,
            param = orderNo,
            onSuccess = {
                if (it != null && it.isSuccess) {
                    _driverStatus.value = DeliveryOrderStatus.Found
                } else {
                    // A null result, or one whose isSuccess is false, goes here rather than
                    // straight to Failed.
                    handleErrorAllocating(it)
                }
            },
            onError = {
                Log.wtf("ALLOCATE_DRIVER", "error message: $it")
                _driverStatus.value = DeliveryOrderStatus.Failed
            }
        )
    }

    private fun handleErrorAllocating(driverAllocation: DriverAllocation?) {
        // Example: code 400 with the second listed message gives OnSearching. Code 400 with any
        // other message, code 500, or a null result gives Failed.
        val searchOnGoingError = driverAllocation != null
                && driverAllocation.responseCode == 400
                && acceptableErrorMessage.contains(driverAllocation.message)
        if (searchOnGoingError) {
            _driverStatus.value = DeliveryOrderStatus.OnSearching
        } else {
            _driverStatus.value = DeliveryOrderStatus.Failed
        }
    }

    /**
     * Success ignores the returned value, so any call that completes without error reports
     * CancelDeliveryPartnerSuccess.
     */
    fun cancelDeliveryPartner(orderNo: String) {
        cancelDeliveryPartner.execute(
            onScope = viewModelScope,
            param = orderNo,
            onSuccess = {
                _driverStatus.value = DeliveryOrderStatus.CancelDeliveryPartnerSuccess
            },
            onError = {
                Log.wtf("CANCEL_DELIVERY", "error message: $it")
                _driverStatus.value = DeliveryOrderStatus.CancelDeliveryPartnerFailed
            }
        )
    }
}
