/*
 * Implements the StatusUpdateWorker assisted factory by passing the run-time Context and
 * WorkerParameters to StatusUpdateWorker_Factory, which supplies the seven injected dependencies.
 */
package com.zenmetec.service;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class StatusUpdateWorker_AssistedFactory_Impl implements StatusUpdateWorker_AssistedFactory {
  private final StatusUpdateWorker_Factory delegateFactory;

  StatusUpdateWorker_AssistedFactory_Impl(StatusUpdateWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StatusUpdateWorker create(Context arg0, WorkerParameters arg1) {
    // Keeps no state; each call builds a new worker.
    return delegateFactory.get(arg0, arg1);
  }

  public static Provider<StatusUpdateWorker_AssistedFactory> create(
      StatusUpdateWorker_Factory delegateFactory) {
    return InstanceFactory.create(new StatusUpdateWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Same wrapping as create, typed as dagger.internal.Provider rather than the javax.inject one.
   */
  public static dagger.internal.Provider<StatusUpdateWorker_AssistedFactory> createFactoryProvider(
      StatusUpdateWorker_Factory delegateFactory) {
    return InstanceFactory.create(new StatusUpdateWorker_AssistedFactory_Impl(delegateFactory));
  }
}
