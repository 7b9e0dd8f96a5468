/*
 * Declares the Hilt assisted factory through which FetchEcmsSettingsWorker is built at run time.
 */
package com.zenmetec.service;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface FetchEcmsSettingsWorker_AssistedFactory extends WorkerAssistedFactory<FetchEcmsSettingsWorker> {
}
