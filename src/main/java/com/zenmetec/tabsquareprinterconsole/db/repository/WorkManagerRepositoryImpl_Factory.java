/*
 * Supplies WorkManagerRepositoryImpl by resolving a Context from its provider on each get() and
 * passing it to the constructor through newInstance. create is a static equivalent of the
 * constructor.
 */
package com.zenmetec.tabsquareprinterconsole.db.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkManagerRepositoryImpl_Factory implements Factory<WorkManagerRepositoryImpl> {
  private final Provider<Context> contextProvider;

  public WorkManagerRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkManagerRepositoryImpl get() {
    // No instance is kept, so every call builds a new WorkManagerRepositoryImpl.
    return newInstance(contextProvider.get());
  }

  public static WorkManagerRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new WorkManagerRepositoryImpl_Factory(contextProvider);
  }

  public static WorkManagerRepositoryImpl newInstance(Context context) {
    return new WorkManagerRepositoryImpl(context);
  }
}
