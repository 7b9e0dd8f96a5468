/*
 * Routes refund and void flows: it opens refund-option and void-PIN bottom sheets on a fragment's
 * parent fragment manager, relaunches MainActivity with extras, shows a voided-table snackbar, and
 * queues refund receipts for printing. printRefundReceipt looks up the order in the live order
 * store first and fetches order details only when that lookup yields nothing. It then builds
 * ManualPrintingData and a PrintingQueueModel from the transaction and hands the model to
 * AddToPrintingQueue. Apart from the injected repositories and use case, no state is kept between
 * calls.
 */
package com.zenmetec.router

import android.app.Activity
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.zenmetec.android.ui.bottomSheet.payment.router.RefundRouter
import com.zenmetec.console.component.ui.R
import com.zenmetec.console.order.domain.mapper.mapToDomainTransaction
import com.zenmetec.console.order.domain.model.ManualPrintingData
import com.zenmetec.console.order.domain.repository.LiveOrderRepository
import com.zenmetec.console.order.domain.repository.OrderConfigRepository
import com.zenmetec.console.printer.domain.enum_.PrintStatus
import com.zenmetec.console.printer.domain.enum_.ReceiptSource
import com.zenmetec.console.printer.domain.model.PrintingQueueModel
import com.zenmetec.console.printer.domain.usecase.AddToPrintingQueue
import com.zenmetec.console.refundOrVoid.presentation.ui.refund.RefundOptionBottomSheet
import com.zenmetec.console.refundOrVoid.presentation.ui.voidBottomSheet.PinVerificationFragment
import com.zenmetec.console.setting.presentation.viewobject.RestartSettingSource
import com.zenmetec.tabsquareprinterconsole.ui.main.MainActivity
import javax.inject.Inject
import timber.log.Timber

/**
 * Two LiveOrderRepository instances are injected: liveOrderRepository serves the getNewOrder
 * lookup, and repository serves the getOrderDetailFor fallback.
 */
class RefundRouterImpl @Inject constructor(
    private val addToPrintingQueue: AddToPrintingQueue,
    private val liveOrderRepository: LiveOrderRepository,
    private val orderConfigRepository: OrderConfigRepository,
    private val repository: LiveOrderRepository
) : RefundRouter {

    override fun refundOptionBottomSheet(
        fragment: Fragment,
        amount: String,
        currency: String,
        orderId: String,
        email: String?,
        paymentCode: String,
        isFromPaymentHistory: Boolean,
        dismissDialog: () -> Unit
    ) {
        // The sheet goes on the parent fragment manager, so it attaches to the host rather than to
        // the calling fragment's children. dismissDialog runs right after show is called, so the
        // caller's dialog closes as the sheet opens.
        RefundOptionBottomSheet(amount,currency,orderId,email,paymentCode,isFromPaymentHistory).show(fragment.parentFragmentManager, "Refund options")
        dismissDialog.invoke()
    }

    override fun refundOptionBottomSheet(
        fragment: Fragment,
        amount: String,
        currency: String,
        orderId: String,
        email: String?,
        paymentCode: String,
        isFromPaymentHistory: Boolean,
        dismissDialog: () -> Unit,
        onRefundSuccess: (() -> Unit)?
    ) {
        // Same flow as the overload above, but it also passes onRefundSuccess to the sheet; null
        // means no success callback.
        RefundOptionBottomSheet(amount,currency,orderId,email,paymentCode,isFromPaymentHistory,onRefundSuccess).show(fragment.parentFragmentManager, "Refund options")
        dismissDialog.invoke()
    }

    override fun voidPinBottomSheet(
        fragment: Fragment,
        orderId: String,
        tableNumber: String
    ) {
        // The PIN sheet is tagged "void" on the parent fragment manager, the same way the refund
        // sheet is tagged "Refund options".
        PinVerificationFragment(orderId,tableNumber).show(fragment.parentFragmentManager, "void")
    }

    /**
     * The extras carry only the void flag and the table number; orderId is accepted but is not put
     * into the intent.
     */
    override fun restartMainActivity(activity: Activity, isVoid : Boolean,tableNumber : String,orderId : String) {
        val intent = Intent(activity, MainActivity::class.java)
        intent.putExtra("TAG_VOID_ORDER_UPDATED", isVoid)
        intent.putExtra("updated_table", tableNumber)
        activity.startActivity(intent)
        // The caller finishes after starting the new MainActivity, so the old screen is not left
        // on the back stack.
        activity.finish()
    }

    override fun restartMainActivityFromPaymentHistory(activity: Activity) {
        val intent = Intent(activity, MainActivity::class.java)
        // The restart source is sent as a single object extra with isFromPaymentHistory set to
        // true.
        intent.putExtra("EXTRA_RESTART_SETTING_SOURCE", RestartSettingSource(isFromPaymentHistory = true))
        activity.startActivity(intent)
        activity.finish()
    }

    override fun showSnackBar(fromActivity: Activity, orderId: String) {
        // The safe cast and elvis return quietly when the caller is not a MainActivity or has no
        // binding, so no snackbar appears.
        val drawerLayout = (fromActivity as? MainActivity)?.binding?.drawerLayout ?: return
        val snackbar = Snackbar.make(
            drawerLayout,
            "Table $orderId voided, move to past order",
            Snackbar.LENGTH_LONG
        )
        snackbar.setActionTextColor(
            ContextCompat.getColorStateList(
                snackbar.context,
                R.color.colorWhite
            )
        )
        // Colours are resolved against the snackbar's own context, and the orderId is placed after
        // "Table" in the message.
        snackbar.setBackgroundTint(
            ContextCompat.getColor(
                snackbar.context,
                R.color.colorError60
            )
        )
        snackbar.show()
    }

    /**
     * Returns false if no transaction can be resolved, and true once the job is queued. Optional
     * transaction fields fall back to "" in the queue model, and queueAddTime is the current epoch
     * time in milliseconds.
     */
    override suspend fun printRefundReceipt(
        requireActivity: Activity,
        orderid: String,
        refundedAmount: Double,
        paymentCode: String
    ): Boolean {
        // 1. Resolve the Transaction model for the given orderId (suspend).
        val orderNumberMode = orderConfigRepository.getOrderNumberMode()

        // Try the live order repository first
        val transaction = liveOrderRepository.getNewOrder(orderid)
            ?.mapToDomainTransaction(orderNumberMode)
        
        // The order number mode is read once and used by both mapping paths, so a live order and a
        // fetched order are mapped the same way.
        val finalTransaction = if (transaction != null) {
            transaction
        } else {
            // If not found there, fetch the order details from the API
            try {
                // The fallback fails in three ways, each returning false: a null response, a body
                // that maps to null, or any thrown Exception.
                val apiResponse = repository.getOrderDetailFor(orderid, false)
                if (apiResponse != null) {
                    val apiResponseBody = apiResponse.get()
                    val apiTransaction = apiResponseBody?.mapToDomainTransaction(orderNumberMode)
                    // This covers both a null body from get() and a body whose mapping returns
                    // null.
                    if (apiTransaction == null) {
                        Timber.e("Failed to map API response to Transaction for order: $orderid")
                        return false
                    }
                    Timber.d("Successfully fetched order details from API for order: $orderid")
                    apiTransaction
                } else {
                    Timber.e("Failed to fetch order details from API for order: $orderid")
                    return false
                }
            } catch (e: Exception) {
                // The exception is logged with its stack trace before giving up, so no receipt is
                // queued.
                Timber.e(e, "Error fetching order details from API for order: $orderid")
                return false
            }
        }

        // 2. Build the ManualPrintingData with the refundedAmount and paymentCode.
        val data = ManualPrintingData(
            receiptType = 7,
            transaction = finalTransaction,
            paymentCode = paymentCode,
            refundAmount = refundedAmount,
        )

        // 3. Convert to PrintingQueueModel.
        val queueModel = PrintingQueueModel(
            orderId         = finalTransaction.orderId,
            status          = PrintStatus.Pending.code,
            receiptType     = data.receiptType,
            receiptSource          = ReceiptSource.MANUAL_REPRINT.value,
            message    = finalTransaction.message ?: "",
            tableNo = finalTransaction.number.table,
            vehicleType     = finalTransaction.info?.serviceType ?: "",
            cutlery = finalTransaction.info?.isCutlery,
            orderStatus     = finalTransaction.info?.status?.label ?: "",
            customerName    = finalTransaction.customer.name,
            customerEmail   = finalTransaction.customer.email,
            customerPhone   = finalTransaction.customer.phone,
            paymentOption     = finalTransaction.payment.type,
            data            = finalTransaction.dataInString ?: "",
            queueAddTime       = System.currentTimeMillis(),
            refundedAmount = data.refundAmount,
            paymentCode = data.paymentCode
        )

        // 4. Enqueue the job.
        addToPrintingQueue.execute(queueModel)
        // true means only that the job was handed to the queue, not that the receipt has printed.
        return true
    }

}
