/*
 * Puts the TokenRefreshWorker factory into a Dagger map keyed by the worker's fully qualified
 * class name, so it can be looked up by that name.
 */
package com.zenmetec.console.core;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface TokenRefreshWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.zenmetec.console.core.TokenRefreshWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(TokenRefreshWorker_AssistedFactory factory);
}
