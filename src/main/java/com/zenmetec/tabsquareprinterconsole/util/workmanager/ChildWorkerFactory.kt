/*
 * Contract for per-worker factories that build a ListenableWorker from app context and parameters.
 */
package com.zenmetec.tabsquareprinterconsole.util.workmanager

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

interface ChildWorkerFactory {
    fun create(
        appContext: Context,
        params: WorkerParameters
    ): ListenableWorker
}
