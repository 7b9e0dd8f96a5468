/*
 * Supplies FirebaseFirestoreSettings from AppModule.firestoreSettings, which takes no
 * dependencies. Every get() calls that module method again and rejects a null result with a
 * NullPointerException.
 */
package com.zenmetec.tabsquareprinterconsole.di;

import com.google.firebase.firestore.FirebaseFirestoreSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_FirestoreSettingsFactory implements Factory<FirebaseFirestoreSettings> {
  private final AppModule module;

  public AppModule_FirestoreSettingsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseFirestoreSettings get() {
    return firestoreSettings(module);
  }

  public static AppModule_FirestoreSettingsFactory create(AppModule module) {
    return new AppModule_FirestoreSettingsFactory(module);
  }

  public static FirebaseFirestoreSettings firestoreSettings(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.firestoreSettings());
  }
}
