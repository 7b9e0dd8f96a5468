/*
 * Supplies PaymentNotificationSource objects through Dagger's Factory interface. The four
 * Providers passed in at construction are held unchanged. Each get() call pulls one value from
 * each provider and passes them, in constructor order, to newInstance, which calls the
 * PaymentNotificationSource constructor directly. create() wires the providers the same way the
 * public constructor does. newInstance lets callers that already hold the Firestore, auth and
 * logging objects skip the providers.
 */
package com.zenmetec.console.payment.data.service;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.zenmetec.console.logger.datadog.LogErrorToDataDog;
import com.zenmetec.console.logger.datadog.LogToDataDog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentNotificationSource_Factory implements Factory<PaymentNotificationSource> {
  private final Provider<FirebaseFirestore> fireStoreProvider;

  private final Provider<FirebaseAuth> firebaseAuthProvider;

  private final Provider<LogToDataDog> logToDataDogProvider;

  private final Provider<LogErrorToDataDog> logErrorToDataDogProvider;

  public PaymentNotificationSource_Factory(Provider<FirebaseFirestore> fireStoreProvider,
      Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<LogToDataDog> logToDataDogProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    this.fireStoreProvider = fireStoreProvider;
    this.firebaseAuthProvider = firebaseAuthProvider;
    this.logToDataDogProvider = logToDataDogProvider;
    this.logErrorToDataDogProvider = logErrorToDataDogProvider;
  }

  @Override
  public PaymentNotificationSource get() {
    // Providers are read on every call rather than cached here, so each get() yields a fresh
    // PaymentNotificationSource. Whether the Firestore, auth and logging objects underneath are
    // shared depends only on the providers passed in.
    return newInstance(fireStoreProvider.get(), firebaseAuthProvider.get(), logToDataDogProvider.get(), logErrorToDataDogProvider.get());
  }

  public static PaymentNotificationSource_Factory create(
      Provider<FirebaseFirestore> fireStoreProvider,
      Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<LogToDataDog> logToDataDogProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    return new PaymentNotificationSource_Factory(fireStoreProvider, firebaseAuthProvider, logToDataDogProvider, logErrorToDataDogProvider);
  }

  public static PaymentNotificationSource newInstance(FirebaseFirestore fireStore,
      FirebaseAuth firebaseAuth, LogToDataDog logToDataDog, LogErrorToDataDog logErrorToDataDog) {
    return new PaymentNotificationSource(fireStore, firebaseAuth, logToDataDog, logErrorToDataDog);
  }
}
