/*
 * Loads one order by its number through an injected use case and publishes it to the screen as a
 * flattened view object. loadOrderDetail starts the lookup in viewModelScope, so the lookup is
 * cancelled when the ViewModel is cleared. Its result callback sets the not-found flag and, for a
 * found order, the mapped detail. The private mappers turn the domain Transaction into nested view
 * params: order items, their customizations and one level of nested customizations.
 */
package com.zenmetec.console.order.presentation.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenmetec.console.domain.model.OrderItem
import com.zenmetec.console.domain.model.Transaction
import com.zenmetec.console.domain.model.detail.NestedCustomizationViewParams
import com.zenmetec.console.domain.model.detail.OrderCustomizationViewParams
import com.zenmetec.console.domain.model.detail.TransactionDetailViewObject
import com.zenmetec.console.domain.model.detail.TransactionOrderViewParams
import com.zenmetec.console.domain.model.detail.TransactionRemarkViewParams
import com.zenmetec.console.domain.usecase.GetOrderFromOrderNumber
import javax.inject.Inject
import timber.log.Timber

class OrderDetailViewModel @Inject constructor(
    private val getOrderFromOrderNumber: GetOrderFromOrderNumber
) : ViewModel() {
    /**
     * The backing fields stay private so only this ViewModel can set values; the view observes the
     * read-only LiveData.
     */
    private val _transaction = MutableLiveData<TransactionDetailViewObject>()
    val transaction: LiveData<TransactionDetailViewObject> = _transaction

    private val _isTransactionNotFound = MutableLiveData<Boolean>()
    val isTransactionNotFound: LiveData<Boolean> = _isTransactionNotFound

    /**
     * A success with a null transaction marks it not found. A success with a value clears the flag
     * before it publishes the detail. A failure is only logged and leaves both LiveData values as
     * they were. Assigning value requires the callback to run on the main thread.
     */
    fun loadOrderDetail(orderNo: String) {
        getOrderFromOrderNumber.execute(viewModelScope, orderNo) {
            it.onSuccess {
                if (it == null) {
                    _isTransactionNotFound.value = true
                } else {
                    _isTransactionNotFound.value = false
                    _transaction.value = toTransactionDetailObject(it)
                }
            }
            it.onFailure {
                // Only the stack trace text is logged; no error state reaches the view.
                Timber.e(it.stackTraceToString())
            }
        }
    }

    /**
     * Almost every order-level field comes from transaction.data.first(), so data must hold at
     * least one entry or first() throws NoSuchElementException. Missing nested parts such as
     * deliveryInfo, driver, billInfo or csoDetail become empty strings through orEmpty rather than
     * nulls. The CSO note is visible exactly when csoDetail is present.
     */
    private fun toTransactionDetailObject(transaction: Transaction): TransactionDetailViewObject {
        return TransactionDetailViewObject(
            orderId = transaction.orderId,
            orderNo = transaction.data.first().orderNo,
            orderStatus = transaction.orderStatus,
            customerName = transaction.customerName,
            customerNo = transaction.customerPhone,
            customerAddress = transaction.data.first().deliveryInfo?.address.orEmpty(),
            customerEmailAddress = transaction.customerEmail,
            driverNotes = transaction.data.first().deliveryInfo?.driverNotes.orEmpty(),
            transactionSource = transaction.source,
            transactionRemarksFromCustomer = transaction.remark,
            pickupTimeFromCustomer = transaction.data.first().pickupTime.orEmpty(),
            pickupTimeFromSmartConnectData = transaction.smartConnectData?.pickupAt.orEmpty(),
            isPickupTimeUpdated = transaction.isPickupTimeUpdated,
            queueNumber = transaction.queueNumber,
            tableNumber = transaction.tableNumber,
            buzzerNumber = transaction.buzzerNumber,
            driverName = transaction.data.first().driver?.name.orEmpty(),
            driverNumber = transaction.data.first().driver?.phone.orEmpty(),
            orderType = transaction.data.first().billInfo?.orderTypeName.orEmpty(),
            advanceOrderDateAndTime = transaction.advanceOrderDateAndTime,
            transactionOrders = getTransactionOrderViewParams(transaction),
            paymentType = transaction.paymentType,
            vendorName = transaction.data.first().billInfo?.restaurant?.name.orEmpty(),
            cutleryRemarks = transaction.cutlery,
            isCSONoteVisible = transaction.data.first().billInfo?.csoDetail != null,
            vehicleNumber = transaction.data.first().billInfo?.csoDetail?.vehicleNumber.orEmpty(),
            vehicleColor = transaction.data.first().billInfo?.csoDetail?.vehicleColour.orEmpty(),
            vehicleBrand = transaction.data.first().billInfo?.csoDetail?.vehicleBrand.orEmpty(),
            vehicleNote = transaction.data.first().billInfo?.csoDetail?.note.orEmpty()
        )
    }

    /**
     * A null billInfo or null orderItems gives an empty list, so the screen shows no item rows
     * instead of failing.
     */
    private fun getTransactionOrderViewParams(transaction: Transaction): List<TransactionOrderViewParams> {
        val order = transaction.data.first().billInfo
        return order?.orderItems?.map {
            TransactionOrderViewParams(
                amount = it.quantity,
                dishName = it.dishName,
                skuName = it.skuName,
                totalPrice = it.price.toLong(),
                orderCustomizations = getOrderCustomizationsList(it),
                remark = getTransactionRemark(it.remarks)
            )
        }.orEmpty()
    }

    private fun getTransactionRemark(remarks: String): TransactionRemarkViewParams {
        return TransactionRemarkViewParams(remarks)
    }

    /**
     * Maps each customization one to one. Nested customizations keep only their quantity and name,
     * and no deeper level is read.
     */
    private fun getOrderCustomizationsList(item: OrderItem): List<OrderCustomizationViewParams> {
        return item.customizations.map { customization ->
            OrderCustomizationViewParams(
                custId = customization.custId,
                qty = customization.quantity,
                custName = customization.customizationName,
                skuName = customization.skuName,
                price = customization.price,
                parentId = customization.parentId,
                innerCustomizationId = customization.innerCustomizationId,
                nestedCustomizationList = customization.nestedCustomization.map {
                    NestedCustomizationViewParams(it.quantity, it.customizationName)
                }
            )
        }
    }
}
