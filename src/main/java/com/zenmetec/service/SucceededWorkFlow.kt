package com.zenmetec.service

import androidx.work.WorkInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SucceededWorkFlow(private val upstream: Flow<List<WorkInfo>>): Flow<List<WorkInfo>>{
    override suspend fun collect(collector: FlowCollector<List<WorkInfo>>) {
        upstream.collect {
            // Emits when any item has succeeded; an empty list emits nothing.
            if (it.any { info -> info.state == WorkInfo.State.SUCCEEDED }) {
                collector.emit(it)
            }
        }
    }
}
