/*
 * Builds BluetoothRepositoryImpl objects. get takes a Context from the stored provider and passes
 * it to newInstance, which calls the constructor. create wraps a provider in a factory, and
 * newInstance builds a repository straight from a Context.
 */
package com.zenmetec.console.setting.data.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothRepositoryImpl_Factory implements Factory<BluetoothRepositoryImpl> {
  private final Provider<Context> contextProvider;

  public BluetoothRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BluetoothRepositoryImpl get() {
    // Each call builds a new repository, because nothing is cached here.
    return newInstance(contextProvider.get());
  }

  public static BluetoothRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new BluetoothRepositoryImpl_Factory(contextProvider);
  }

  public static BluetoothRepositoryImpl newInstance(Context context) {
    return new BluetoothRepositoryImpl(context);
  }
}
