/*
 * Implements the ServiceRestartWorker assisted factory by forwarding the run-time Context and
 * WorkerParameters to ServiceRestartWorker_Factory, which constructs the worker.
 */
package com.zenmetec.service;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ServiceRestartWorker_AssistedFactory_Impl implements ServiceRestartWorker_AssistedFactory {
  private final ServiceRestartWorker_Factory delegateFactory;

  ServiceRestartWorker_AssistedFactory_Impl(ServiceRestartWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ServiceRestartWorker create(Context arg0, WorkerParameters arg1) {
    // Holds no state of its own; every call produces a new worker through the delegate.
    return delegateFactory.get(arg0, arg1);
  }

  public static Provider<ServiceRestartWorker_AssistedFactory> create(
      ServiceRestartWorker_Factory delegateFactory) {
    return InstanceFactory.create(new ServiceRestartWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Wraps a new instance just as create does, only typed as dagger.internal.Provider.
   */
  public static dagger.internal.Provider<ServiceRestartWorker_AssistedFactory> createFactoryProvider(
      ServiceRestartWorker_Factory delegateFactory) {
    return InstanceFactory.create(new ServiceRestartWorker_AssistedFactory_Impl(delegateFactory));
  }
}
