/*
 * Shows one order's payment details in a bottom sheet and lets the user start a refund. The sheet
 * is built from the TransactionsPayment, currency and payment code passed to its constructor, not
 * from saved state. onCreateDialog makes the sheet open fully expanded, onCreateView inflates the
 * binding, and onViewCreated fills the fields and wires the buttons in that order. The refund
 * button passes the order to RefundRouter, with onRefundSuccess forwarded unchanged.
 */
package com.zenmetec.android.ui.bottomSheet.payment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenmetec.android.ui.R
import com.zenmetec.android.ui.bottomSheet.payment.model.TransactionsPayment
import com.zenmetec.android.ui.bottomSheet.payment.router.RefundRouter
import com.zenmetec.android.ui.databinding.FragmentPaymentDetailsBottomSheetBinding
import com.zenmetec.android.ui.extension.dateFormaterDate
import com.zenmetec.android.ui.extension.getPaymentIcons
import com.zenmetec.android.ui.extension.getPaymentStatus
import com.zenmetec.android.ui.extension.setTagBackground
import com.zenmetec.android.ui.utils.amountToDouble
import com.zenmetec.console.core.util.getCommaInAmount
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PaymentDetailsBottomSheet(
        private val data: TransactionsPayment,
        private val currency:String,
        private val paymentCode: String,
        private val onTransactionNotFound: () -> Unit,
        private val onRefundSuccess: (() -> Unit)? = null) : Hilt_PaymentDetailsBottomSheet() {
    // Used by the framework when the sheet is recreated; onCreate then dismisses it, as what it was given is lost.
    constructor() : this(TransactionsPayment(null, null, null, null, null, null, null, null, null), "", "", {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog_RoundCorner)
        // The sheet view can only be found once the dialog is showing. Setting it to expanded with
        // skipCollapsed makes it open at full height, and a downward drag hides it instead of
        // stopping at a collapsed height.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.skipCollapsed = true
            }
        }
        return dialog
    }

    @Inject
    lateinit var router:RefundRouter
    
    /**
     * Set in onCreateView, which the framework calls before onViewCreated, so every later use of
     * binding finds it ready.
     */
    private lateinit var binding: FragmentPaymentDetailsBottomSheetBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPaymentDetailsBottomSheetBinding.inflate(inflater,container,false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleRecentLastPayment(true)
        setOnClick()

    }


    /**
     * The status argument only controls whether the payment section is visible, and this class
     * always passes true.
     */
    private fun handleRecentLastPayment(status: Boolean) {
        binding.isPaymentData.isVisible = status
        binding.header.idNumber.text = "#" + data.orderId
        binding.header.tableNumber.text = resources.getString(com.zenmetec.console.weblate.R.string.table) + " " + data.tableNo
        // A null orderTime leaves the date text empty, because the let block is skipped and null
        // is assigned.
        binding.dateAndTime.text = data.orderTime?.let { dateFormaterDate("dd MMM yyy hh:mm aa", it) }
        binding.referrenceNo.text = resources.getString(com.zenmetec.console.weblate.R.string.ref_no) + data.referenceNo
        // Both total fields show totalPaid as the currency, one space and the comma-formatted
        // amount. For example, currency "USD" gives "USD " followed by the formatted value.
        binding.totalAmount.text = currency.plus(" ")
            .plus(getCommaInAmount(data.totalPaid?.amountToDouble()))
        binding.totalAmountCharged.text = currency.plus(" ")
            .plus(getCommaInAmount(data.totalPaid?.amountToDouble()))

        // The status tag is hidden when orderStatus is null or empty. Only the four listed
        // statuses get tag colours, with confirmed and fulfilled sharing the success colours. Any
        // other status keeps the layout's own background.
        binding.orderStatus.isVisible = data.orderStatus.isNullOrEmpty().not()
        when (data.orderStatus) {
            "confirmed" -> {
                setTagBackground(binding.orderStatus, R.color.colorSuccess60, R.color.colorSuccess10)
            }

            "fulfilled" -> {
                setTagBackground(binding.orderStatus, R.color.colorSuccess60, R.color.colorSuccess10)
            }

            "ready_for_pickup" -> {
                setTagBackground(binding.orderStatus, R.color.colorInfo60, R.color.colorInfo10)
            }

            "rejected" -> {
                setTagBackground(binding.orderStatus, R.color.colorError60, R.color.colorError20)
            }
        }
        binding.orderStatus.text = data.orderStatus?.let { getPaymentStatus(requireContext(), it) }
        // When getPaymentIcons finds an icon, the icon is shown and the text hidden. Otherwise the
        // raw paymentType string is shown as text, and a null paymentType leaves that text empty.
        val paymentIcon = data.paymentType?.let { getPaymentIcons(it) }
        binding.paymentIcon.isVisible = paymentIcon != null
        binding.paymentType.isVisible = paymentIcon == null
        // If the fragment has no context, the image is set to null instead of loading the
        // drawable.
        paymentIcon?.let { binding.paymentIcon.setImageDrawable(context?.let { ContextCompat.getDrawable(it,paymentIcon) }) }
                ?: run {
                    binding.paymentType.text = data.paymentType
                }

    }

    private fun setOnClick() {
        binding.redeemBtn.setOnClickListener {
            // A refund only starts when both orderId and totalPaid are present; otherwise the
            // click does nothing. The router gets the amount as a string and a callback that
            // closes this dialog.
            data.orderId?.let { ordId ->
                data.totalPaid?.let { paid ->
                    router.refundOptionBottomSheet(this,paid.toString(),currency,ordId,data.email,paymentCode,false,{dialog?.dismiss()},onRefundSuccess)
                }
            }
        }

        binding.header.ivCloseNew.setOnClickListener {
            dialog?.dismiss()
        }
    }

}
