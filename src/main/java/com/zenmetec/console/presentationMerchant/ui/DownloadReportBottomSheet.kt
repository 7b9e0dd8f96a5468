/*
 * Shows a bottom sheet for exporting a sales report over a date range. Only the close button and
 * the PDF row get click listeners here. The two timestamps arrive as fragment arguments from
 * newInstance and are read in onViewCreated. They feed both the date label and the request that
 * callToDownloadPDF sends to the activity-shared SalesReportViewModel. The outcome comes back
 * through isFileReadyObserver; a true value posts a notification and an indefinite snackbar whose
 * Open action views the file at getUri, and onStop resets that value to null.
 */
package com.zenmetec.console.presentationMerchant.ui

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.zenmetec.console.presentationMerchant.R
import com.zenmetec.console.presentationMerchant.databinding.FragmentDownloadReportBottomSheetBinding
import com.zenmetec.console.presentationMerchant.util.Constants
import com.zenmetec.console.presentationMerchant.util.createNotification
import com.zenmetec.console.presentationMerchant.util.createNotificationChl
import com.zenmetec.console.presentationMerchant.util.dateFormater
import com.zenmetec.console.presentationMerchant.util.makeTransactionPeriod
import com.zenmetec.console.presentationMerchant.viewModels.SalesReportViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import timber.log.Timber

@AndroidEntryPoint
class DownloadReportBottomSheet:Hilt_DownloadReportBottomSheet(), ActivityCompat.OnRequestPermissionsResultCallback{

    private lateinit var binding:FragmentDownloadReportBottomSheetBinding

    /**
     * Scoped to the hosting activity, so the selected range and the file result outlive this sheet
     * and are shared with other fragments of that activity.
     */
    private val viewModel: SalesReportViewModel by activityViewModels()

    /**
     * These are null only when the fragment has no arguments bundle at all, because getLong
     * returns 0 for a missing key; every caller turns null into 0.
     */
    private var firstDate:Long? = null
    private var secondDate:Long? = null
    /**
     * Kept in a field so the close button can dismiss the indefinite snackbar that
     * flexibleUpdateDownloadCompleted shows.
     */
    private var snackbar: Snackbar?=null

    //Check permission
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                Toast.makeText(requireContext(), " Permission granted", Toast.LENGTH_SHORT).show()
                // On grant, the download is retried with the argument dates, the same call
                // checkPermissions makes when permission is already held.
                callToDownloadPDF(firstDate ?: 0, secondDate ?: 0)
            } else {
                // No download will start, so the spinner shown by the PDF click handler has to be
                // hidden here.
                binding.downloadWithPdf.progressCircular.visibility = View.GONE
                Toast.makeText(requireContext(), " Permission denied", Toast.LENGTH_SHORT).show()
            }
        }


    /**
     * The sheet is forced open at full height, and skipCollapsed makes a downward drag dismiss it
     * instead of stopping at the peek height.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog_RoundCorner)
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            // The Material container view is looked up inside the show listener, after the dialog
            // has built its layout.
            val parentLayout = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)

            parentLayout?.let { layout ->
                val behaviour = BottomSheetBehavior.from(layout)
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                behaviour.skipCollapsed = true
            }
        }
        return dialog

    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDownloadReportBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firstDate = arguments?.getLong("dateFirst")
        secondDate = arguments?.getLong("dateSecond")

        init()
        setData(firstDate ?: 0, secondDate ?: 0)
        setOnClickListener(firstDate ?: 0, secondDate ?: 0)
    }

    private fun setOnClickListener(timestampFirst:Long, timestampSecond:Long) {
        binding.apply {
            closeBtn.setOnClickListener {
                dialog?.dismiss()
                snackbar?.dismiss()
            }
            // The spinner stays visible until the permission callback denies access or the
            // isFileReadyObserver observer receives a result.
            downloadWithPdf.root.setOnClickListener {
                checkPermissions()
                binding.downloadWithPdf.progressCircular.visibility = View.VISIBLE
            }
        }
    }
    private fun checkPermissions() {
        val context = activity
        // From API 30 (R) the storage permission is not checked and the download starts at once;
        // below that, WRITE_EXTERNAL_STORAGE must already be granted, otherwise a request is made.
        if (context != null && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || ContextCompat.checkSelfPermission(
                context, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED)
        ) {
            callToDownloadPDF(firstDate ?: 0, secondDate ?: 0)
        } else {
            Toast.makeText(requireContext(), "Permission requested", Toast.LENGTH_SHORT).show()
            requestPermission()
        }
    }
    /**
     * Both branches launch the same request, and its answer is handled in
     * requestPermissionLauncher's callback.
     */
    private fun requestPermission() {
        if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    /**
     * Only the transaction period is filled in, built from the start and end pair; nothing happens
     * while the fragment is detached, and success or failure is reported later through
     * isFileReadyObserver.
     */
    private fun callToDownloadPDF(lastTransactionDateStartTime:Long, lastTransactionDateEndTime:Long){
        activity?.let {
            viewModel.downloadPdfFile(
                activity = it, salesReportTemplate = Constants.toSalesReport(
                    Constants.SalesReportTemplate(
                        transactionPeriod = makeTransactionPeriod(Pair(lastTransactionDateStartTime,lastTransactionDateEndTime))
                    )
                ),
            )
        }
    }


    private fun setData(timestampFirst:Long, timestampSecond:Long){
        // The start date shows day and month only, and the end date adds the year.
        binding.date.text = dateFormater("dd MMM",timestampFirst) + " - " + dateFormater("dd MMM yyyy",timestampSecond) ?: "Today,18 October 2022"

        // Icons and texts are applied only while a context is attached.
        context?.let {
            binding.apply {
                downloadWithPdf.icon.setImageDrawable(ContextCompat.getDrawable(it, R.drawable.ic_pdf_icon))
                downloadWithPdf.extensions.text = resources.getString(R.string.pdf)

                downloadWithCsv.icon.setImageDrawable(ContextCompat.getDrawable(it, R.drawable.ic_csv_icon))
                downloadWithCsv.extensions.text = resources.getString(R.string.csv)

                downloadWithXls.icon.setImageDrawable(ContextCompat.getDrawable(it, R.drawable.ic_xls_icon))
                downloadWithXls.extensions.text = resources.getString(R.string.xls)

                printNow.icon.setImageDrawable(ContextCompat.getDrawable(it, R.drawable.ic_print_icon))
                // The print row hides its "download with" label because it does not download a
                // file format.
                printNow.downloadWith.visibility = View.GONE
                printNow.extensions.text = resources.getString(R.string.print_now)
            }
        }

    }

    private fun init() {

        // This changes only the label when the shared range changes; firstDate and secondDate keep
        // their argument values for the download.
        viewModel.currentSelectedDate.observe(viewLifecycleOwner){
            binding.date.text = dateFormater("dd MMM",it.first) + " - " + dateFormater("dd MMM yyyy",it.second)
        }
        viewModel.isFileReadyObserver().observe(viewLifecycleOwner){
            // Null means there is no result yet, including after onStop has cleared it, so nothing
            // is shown.
            if (it != null) {
                if (!it){
                    Toast.makeText(activity, getString(R.string.downloadFailure), Toast.LENGTH_SHORT).show()
                    binding.downloadWithPdf.progressCircular.visibility = View.GONE
                    Timber.tag(getString(R.string.downloadFailure)).d(getString(R.string.fail_to_download_pdf))
                }else{
                    Timber.tag(getString(R.string.download_success)).d(getString(R.string.success_to_download_pdf))
                    binding.downloadWithPdf.progressCircular.visibility = View.GONE
                    flexibleUpdateDownloadCompleted()
                    // The channel is created before posting because notifications on Android 8 and
                    // later need an existing channel.
                    createNotificationChl(requireContext())
                    createNotification(requireContext(),getUri())
                }
            }
        }

    }

    private fun flexibleUpdateDownloadCompleted() {
        val message = getString(R.string.download_pdf_successfully)
        // LENGTH_INDEFINITE keeps the message up until the close button dismisses it or another
        // snackbar replaces it.
        snackbar = Snackbar.make(binding.root, message, Snackbar.LENGTH_INDEFINITE)
        snackbar?.setAction(getString(R.string.open)){
            getPdfFromStorage(getUri())
        }
        snackbar?.anchorView = binding.root
        snackbar?.setActionTextColor(ContextCompat.getColorStateList(snackbar!!.context, R.color.white))
        snackbar?.show()
    }

    /**
     * The URI is built by appending the absolute path of viewModel.fileName inside the public
     * Documents directory to a fixed content authority, so the view model must have set fileName
     * before this runs.
     */
    private fun getUri(): Uri {
        val file = File(
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOCUMENTS
            ), viewModel.fileName
        )

        return Uri.parse(
            "content://" + "com.zenmetec.tabsquareprinterconsole" + "/" + file.absolutePath
        )
    }

    private fun getPdfFromStorage(fileName : Uri) {
        // The Open action silently does nothing until the view model holds a downloaded file.
        if (viewModel.fileInternal == null) {
            return
        }
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(fileName, "application/pdf")
            // An empty VM policy is installed process-wide, replacing any VM checks that were set
            // before the chooser starts.
            val m = StrictMode.VmPolicy.Builder()
            StrictMode.setVmPolicy(m.build())
            // This grants the chosen viewer read access to the content URI.
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            activity?.startActivity(Intent.createChooser(intent, "Open with"))
        } catch (e: Exception) {
            Timber.tag("Error").e(e.message)
            Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        /**
         * The timestamps go into arguments under the keys that onViewCreated reads, so they
         * survive when the fragment is recreated.
         */
        fun newInstance(firstTimeStamp:Long, secondTimeStamp:Long): DownloadReportBottomSheet {
            return DownloadReportBottomSheet().apply {
                arguments = Bundle().apply {
                    putLong("dateFirst", firstTimeStamp)
                    putLong("dateSecond", secondTimeStamp)
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // The value is cleared because LiveData would otherwise replay the last result to the next
        // observer, repeating the toast or notification when the sheet is opened again.
        viewModel.isFileReadyObserver().value = null
    }

}
