/*
 * Handles each printing-queue emission in order, and exceptions are not caught, so one ends
 * collection.
 */
package com.zenmetec.service

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

suspend fun ZenmeTecOrderService.observePrintingQueueLoop() {
    observePrintingQueue()
        .onEach { observePrintingQueueUpdate(it) }
        .collect()
}
