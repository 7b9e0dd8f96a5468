/*
 * Builds background workers for WorkManager by class name and hands each worker its service
 * dependency, created from the shared Retrofit instance.
 */
package com.zenmetec.printer.worker

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

import com.zenmetec.printer.service.ReceiptJournalService
import com.zenmetec.printer.service.worker.ReportWorker

import retrofit2.Retrofit

class PrinterWorkerFactory(private val retrofit: Retrofit) : WorkerFactory() {
    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? {
       return  when(workerClassName) {
           // A new ReceiptJournalService proxy is created from the Retrofit instance for each
           // ReportWorker built.
           ReportWorker::class.java.name -> ReportWorker(appContext,workerParameters,retrofit.create(ReceiptJournalService::class.java))
           else -> null
        }
    }
}
