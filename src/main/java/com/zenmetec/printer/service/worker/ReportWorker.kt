/*
 * Runs as a WorkManager job that posts a receipt journal report, built from its input data, to a
 * URL through ReceiptJournalService. The html is read from a file when one is named, and otherwise
 * taken from the input inline. The call runs synchronously on the worker thread. A successful
 * response deletes the html file and ends the work, while an unsuccessful response or an
 * IOException asks WorkManager to retry.
 */
package com.zenmetec.printer.service.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.zenmetec.printer.service.ReceiptJournalService
import com.zenmetec.printer.service.request.ReportRequest
import java.io.File
import java.io.IOException
import javax.inject.Inject
import timber.log.Timber

class ReportWorker @Inject constructor(
    context: Context,
    params: WorkerParameters,
    private val journalService: ReceiptJournalService
) : Worker(context, params) {

    override fun doWork(): Result {
        // Missing input keys become empty strings, so the request is still sent with those fields
        // blank. The html comes in the file named by htmlFile (work queued before that came with
        // the html itself).
        val htmlFile = inputData.getString("htmlFile")?.let { File(it) }
        val html = htmlFile?.readText() ?: inputData.getString("html").orEmpty()
        val merchantKey = inputData.getString("merchantKey").orEmpty()
        val terminalId = inputData.getString("terminalId").orEmpty()
        val orderNo = inputData.getString("orderNo").orEmpty()
        val orderDate = inputData.getString("orderDate").orEmpty()
        val url = inputData.getString("url").orEmpty()

        val request = ReportRequest(
            html = html,
            merchantKey = merchantKey,
            terminalId = terminalId,
            orderNo = orderNo,
            orderDate = orderDate,
        )

        val sent = try {
            journalService.sendReport(url, request).execute().isSuccessful
        } catch (e: IOException) {
            Timber.e(e, "Failed send eJournal")
            false
        }
        return if (sent) {
            Timber.i("Success send eJournal")
            // The file is deleted only after a successful send, so every retry can still read the
            // same html.
            htmlFile?.delete()
            Result.success()
        } else {
            Timber.e("Failed send eJournal")
            // The retry reruns doWork with the same input data, so the same fields and file are
            // sent again.
            Result.retry()
        }
    }

}
