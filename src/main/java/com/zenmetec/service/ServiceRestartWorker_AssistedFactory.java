/*
 * Declares the Hilt assisted factory through which ServiceRestartWorker is built at run time.
 */
package com.zenmetec.service;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface ServiceRestartWorker_AssistedFactory extends WorkerAssistedFactory<ServiceRestartWorker> {
}
