/*
 * Declares the factory type through which Hilt builds DeletePreviousData workers from a run-time
 * Context and WorkerParameters.
 */
package com.zenmetec.tabsquareprinterconsole.util.workmanager;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface DeletePreviousData_AssistedFactory extends WorkerAssistedFactory<DeletePreviousData> {
}
