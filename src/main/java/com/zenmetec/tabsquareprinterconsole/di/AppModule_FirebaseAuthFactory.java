/*
 * Supplies FirebaseAuth by resolving a FirebaseApp on each get() and handing it, together with the
 * stored module, to AppModule.firebaseAuth.
 */
package com.zenmetec.tabsquareprinterconsole.di;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_FirebaseAuthFactory implements Factory<FirebaseAuth> {
  private final AppModule module;

  private final javax.inject.Provider<FirebaseApp> firebaseAppProvider;

  public AppModule_FirebaseAuthFactory(AppModule module,
      javax.inject.Provider<FirebaseApp> firebaseAppProvider) {
    this.module = module;
    this.firebaseAppProvider = firebaseAppProvider;
  }

  @Override
  public FirebaseAuth get() {
    return firebaseAuth(module, firebaseAppProvider.get());
  }

  public static AppModule_FirebaseAuthFactory create(AppModule module,
      javax.inject.Provider<FirebaseApp> firebaseAppProvider) {
    return new AppModule_FirebaseAuthFactory(module, firebaseAppProvider);
  }

  public static FirebaseAuth firebaseAuth(AppModule instance, FirebaseApp firebaseApp) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null FirebaseAuth never reaches a consumer.
    return Preconditions.checkNotNullFromProvides(instance.firebaseAuth(firebaseApp));
  }
}
