/*
 * Supplies FirebaseFirestore through AppModule.firestore. On each get(), the factory resolves a
 * FirebaseFirestoreSettings and a FirebaseApp from their providers and passes both to that method.
 * The factory itself keeps no Firestore instance.
 */
package com.zenmetec.tabsquareprinterconsole.di;

import com.google.firebase.FirebaseApp;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_FirestoreFactory implements Factory<FirebaseFirestore> {
  private final AppModule module;

  private final javax.inject.Provider<FirebaseFirestoreSettings> firestoreSettingsProvider;

  private final javax.inject.Provider<FirebaseApp> firebaseAppProvider;

  public AppModule_FirestoreFactory(AppModule module,
      javax.inject.Provider<FirebaseFirestoreSettings> firestoreSettingsProvider,
      javax.inject.Provider<FirebaseApp> firebaseAppProvider) {
    this.module = module;
    this.firestoreSettingsProvider = firestoreSettingsProvider;
    this.firebaseAppProvider = firebaseAppProvider;
  }

  @Override
  public FirebaseFirestore get() {
    // Arguments are evaluated left to right, so the settings are resolved before the FirebaseApp.
    // If the settings provider throws, the app provider is never called.
    return firestore(module, firestoreSettingsProvider.get(), firebaseAppProvider.get());
  }

  public static AppModule_FirestoreFactory create(AppModule module,
      javax.inject.Provider<FirebaseFirestoreSettings> firestoreSettingsProvider,
      javax.inject.Provider<FirebaseApp> firebaseAppProvider) {
    return new AppModule_FirestoreFactory(module, firestoreSettingsProvider, firebaseAppProvider);
  }

  public static FirebaseFirestore firestore(AppModule instance,
      FirebaseFirestoreSettings firestoreSettings, FirebaseApp firebaseApp) {
    // A null result from the module method becomes a NullPointerException here rather than a null
    // injection.
    return Preconditions.checkNotNullFromProvides(instance.firestore(firestoreSettings, firebaseApp));
  }
}
