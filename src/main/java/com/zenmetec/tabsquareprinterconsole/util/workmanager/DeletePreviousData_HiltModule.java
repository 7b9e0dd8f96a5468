/*
 * Registers the DeletePreviousData assisted factory in the string-keyed map of worker factories.
 */
package com.zenmetec.tabsquareprinterconsole.util.workmanager;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface DeletePreviousData_HiltModule {
  /**
   * The key is the worker's fully qualified class name, and a lookup by any other string will not
   * find this factory.
   */
  @Binds
  @IntoMap
  @StringKey("com.zenmetec.tabsquareprinterconsole.util.workmanager.DeletePreviousData")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      DeletePreviousData_AssistedFactory factory);
}
