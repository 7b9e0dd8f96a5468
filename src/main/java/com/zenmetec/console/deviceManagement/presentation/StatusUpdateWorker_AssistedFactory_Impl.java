/*
 * Implements the StatusUpdateWorker assisted factory by passing the context and worker parameters
 * to a StatusUpdateWorker_Factory, which adds the injected dependencies.
 */
package com.zenmetec.console.deviceManagement.presentation;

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
  public StatusUpdateWorker create(Context context, WorkerParameters parameters) {
    // WorkManager supplies the context and parameters at run time, and the delegate supplies
    // everything else.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<StatusUpdateWorker_AssistedFactory> create(
      StatusUpdateWorker_Factory delegateFactory) {
    // Wraps one impl in an InstanceFactory so that the graph hands out that same instance.
    return InstanceFactory.create(new StatusUpdateWorker_AssistedFactory_Impl(delegateFactory));
  }
}
