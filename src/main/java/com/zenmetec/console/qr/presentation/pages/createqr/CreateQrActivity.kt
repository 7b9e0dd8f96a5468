/*
 * Hosts a two-page pager for creating dine-in and take-away QR codes and reacts to the view
 * model's LiveData streams. When creation succeeds, it prints the created QR unless label receipt
 * mode is on, in which case it shows a blocking bottom sheet. It then asks the view model whether
 * to show the feedback sheet, and finishes the activity when the answer is false. The chip group
 * drives the pager, and qrMode updates check a chip without moving the pager. Pending receipt
 * updates run only between onResume and onPause, and a local "close_qr_activity" broadcast closes
 * the screen.
 */
package com.zenmetec.console.qr.presentation.pages.createqr

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zenmetec.android.ui.bottomSheet.labelReceipt.LabelPrintingBottomSheet
import com.zenmetec.console.core.model.QrType
import com.zenmetec.console.core.util.diffTimeQrString
import com.zenmetec.console.feedback.domain.router.FeatureFeedbackRouter
import com.zenmetec.console.qr.domain.model.QrData
import com.zenmetec.console.qr.domain.model.QrPrintingData
import com.zenmetec.console.qr.presentation.R
import com.zenmetec.console.qr.presentation.databinding.ActivityCreateQrBinding
import com.zenmetec.console.qr.presentation.pages.qrlistview.viewobject.OrderType
import com.zenmetec.console.qr.presentation.pages.qrlistview.viewobject.QrPreview
import com.zenmetec.console.qr.presentation.pages.viewobject.QrPrintData
import com.zenmetec.console.weblate.R as WeblateR
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class CreateQrActivity : Hilt_CreateQrActivity() {

    /**
     * Inflated in onCreate; every later access uses safe calls, so code that runs before inflation
     * does nothing.
     */
    var binding: ActivityCreateQrBinding? = null
    val viewModel: CreateQRViewModel by viewModels()

    @Inject
    lateinit var feedbackRouter: FeatureFeedbackRouter

    // When set, printing a newly created QR is blocked by the label printing bottom sheet
    var isLabelReceiptActive = false

    /**
     * Finishes on every broadcast it receives; the intent filter set in setUpBroadcastListener
     * limits it to one action.
     */
    private val finishEventReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            finish()
        }
    }

    companion object {
        const val TABLE_NUMBER_TAG = "TableNumberForm"
        const val CUSTOM_PAX_TAG = "CustomPaxForm"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateQrBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        initView()
        observeData()
        setUpBroadcastListener()
    }

    /**
     * Stopped before super.onPause and restarted in onResume, so pending receipt updates run only
     * while the activity is in the foreground.
     */
    override fun onPause() {
        viewModel.stopUpdatePendingReceipt()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.updatePendingReceipt()
    }

    override fun onDestroy() {
        // Balances the registration made from onCreate, so the receiver cannot outlive the
        // activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(finishEventReceiver)
        super.onDestroy()
    }

    private fun initView() {
        binding?.apply {

            // Page 0 is dine-in and page 1 is take-away, and these indices must match the
            // setCurrentItem values in setChipListener.
            pager.adapter = object : FragmentStateAdapter(this@CreateQrActivity) {
                override fun getItemCount(): Int = 2

                override fun createFragment(position: Int): Fragment {
                    when (position) {
                        0 -> return CreateDineInQrFragment()
                        1 -> return CreateTakeAwayQrFragment()
                    }
                    // Reached only for a position outside 0..1, which the item count of 2 rules
                    // out.
                    throw IndexOutOfBoundsException()
                }
            }

            setChipListener()

            toolbarBack.setOnClickListener {
                finish()
            }
        }
    }

    private fun observeData() {
        viewModel.updatePendingReceipt()

        viewModel.errorMessage.observe(this) {
            // Null or empty messages are ignored, and each message that is shown is followed by a
            // call to updateErrorMessage.
            if (it.isNullOrEmpty().not()) {
                Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
                viewModel.updateErrorMessage()
            }
        }

        // On success, this reads createdData at the moment of the event. If that is null, nothing
        // is printed, but the feedback check still runs.
        viewModel.isCreateFailed.observe(this) {
            if (it) {
                Toast.makeText(this, viewModel.creationFailedMessage.value, Toast.LENGTH_SHORT).show()
            } else {
                val data = viewModel.createdData.value

                // Print Qr Here
                data?.let {
                    // Comes from the config observer and stays false until a config with
                    // isLabelReceipt true arrives. addToPrintingQueue applies a second, separate
                    // gate.
                    if (isLabelReceiptActive) {
                        // Show Bottom Sheet
                        LabelPrintingBottomSheet().show(supportFragmentManager, "label_printing_prevention")
                    } else {
                        printNewCreatedQr(data)
                    }
                }

                viewModel.shouldShowQrFeedbackSheet()
            }
        }

        viewModel.qrMode.observe(this) {
            binding?.chipQrTypeGroup?.apply {
                // Detaching the listener stops this programmatic check from calling
                // setCurrentItem. It is reattached afterwards, and modes other than DineIn and
                // TakeAway leave the chip unchanged.
                setOnCheckedChangeListener(null)
                when (it) {
                    OrderType.DineIn -> {
                        check(R.id.chipDineIn)
                    }
                    OrderType.TakeAway -> {
                        check(R.id.chipTakeAway)
                    }
                    else -> {}
                }
                setChipListener()
            }
        }

        // True shows the feedback sheet and false closes the activity, so every successful
        // creation ends in one or the other.
        viewModel.shouldShowQrFeedbackSheet.observe(this) {
            if (it) {
                showQrFeedback()
            } else {
                finish()
            }
        }

        viewModel.config.observe(this) {
            Timber.tag("chipTakeAway").d("it.qrType :: ${it?.qrType?.id}")
            // The take-away chip is shown only for a Static QR type. A null config hides it and
            // sets isLabelReceiptActive to false.
            binding?.chipTakeAway?.isVisible = it?.qrType == QrType.Static

            // Assign result to isLabelReceiptActive
            isLabelReceiptActive = it?.isLabelReceipt == true
        }

        // These loads start after all observers are attached, so their results reach the handlers
        // above.
        viewModel.loadQrPreview()
        viewModel.loadQrPrinter()
        viewModel.loadConfig()
    }

    /**
     * Copies the creation result into print form, turning the numeric pax into a string.
     */
    private fun printNewCreatedQr(data: QrData) {
        addToPrintingQueue(
            QrPrintData(
                value = data.smartWebUrl,
                pax = data.pax.toString(),
                table = data.tableNo,
                expirationTime = data.expirationTime,
                token = data.token
            )
        )
    }

    private fun addToPrintingQueue(data: QrPrintData) {
        val isLabelActive = viewModel.isLabelPrintingActive.value

        // A null value counts as inactive, so printing goes ahead before that LiveData has a
        // value.
        if (isLabelActive == true) {
            // Show Bottom Sheet
            LabelPrintingBottomSheet().show(supportFragmentManager, "label_printing_prevention")
        } else {
            val qrPreviewState = viewModel.qrPreview.value
            val token = data.token
            // Defaults replace only empty preview texts. A null preview makes heading, subHeading,
            // instruction and footer null because the ?. chain stops.
            val heading = qrPreviewState?.heading?.ifEmpty { getString(WeblateR.string.default_heading_qr) }
            val subHeading = qrPreviewState?.subHeading?.ifEmpty { getString(WeblateR.string.default_subheading_qr) }
            val url = data.value
            val instruction = qrPreviewState?.getInstruction()
            val footer = qrPreviewState?.footer?.ifEmpty { getString(WeblateR.string.default_footer_qr) }
            // The pax string is passed through as the pax field.
            val orderType = data.pax
            val tableNumber = data.table
            val expirationTime = getExpireQrWording(data.expirationTime)
            viewModel.addToPrintingQueue(
                QrPrintingData(
                    id = token,
                    header = heading,
                    subHeader = subHeading,
                    qrString = url,
                    instruction = instruction,
                    footer = footer,
                    pax = orderType,
                    tableNumber = tableNumber,
                    expirationTime = expirationTime
                ),
                activity = this@CreateQrActivity
            )
        }
    }

    /**
     * Returns the formatted instruction only when isShowingInstruction is set and the instruction
     * is not blank; otherwise it returns an empty string.
     */
    private fun QrPreview.getInstruction(): String {
        return if (isShowingInstruction && instruction.isNullOrBlank().not()) {
            getString(WeblateR.string.qr_instruction, instruction)
        } else ""
    }

    /**
     * A null date gives null. Otherwise the minute or hour unit, with a leading space, is passed
     * to diffTimeQrString, and a non-null result is wrapped in the expiration_time_preview
     * template.
     */
    private fun getExpireQrWording(expirationDate: Date?): String? {
        if (expirationDate == null) return null
        val diffTime = expirationDate.diffTimeQrString(
            unitInMinute = " ${getString(WeblateR.string.qr_order_complete_minute_unit)}",
            unitInHours = " ${getString(WeblateR.string.qr_order_hours_unit)}"
        )
        return if (diffTime != null) getString(WeblateR.string.expiration_time_preview, diffTime) else null
    }

    private fun setChipListener() {
        // Maps chip ids to pager pages 0 and 1; any other id is ignored.
        binding?.chipQrTypeGroup?.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.chipDineIn -> binding?.pager?.setCurrentItem(0)
                R.id.chipTakeAway -> binding?.pager?.setCurrentItem(1)
            }
        }
    }

    private fun showQrFeedback() {
    }

    private fun setUpBroadcastListener() {
        val filter = IntentFilter()
        // Only broadcasts sent with exactly this action string close the activity.
        filter.addAction("close_qr_activity")
        LocalBroadcastManager.getInstance(this).registerReceiver(
            finishEventReceiver,
            filter
        )
    }
}
