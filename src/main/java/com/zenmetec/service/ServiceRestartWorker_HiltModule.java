/*
 * Registers ServiceRestartWorker's assisted factory in Dagger's worker-factory map under the
 * worker's fully qualified class name; Hilt finds it only if that key matches exactly.
 */
package com.zenmetec.service;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ServiceRestartWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.zenmetec.service.ServiceRestartWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      ServiceRestartWorker_AssistedFactory factory);
}
