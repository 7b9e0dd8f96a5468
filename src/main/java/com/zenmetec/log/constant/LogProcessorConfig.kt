/*
 * Batch settings (queue size, batch size, delay in ms) that initOTLP accepts optionally.
 */
package com.zenmetec.log.constant

data class LogProcessorConfig(
    val maxQueueSize: Int,
    val maxExportBatchSize: Int,
    val scheduleDelayInMs: Long
)
