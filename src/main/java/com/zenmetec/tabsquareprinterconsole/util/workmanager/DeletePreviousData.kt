/*
 * WorkManager job that asks TransactionRepository to delete old transactions and reports success
 * once that call returns. Assisted injection supplies the context and parameters at run time,
 * while the repository comes from the dependency graph.
 */
package com.zenmetec.tabsquareprinterconsole.util.workmanager

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.zenmetec.tabsquareprinterconsole.db.repository.TransactionRepository

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class DeletePreviousData @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    val repository: TransactionRepository
) : Worker(context, workerParams){
    override fun doWork(): Result {
        repository.deleteOldTransactions()
        return Result.success()
    }
}
