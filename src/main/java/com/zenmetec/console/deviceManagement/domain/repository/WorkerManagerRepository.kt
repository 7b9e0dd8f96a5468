/*
 * Contract for scheduling background work; the flag marks whether a worker itself made the call.
 */
package com.zenmetec.console.deviceManagement.domain.repository

interface WorkerManagerRepository{
    fun setUpWorker(calledFromWorker: Boolean)
}
