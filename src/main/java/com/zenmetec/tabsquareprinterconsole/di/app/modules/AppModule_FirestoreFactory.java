/*
 * Supplies FirebaseFirestore by asking its settings provider for a FirebaseFirestoreSettings and
 * passing it to the module's firestore method.
 */
package com.zenmetec.tabsquareprinterconsole.di.app.modules;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_FirestoreFactory implements Factory<FirebaseFirestore> {
  private final AppModule module;

  private final Provider<FirebaseFirestoreSettings> firestoreSettingsProvider;

  public AppModule_FirestoreFactory(AppModule module,
      Provider<FirebaseFirestoreSettings> firestoreSettingsProvider) {
    this.module = module;
    this.firestoreSettingsProvider = firestoreSettingsProvider;
  }

  @Override
  public FirebaseFirestore get() {
    // The settings are fetched before the module method runs, on every get(). A null result from
    // firestore becomes a NullPointerException through checkNotNullFromProvides.
    return firestore(module, firestoreSettingsProvider.get());
  }

  public static AppModule_FirestoreFactory create(AppModule module,
      Provider<FirebaseFirestoreSettings> firestoreSettingsProvider) {
    return new AppModule_FirestoreFactory(module, firestoreSettingsProvider);
  }

  /**
   * Static, so a caller holding a module and settings can build the instance without a factory
   * object.
   */
  public static FirebaseFirestore firestore(AppModule instance,
      FirebaseFirestoreSettings firestoreSettings) {
    return Preconditions.checkNotNullFromProvides(instance.firestore(firestoreSettings));
  }
}
