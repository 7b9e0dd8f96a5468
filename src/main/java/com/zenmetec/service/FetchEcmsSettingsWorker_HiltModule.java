/*
 * Puts FetchEcmsSettingsWorker's assisted factory into Dagger's worker-factory map, keyed by the
 * class's fully qualified name, which must match exactly for Hilt to find it.
 */
package com.zenmetec.service;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface FetchEcmsSettingsWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.zenmetec.service.FetchEcmsSettingsWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      FetchEcmsSettingsWorker_AssistedFactory factory);
}
