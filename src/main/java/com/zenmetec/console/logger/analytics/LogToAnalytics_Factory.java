/*
 * Builds LogToAnalytics objects from a stored ConfigDataStore provider. The static create method
 * wraps a provider in a new factory. get resolves that provider and passes the result to
 * newInstance, which calls the constructor. Callers that already hold a ConfigDataStore can call
 * newInstance directly and skip the provider.
 */
package com.zenmetec.console.logger.analytics;

import com.zenmetec.console.core.util.datastore.ConfigDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogToAnalytics_Factory implements Factory<LogToAnalytics> {
  private final Provider<ConfigDataStore> dataStoreProvider;

  public LogToAnalytics_Factory(Provider<ConfigDataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public LogToAnalytics get() {
    return newInstance(dataStoreProvider.get());
  }

  public static LogToAnalytics_Factory create(Provider<ConfigDataStore> dataStoreProvider) {
    return new LogToAnalytics_Factory(dataStoreProvider);
  }

  public static LogToAnalytics newInstance(ConfigDataStore dataStore) {
    return new LogToAnalytics(dataStore);
  }
}
