/*
 * WorkManager job for an advance order. When its input carries an order number, it plays the print
 * sound and sets moved_live_orders to true on that order's Firestore transaction document, then
 * reports success. The worker's constructor takes extra dependencies, so it cannot be built by
 * WorkManager's default reflection-based factory. Instead the nested Factory, filled by injection,
 * builds it as a ChildWorkerFactory.
 */
package com.zenmetec.tabsquareprinterconsole.util.workmanager

import android.content.Context
import android.media.MediaPlayer

import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.google.firebase.firestore.FirebaseFirestore
import com.zenmetec.tabsquareprinterconsole.R
import com.zenmetec.tabsquareprinterconsole.db.repository.TransactionRepository
import com.zenmetec.tabsquareprinterconsole.util.SharePreferenceManager
import com.zenmetec.tabsquareprinterconsole.util.printer.PendingPrintQueue

import javax.inject.Inject

class AdvanceOrderWorker  (private val context: Context, params: WorkerParameters, val repository: TransactionRepository, private val pendingPrintQueue: PendingPrintQueue, private val appsPreferences: SharePreferenceManager)
    : Worker(context, params) {
    companion object{
        const val KEY_ORDER_NO = "orderNumberAdvanceOrder"
    }
    override fun doWork(): Result {
        // A missing key becomes an empty string, so the job skips both steps and still succeeds.
        val orderNo = inputData.getString(KEY_ORDER_NO) ?: ""
        if (orderNo.isNotEmpty()){
            playSound()
            updateFirestore(orderNo)
        }
        // Success is returned without waiting for the asynchronous Firestore update, so a failed
        // write is not retried by WorkManager.
        return Result.success()
    }

    private fun playSound() {
        val mediaPlayer : MediaPlayer = MediaPlayer.create(context, R.raw.print_sound)
        // The player is released when the sound ends, and the worker keeps no reference to it.
        mediaPlayer.setOnCompletionListener { it.release() }
        mediaPlayer.start()
    }

    private fun updateFirestore(orderNo: String) {
        // Each named environment writes to its own top-level collection, and any other mode uses
        // the production collection name.
        val firestoreTable = when(appsPreferences.environmentMode){
            com.zenmetec.console.core.util.Environment.UAT -> "ts_pos_data_uat"
            com.zenmetec.console.core.util.Environment.DEVELOPMENT -> "ts_pos_data_dev"
            com.zenmetec.console.core.util.Environment.STAGING -> "ts_pos_data_stag"
            else -> "ts_pos_data"
        }
        val db = FirebaseFirestore.getInstance()
        val docRef = db.collection(firestoreTable).document(appsPreferences.merchantKey)
            .collection("ts_transaction_data").document(orderNo)
        // A Firestore update fails, and does not create the document, when the order document does
        // not exist.
        docRef.update("moved_live_orders", true)
    }

    class Factory @Inject constructor(
        private val repository: TransactionRepository, private val pendingPrintQueue: PendingPrintQueue, private val appsPreferences: SharePreferenceManager
    ) : ChildWorkerFactory {
        override fun create(
            appContext: Context,
            params: WorkerParameters
        ): ListenableWorker {
            return AdvanceOrderWorker(appContext, params, repository, pendingPrintQueue, appsPreferences)
        }
    }
}
