/*
 * Downloads a sales summary PDF from the report backend and saves it under Download/Console,
 * reporting progress as a flow of download states. getSummaryPDF drives the work. It derives a
 * file name from the period and session and gets a write target from getURI. On Android Q and
 * later, getURI reuses a matching MediaStore entry found by getUriIfExist or inserts a new one.
 * getSummaryPDF then streams the response body into that target, reading merchant key, language
 * and timezone from the config data store on each call.
 */
package com.zenmetec.console.report.data.repository

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import com.zenmetec.console.core.util.toUTCTime
import com.zenmetec.console.report.data.dto.request.ReportRequest
import com.zenmetec.console.report.data.service.ReportBackendService
import com.zenmetec.console.report.domain.model.ReportDownloadState
import com.zenmetec.console.report.domain.model.request.PDFRequestBody
import com.zenmetec.console.report.domain.repository.DownloadReportRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DownloadPdfRepositoryImpl @Inject constructor(
    private val api: ReportBackendService,
    private val configDataStore: ConfigDataStore,
    @ApplicationContext private val context: Context,
) : DownloadReportRepository {

    // Merchant keys starting with "VK" are resolved through the outlet merchant key
    private suspend fun getMerchantId() : String {
        val merchantKey = configDataStore.getValue(PrefKey.Merchant.keyMerchantKey, "")
        return if (merchantKey.startsWith("VK", true)){
             configDataStore.getValue(PrefKey.Merchant.keyOutletMerchantKey, "")
        }else{
             configDataStore.getValue(PrefKey.Merchant.keyMerchantKey, "")
        }
    }

    /**
     * Emits InProgress(0) before any work, then per-chunk progress, then Completed or Failed. Only
     * the backend call and the copy sit inside the try, so an error while building the file name
     * or URI reaches the collector as an exception rather than a Failed state.
     */
    override fun getSummaryPDF(request: PDFRequestBody): Flow<ReportDownloadState> = flow {
        emit(ReportDownloadState.InProgress(0))
        val uri = getURI(request.transactionPeriod, request.session)
        val filename = generateFileName(request.transactionPeriod, request.session)
        // This path is what Completed reports; it is built from the same folder and name as the
        // URI but is not derived from it.
        val dest = File(Environment.getExternalStorageDirectory(), "Download/Console/$filename")
        val language = configDataStore.getValue(PrefKey.Device.keyLanguage, "English")
        // Any stored language other than English, compared ignoring case, is sent as "ch".
        val langCode = if (language.equals("English", true)) "en" else "ch"
        // Start and end dates are converted to UTC from this zone, which defaults to
        // Asia/Singapore when none is stored.
        val timezone = configDataStore.getValue(PrefKey.Merchant.keyTimezone, "Asia/Singapore")
        try {
            val responseBody = api.getPdfSummaryReport(merchantKey = getMerchantId(),lang = langCode, body = ReportRequest(
                startDate = request.body.startDate.toUTCTime(timezone),
                endDate = request.body.endDate.toUTCTime(timezone),
                orderTypes = request.body.orderTypes,
                paymentTypes = request.body.paymentTypes,
                sources = request.body.sources,
                status = request.body.status
            ))
            // The output is opened with mode "wt", so a reused MediaStore entry is truncated and
            // overwritten rather than appended to. If openOutputStream yields null, the loop still
            // reads the whole body but writes nothing.
            responseBody.byteStream().use { inputStream ->
                    context.contentResolver.openOutputStream(uri, "wt").use { outputStream ->

                        val total = responseBody.contentLength()
                        val data = ByteArray(1024)
                        var count: Int
                        var sum: Long = 0
                        count = inputStream.read(data)
                        // read returns -1 at end of stream, which ends the loop.
                        while (count >= 0) {
                            outputStream?.write(data, 0, count)
                            sum += count.toLong()
                            count = inputStream.read(data)
                            // Progress is the percentage of bytes written so far, e.g. 512000 of
                            // 1024000 bytes gives 50; it is emitted once per chunk when the length is known.
                            if (total > 0) emit(ReportDownloadState.InProgress((sum * 100 / total).toInt()))
                        }
                    }
                }
            emit(ReportDownloadState.Completed(filePath = dest.path, fileName = filename))
        } catch (exception: Exception) {
            // Any Exception from the request or the copy ends the flow with Failed instead of
            // propagating.
            emit(ReportDownloadState.Failed(exception))
        }
    }

    private fun getURI(period: String, session: String): Uri {
        val fileName = generateFileName(period, session)
        // Below Android Q a plain file URI into shared external storage is used; from Q on the
        // file goes through MediaStore Downloads.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            Uri.fromFile(File(Environment.getExternalStorageDirectory(), "Download/Console/$fileName"))
        } else {
            val existingUri = getUriIfExist(period, session)
            if (existingUri != null) {
                existingUri
            } else {
                val mediaContentUri = MediaStore.Downloads.EXTERNAL_CONTENT_URI
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, "Download/Console")
                    // IS_PENDING 0 makes the entry visible to other apps immediately, while bytes
                    // are still being written.
                    put(MediaStore.MediaColumns.IS_PENDING, 0)
                }
                // A null insert result becomes Uri.EMPTY rather than null.
                context.contentResolver.insert(mediaContentUri, contentValues) ?: Uri.EMPTY
            }
        }
    }

    // Period is "start - end", each date split on "/" and joined as first + second + year part
    private fun generateFileName(period: String, session: String): String {
        // For example, "01/02/2024 00:00 - 31/03/2024 23:59" with session "A" gives
        // "salesreport-01022024-31032024-A.pdf". The period needs a "-" and each date at least one
        // "/", or indexing throws.
        val startDate = period.split("-")[0].trim()
        val endDate = period.split("-")[1].trim()
        val fileNamePeriod = "salesreport-${startDate.split("/").first()}${startDate.split("/")[1]}${startDate.split("/").last().split(" ")[0]}-" +
            "${endDate.split("/").first()}${endDate.split("/")[1]}${endDate.split("/").last().split(" ")[0]}"
        return "$fileNamePeriod-${session}.pdf"
    }

    private fun getUriIfExist(period: String, session: String): Uri?{
        val fileName = generateFileName(period, session)
        // The relative path is matched with a trailing slash, as MediaStore stores it, together
        // with the exact display name.
        context.contentResolver.query(MediaStore.Downloads.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.MediaColumns._ID), MediaStore.MediaColumns.RELATIVE_PATH + "=? " + "AND ${MediaStore.MediaColumns.DISPLAY_NAME}=? ", arrayOf("Download/Console/", fileName), null)
            .use {
                // A null cursor or no matching rows gives null, and with several matches the first
                // row's _ID is used. Returning from inside use still closes the cursor.
                if (it!=null && it.count >= 1){
                    it.moveToFirst()
                    val id = it.getLong(it.getColumnIndexOrThrow(MediaStore.MediaColumns._ID))
                    return ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, id)
                }
                else{
                    return null
                }
            }
    }
}
