/*
 * Declares the Hilt assisted factory through which StatusUpdateWorker is built at run time.
 */
package com.zenmetec.service;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface StatusUpdateWorker_AssistedFactory extends WorkerAssistedFactory<StatusUpdateWorker> {
}
