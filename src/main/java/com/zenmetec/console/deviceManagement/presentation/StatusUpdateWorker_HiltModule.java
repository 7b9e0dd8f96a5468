/*
 * Puts StatusUpdateWorker's assisted factory into a map keyed by the worker's fully qualified
 * class name, so moving or renaming the class requires updating the key.
 */
package com.zenmetec.console.deviceManagement.presentation;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface StatusUpdateWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.zenmetec.console.deviceManagement.presentation.StatusUpdateWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      StatusUpdateWorker_AssistedFactory factory);
}
