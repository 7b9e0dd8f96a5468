/*
 * Builds ConnectionLiveData objects for Dagger by asking the stored Context provider for a value
 * on each get() call and passing that Context to the constructor through newInstance.
 */
package com.zenmetec.android.ui;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectionLiveData_Factory implements Factory<ConnectionLiveData> {
  private final Provider<Context> contextProvider;

  public ConnectionLiveData_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectionLiveData get() {
    // Each call constructs a fresh ConnectionLiveData, and the factory keeps no reference to it.
    return newInstance(contextProvider.get());
  }

  public static ConnectionLiveData_Factory create(Provider<Context> contextProvider) {
    return new ConnectionLiveData_Factory(contextProvider);
  }

  public static ConnectionLiveData newInstance(Context context) {
    return new ConnectionLiveData(context);
  }
}
