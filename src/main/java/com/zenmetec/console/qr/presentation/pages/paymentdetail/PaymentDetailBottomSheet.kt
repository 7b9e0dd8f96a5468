/*
 * Shows a bottom sheet with the most recent payment for one table, which it finds by id in the
 * table list of the activity-scoped SmartpayViewModel. onViewCreated chooses the layout by the
 * payment's age: full details if it is under five minutes old, a no-payment panel if there is no
 * payment or it is over a day old, and otherwise that panel plus a tappable summary row. Tapping
 * the row opens a second instance of this sheet with IS_SECOND_TIME set, which skips the age check
 * and shows full details. Arguments must be set before showing, because onCreateView reads them
 * with non-null assertions.
 */
package com.zenmetec.console.qr.presentation.pages.paymentdetail

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenmetec.console.payment.domain.model.PaymentStatus
import com.zenmetec.console.qr.domain.model.QrTableData
import com.zenmetec.console.qr.presentation.databinding.BottomSheetPaymentDetailBinding
import com.zenmetec.console.qr.presentation.pages.smartpay.viewmodel.SmartpayViewModel
import com.zenmetec.console.weblate.R
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Currency
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class PaymentDetailBottomSheet @Inject constructor() : Hilt_PaymentDetailBottomSheet() {

    companion object {
        const val TABLE_ID = "table_id"
        const val IS_SECOND_TIME = "is_second_time"
        const val TAG = "PaymentDetailBottomSheet"
        /**
         * Label attached to the clip when the reference number is copied.
         */
        const val REFERENCE_ID_LABEL = "transaction_reference_id"

        /**
         * Age thresholds in milliseconds that onViewCreated uses through the age checks and
         * setLastPaidAmountAndTime.
         */
        const val FIVE_MINUTE_MILLIS = 5 * 60 * 1000L
        const val ONE_DAY_MILLIS = 24 * 60 * 60 * 1000L
        const val ONE_HOUR_MILLIS = 60 * 60 * 1000L
    }

    /**
     * Assigned in onCreateView, so every helper below must run after it.
     */
    private lateinit var binding: BottomSheetPaymentDetailBinding

    /**
     * Stays null when no table in the list has currentTableId.
     */
    private var currentTable: QrTableData? = null
    /**
     * Shared with the host activity, so tablesList holds whatever the activity has already loaded;
     * nothing here waits for it.
     */
    private val viewModel by activityViewModels<SmartpayViewModel>()

    /**
     * Holds -1 until onCreateView reads the argument.
     */
    private var currentTableId = -1
    private var isSecondTime = false

    /**
     * Opening expanded shows the whole sheet without the user dragging it up.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetPaymentDetailBinding.inflate(inflater, container, false)

        // If arguments exist but lack the key, Bundle returns the default 0 or false rather than
        // failing; only a null arguments bundle throws.
        currentTableId = arguments?.getInt(TABLE_ID)!!
        isSecondTime = arguments?.getBoolean(IS_SECOND_TIME)!!

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null list leaves currentTable null; if several tables share the id, the last one wins.
        viewModel.tablesList.value?.forEach {
            if (it.id == currentTableId) {
                currentTable = it
            }
        }

        if (!isSecondTime) {
            when {
                // The null check must come first, because the two age checks treat a missing
                // paidAt as epoch 0. With a payment 3 minutes old the recent branch runs, at 2
                // hours the old branch runs, and at 30 hours the no-payment panel is shown.
                currentTable?.lastPayment == null -> {
                    handleIfThereIsNoLastPayment()
                }
                wasLastPaymentMadeRecently() -> {
                    handleRecentLastPayment()
                }
                wasLastPaymentMadeMoreThanADayAgo() -> {
                    // If payment was made more than a day ago, do the same as if there is no last payment.
                    handleIfThereIsNoLastPayment()
                }
                else -> {
                    handleOldLastPayment()
                }
            }
        } else {
            // Opened from the last payment row: always show the recent payment details.
            handleRecentLastPayment()
        }
    }

    /**
     * This panel uses ivCloseSheet2 as its close button, separate from the one in the detail
     * panel.
     */
    private fun handleIfThereIsNoLastPayment() {
        binding.clPaymentMadeInLast5Mins.visibility = View.GONE
        binding.clNoPaymentInLast5Mins.visibility = View.VISIBLE
        binding.clHasLastPayment.visibility = View.GONE

        binding.tvNoPaymentTableNumber.text = resources.getString(
            R.string.smartpay_table,
            currentTable?.tableNumber
        )

        binding.ivCloseSheet2.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Leaves clHasLastPayment untouched, since only the old-payment branch shows it.
     */
    private fun handleRecentLastPayment() {
        binding.clPaymentMadeInLast5Mins.visibility = View.VISIBLE
        binding.clNoPaymentInLast5Mins.visibility = View.GONE

        binding.ivCloseSheet.setOnClickListener {
            dismiss()
        }
        binding.tvTableNumber.text = resources.getString(
            R.string.smartpay_table,
            currentTable?.tableNumber
        )
        binding.tvTransactionId.text = "#${currentTable?.lastPayment?.id}"
        // The currency code comes from the device locale, not from the payment, and the amount is
        // printed by its toString.
        binding.tvAmountPaid.text = "${getCurrency()} ${currentTable?.lastPayment?.paidAmount}"
        binding.tvAmountCharged.text = "${getCurrency()} ${currentTable?.lastPayment?.totalAmount}"
        binding.tvReferenceNumber.text = resources.getString(
            R.string.smartpay_reference_number,
            "#${currentTable?.lastPayment?.referenceId}"
        )

        handleCopyingOfReferenceNumber()
        setPaymentTypeLogo()
        setTransactionDateAndTime()
        setPaymentStatusForRecentPayment()
    }

    /**
     * Copies the displayed text, which includes the resource's wording and the "#" prefix, not the
     * bare referenceId.
     */
    private fun handleCopyingOfReferenceNumber() {
        binding.ivCopyReferenceNo.setOnClickListener {
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(REFERENCE_ID_LABEL, binding.tvReferenceNumber.text)
            clipboard.setPrimaryClip(clip)

            Toast.makeText(requireContext(), "Copied", Toast.LENGTH_SHORT).show()
        }
    }

    private fun setPaymentTypeLogo() {
        // Uppercasing makes the match case-insensitive; any other value, including a null type,
        // falls through to the Google Pay icon.
        val paymentType = currentTable?.lastPayment?.paymentType?.uppercase()
        binding.ivPaymentPartner.setImageResource(
            when (paymentType) {
                "STRIPE" -> com.zenmetec.console.qr.presentation.R.drawable.ic_stripe
                "RAZORPAY" -> com.zenmetec.console.qr.presentation.R.drawable.ic_razorpay
                else -> com.zenmetec.console.qr.presentation.R.drawable.ic_google_pay
            }
        )
    }

    private fun setTransactionDateAndTime() {
        // Formats the day, full month name and year, then a 12-hour time with a dot separator and
        // AM/PM marker, all in the default locale; a null paidAt leaves the layout's text.
        val sdf = SimpleDateFormat("dd MMMM yyyy • hh.mm aa", Locale.getDefault())
        currentTable?.lastPayment?.paidAt?.let {
            val dateInTimeSpan = sdf.format(it)
            binding.tvTransactionDateAndTime.text = dateInTimeSpan
        }
    }

    /**
     * Shows one of the three "One" status views; any other status, or null, leaves their
     * visibility as the layout set it.
     */
    private fun setPaymentStatusForRecentPayment() {
        when (currentTable?.lastPayment?.paymentStatus) {
            PaymentStatus.SUCCESS -> {
                binding.tvPaymentSuccessOne.showPaymentStatus()
            }
            PaymentStatus.REFUNDED -> {
                binding.tvPaymentRefundedOne.showPaymentStatus()
            }
            PaymentStatus.FAILED -> {
                binding.tvPaymentFailureOne.showPaymentStatus()
            }
            else -> Unit
        }
    }

    /**
     * Keeps the no-payment panel visible and adds the summary row beneath it.
     */
    private fun handleOldLastPayment() {
        binding.clPaymentMadeInLast5Mins.visibility = View.GONE
        binding.clNoPaymentInLast5Mins.visibility = View.VISIBLE
        binding.clHasLastPayment.visibility = View.VISIBLE

        binding.ivCloseSheet2.setOnClickListener {
            dismiss()
        }

        binding.tvNoPaymentTableNumber.text = resources.getString(
            R.string.smartpay_table,
            currentTable?.tableNumber
        )

        setLastPaidAmountAndTime()
        setPaymentStatusForOldPayment()

        // Opens a new sheet showing the last payment's details
        binding.clHasLastPayment.setOnClickListener {
            // Shown through childFragmentManager, so the new sheet is nested in this one; if
            // currentTable is null, TABLE_ID is not put and the child reads 0.
            val bottomSheet = PaymentDetailBottomSheet()
            val bundle = Bundle()
            currentTable?.let { bundle.putInt(TABLE_ID, it.id) }
            bundle.putBoolean(IS_SECOND_TIME, true)
            bottomSheet.arguments = bundle
            bottomSheet.show(childFragmentManager, TAG)
        }
    }

    /**
     * Builds "<count> <unit ago> #<id> • <currency> <amount>", with the age part and the amount
     * part bold and the whole text coloured. For a payment 90 minutes old, the difference is
     * 5,400,000 ms, which is not under ONE_HOUR_MILLIS, so toHours gives 1 and the text starts
     * with "1 " and the hours-ago string.
     */
    private fun setLastPaidAmountAndTime() {
        val ssb = SpannableStringBuilder()

        val txtColorSpan = ForegroundColorSpan(
            ContextCompat.getColor(
                requireContext(),
                com.zenmetec.android.ui.R.color.colorNeutral100
            )
        )
        // The builder is still empty here, so the colour span starts at 0 and covers everything
        // appended later.
        val colorSpanStart = ssb.length

        val boldSpan = StyleSpan(Typeface.BOLD)
        var spanLength = ssb.length
        val milisDiff = getMillisDifference(currentTable?.lastPayment?.paidAt)
        if (milisDiff < ONE_HOUR_MILLIS) {
            // toMinutes truncates, so 59 minutes 59 seconds shows as 59.
            val minutesAgo = TimeUnit.MILLISECONDS.toMinutes(milisDiff).toString()
            ssb.append("$minutesAgo ")
            ssb.append(resources.getString(R.string.smartpay_minutes_ago))
            ssb.append(" ")
        } else {
            val hoursAgo = TimeUnit.MILLISECONDS.toHours(milisDiff).toString()
            ssb.append("$hoursAgo ")
            ssb.append(resources.getString(R.string.smartpay_hours_ago))
            ssb.append(" ")
        }
        // The bold span covers the count, the unit text and the trailing space, but not the id
        // appended next.
        ssb.setSpan(boldSpan, spanLength, ssb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        ssb.append("#${currentTable?.lastPayment?.id}")

        val amountBoldSpan = StyleSpan(Typeface.BOLD)
        // The second bold run starts at the bullet, so the separator, the currency and the amount
        // are bold.
        spanLength = ssb.length
        ssb.append(" • ")
        ssb.append("${getCurrency()} ")
        ssb.append("${currentTable?.lastPayment?.paidAmount}")
        ssb.setSpan(amountBoldSpan, spanLength, ssb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        ssb.setSpan(txtColorSpan, colorSpanStart, ssb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.tvLastPaidAmountAndTime.text = ssb
    }

    /**
     * Same selection as for the recent payment, applied to the "Two" status views in the summary
     * row.
     */
    private fun setPaymentStatusForOldPayment() {
        when (currentTable?.lastPayment?.paymentStatus) {
            PaymentStatus.SUCCESS -> {
                binding.tvPaymentSuccessTwo.showPaymentStatus()
            }
            PaymentStatus.REFUNDED -> {
                binding.tvPaymentRefundedTwo.showPaymentStatus()
            }
            PaymentStatus.FAILED -> {
                binding.tvPaymentFailureTwo.showPaymentStatus()
            }
            else -> Unit
        }
    }

    private fun wasLastPaymentMadeRecently(): Boolean {
        // If the difference between now and the time payment was made is smaller than 5 minutes
        // then the payment was made within the last 5 minutes
        return (System.currentTimeMillis() - (currentTable?.lastPayment?.paidAt?.time ?: 0L)) < FIVE_MINUTE_MILLIS
    }

    private fun wasLastPaymentMadeMoreThanADayAgo(): Boolean {
        // If the difference between now and the time payment was made is larger than 1 day
        // then the payment was made more than 1 day ago
        return (System.currentTimeMillis() - (currentTable?.lastPayment?.paidAt?.time ?: 0L)) > ONE_DAY_MILLIS
    }

    /**
     * Milliseconds elapsed since date, measured from epoch 0 when date is null.
     */
    private fun getMillisDifference(date: Date?) =
        System.currentTimeMillis() - (date?.time ?: 0L)

    private fun getCurrency(): String {
        // Uses the country of the first system locale, so en-IN yields "INR" whatever the app's
        // own locale is.
        return Currency.getInstance(Resources.getSystem().configuration.locales.get(0)).currencyCode
    }

    /**
     * Shows the receiver and hides the other views in its group. The group is the one the
     * receiver belongs to: the "One" views or the "Two" views. Views outside
     * the chosen group keep their current visibility.
     */
    private fun TextView.showPaymentStatus() {
        // Any receiver that is not one of the three "One" views is treated as belonging to the
        // "Two" group.
        val views = if (this == binding.tvPaymentSuccessOne || this == binding.tvPaymentFailureOne || this == binding.tvPaymentRefundedOne) {
            listOf(
                binding.tvPaymentSuccessOne,
                binding.tvPaymentFailureOne,
                binding.tvPaymentRefundedOne,
            )
        } else {
            listOf(
                binding.tvPaymentSuccessTwo,
                binding.tvPaymentFailureTwo,
                binding.tvPaymentRefundedTwo,
            )
        }

        views.forEach {
            if (it == this) {
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
            }
        }
    }
}
