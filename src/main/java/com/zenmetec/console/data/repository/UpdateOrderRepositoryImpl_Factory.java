/*
 * Produces UpdateOrderRepositoryImpl instances from three providers: the config data store, the
 * orders API and the order query. The constructor and create() only store the providers. get()
 * resolves all three at call time and passes them to newInstance, which calls the repository
 * constructor, so each get() returns a new object.
 */
package com.zenmetec.console.data.repository;

import com.zenmetec.console.core.util.datastore.ConfigDataStore;
import com.zenmetec.console.data.service.OrderQuery;
import com.zenmetec.console.data.service.OrdersApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UpdateOrderRepositoryImpl_Factory implements Factory<UpdateOrderRepositoryImpl> {
  private final Provider<ConfigDataStore> dataStoreProvider;

  private final Provider<OrdersApi> ordersApiProvider;

  private final Provider<OrderQuery> orderQueryProvider;

  public UpdateOrderRepositoryImpl_Factory(Provider<ConfigDataStore> dataStoreProvider,
      Provider<OrdersApi> ordersApiProvider, Provider<OrderQuery> orderQueryProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.ordersApiProvider = ordersApiProvider;
    this.orderQueryProvider = orderQueryProvider;
  }

  @Override
  public UpdateOrderRepositoryImpl get() {
    // Providers are resolved left to right: data store, then orders API, then order query. An
    // exception from one leaves the later ones unqueried.
    return newInstance(dataStoreProvider.get(), ordersApiProvider.get(), orderQueryProvider.get());
  }

  public static UpdateOrderRepositoryImpl_Factory create(
      Provider<ConfigDataStore> dataStoreProvider, Provider<OrdersApi> ordersApiProvider,
      Provider<OrderQuery> orderQueryProvider) {
    return new UpdateOrderRepositoryImpl_Factory(dataStoreProvider, ordersApiProvider, orderQueryProvider);
  }

  public static UpdateOrderRepositoryImpl newInstance(ConfigDataStore dataStore,
      OrdersApi ordersApi, OrderQuery orderQuery) {
    return new UpdateOrderRepositoryImpl(dataStore, ordersApi, orderQuery);
  }
}
