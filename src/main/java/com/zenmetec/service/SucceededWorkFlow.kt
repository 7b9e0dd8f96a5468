package com.zenmetec.service

import androidx.work.WorkInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SucceededWorkFlow(private val upstream: Flow<List<WorkInfo>>): Flow<List<WorkInfo>>{
    override suspend fun collect(collector: FlowCollector<List<WorkInfo>>) {
        upstream.collect {
            // Only the first item's state is checked, and an empty list throws here.
            if (it.first().state == WorkInfo.State.SUCCEEDED) {
                collector.emit(it)
            }
        }
    }
}
