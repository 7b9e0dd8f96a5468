/*
 * Declares the refund and void operations a fragment or activity can call: opening refund-option
 * or void-PIN bottom sheets, printing a refund receipt as a suspending call that reports a
 * Boolean, showing a snackbar for an order and restarting the main activity.
 */
package com.zenmetec.android.ui.bottomSheet.payment.router

import android.app.Activity
import androidx.fragment.app.Fragment

interface RefundRouter {
  fun refundOptionBottomSheet(fragment: Fragment, amount: String, currency: String, orderId: String, email: String?, paymentCode: String, isFromPaymentHistory : Boolean, dismissDialog: () -> Unit)
  /**
   * An eight-argument call matches both overloads, and Kotlin picks the first one because it uses
   * no defaults, so onRefundSuccess has to be passed explicitly.
   */
  fun refundOptionBottomSheet(fragment: Fragment, amount: String, currency: String, orderId: String, email: String?, paymentCode: String, isFromPaymentHistory : Boolean, dismissDialog: () -> Unit, onRefundSuccess: (() -> Unit)? = null)
  fun voidPinBottomSheet(fragment: Fragment, orderId: String, tableNumber : String)
  suspend fun printRefundReceipt(requireActivity: Activity, orderid: String, refundedAmount: Double, paymentCode: String): Boolean
  fun showSnackBar(fromActivity: Activity, orderId: String)
  fun restartMainActivityFromPaymentHistory(activity: Activity)
  fun restartMainActivity(activity: Activity, isVoid: Boolean, tableNumber: String = "", orderNo: String = "")
}
