/*
 * Creates OrderQuery objects around a FirebaseFirestore instance. On every call, get() fetches the
 * Firestore handle from its provider and wraps it in a new OrderQuery via newInstance.
 */
package com.zenmetec.console.data.service;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderQuery_Factory implements Factory<OrderQuery> {
  private final Provider<FirebaseFirestore> fireStoreProvider;

  public OrderQuery_Factory(Provider<FirebaseFirestore> fireStoreProvider) {
    this.fireStoreProvider = fireStoreProvider;
  }

  @Override
  public OrderQuery get() {
    return newInstance(fireStoreProvider.get());
  }

  public static OrderQuery_Factory create(Provider<FirebaseFirestore> fireStoreProvider) {
    return new OrderQuery_Factory(fireStoreProvider);
  }

  // Builds an OrderQuery directly from a Firestore handle the caller already has, bypassing the
  // provider.
  public static OrderQuery newInstance(FirebaseFirestore fireStore) {
    return new OrderQuery(fireStore);
  }
}
