/*
 * Registers the StatusUpdateWorker assisted factory in a string-keyed map of worker factories,
 * keyed by that worker's fully qualified class name, so it can be found by name.
 */
package com.zenmetec.service;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface StatusUpdateWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.zenmetec.service.StatusUpdateWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(StatusUpdateWorker_AssistedFactory factory);
}
