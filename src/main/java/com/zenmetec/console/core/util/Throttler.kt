/*
 * Runs a suspend block at most once per intervalMillis, and calls inside that window are dropped
 * rather than delayed.
 */
package com.zenmetec.console.core.util

import java.util.concurrent.atomic.AtomicLong

class Throttler(private val intervalMillis: Long) {

    private val lastExecutionTime = AtomicLong(0)

    suspend fun throttle(block: suspend () -> Unit) {
        val currentTimeMillis = System.currentTimeMillis()
        val lastExecutionTimeValue = lastExecutionTime.get()

        // compareAndSet lets only one concurrent caller claim each slot, and the slot is stamped
        // before block runs.
        if (currentTimeMillis - lastExecutionTimeValue >= intervalMillis &&
            lastExecutionTime.compareAndSet(lastExecutionTimeValue, currentTimeMillis)) {
            block()
        }
    }
}
