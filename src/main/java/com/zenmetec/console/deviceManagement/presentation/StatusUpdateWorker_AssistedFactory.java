/*
 * Declares the Dagger assisted factory that Hilt's WorkManager integration uses to build
 * StatusUpdateWorker instances.
 */
package com.zenmetec.console.deviceManagement.presentation;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface StatusUpdateWorker_AssistedFactory extends WorkerAssistedFactory<StatusUpdateWorker> {
}
