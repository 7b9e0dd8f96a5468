/*
 * Implements the DeletePreviousData assisted factory by forwarding each create call, with its
 * Context and WorkerParameters, to DeletePreviousData_Factory, which adds the injected repository.
 */
package com.zenmetec.tabsquareprinterconsole.util.workmanager;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DeletePreviousData_AssistedFactory_Impl implements DeletePreviousData_AssistedFactory {
  private final DeletePreviousData_Factory delegateFactory;

  DeletePreviousData_AssistedFactory_Impl(DeletePreviousData_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DeletePreviousData create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  /**
   * Wraps one implementation instance in an InstanceFactory, so every get on the returned provider
   * yields that same object.
   */
  public static Provider<DeletePreviousData_AssistedFactory> create(
      DeletePreviousData_Factory delegateFactory) {
    return InstanceFactory.create(new DeletePreviousData_AssistedFactory_Impl(delegateFactory));
  }
}
