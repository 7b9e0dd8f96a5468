/*
 * Supplies FirebaseFirestoreSettings from the module's firestoreSettings(), which needs no other
 * dependency. Each get() calls the module method again, and a null return becomes a
 * NullPointerException, so this factory never hands out null settings.
 */
package com.zenmetec.tabsquareprinterconsole.di.app.modules;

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
