/*
 * Implements the FetchEcmsSettingsWorker assisted factory by forwarding the run-time Context and
 * WorkerParameters to FetchEcmsSettingsWorker_Factory, which adds the injected dependencies and
 * builds the worker.
 */
package com.zenmetec.service;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class FetchEcmsSettingsWorker_AssistedFactory_Impl implements FetchEcmsSettingsWorker_AssistedFactory {
  private final FetchEcmsSettingsWorker_Factory delegateFactory;

  FetchEcmsSettingsWorker_AssistedFactory_Impl(FetchEcmsSettingsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FetchEcmsSettingsWorker create(Context arg0, WorkerParameters arg1) {
    // No state is kept here; each call yields a new worker from the delegate.
    return delegateFactory.get(arg0, arg1);
  }

  public static Provider<FetchEcmsSettingsWorker_AssistedFactory> create(
      FetchEcmsSettingsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new FetchEcmsSettingsWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Same single-instance wrapping as create, typed as dagger.internal.Provider instead of the
   * javax.inject interface.
   */
  public static dagger.internal.Provider<FetchEcmsSettingsWorker_AssistedFactory> createFactoryProvider(
      FetchEcmsSettingsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new FetchEcmsSettingsWorker_AssistedFactory_Impl(delegateFactory));
  }
}
