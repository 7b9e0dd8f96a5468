/*
 * Supplies FirebaseAuth by calling firebaseAuth() on the module stored at construction. Each get()
 * calls that method again, and checkNotNullFromProvides throws NullPointerException if it returns
 * null, so callers never receive null.
 */
package com.zenmetec.tabsquareprinterconsole.di.app.modules;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_FirebaseAuthFactory implements Factory<FirebaseAuth> {
  private final AppModule module;

  public AppModule_FirebaseAuthFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseAuth get() {
    return firebaseAuth(module);
  }

  public static AppModule_FirebaseAuthFactory create(AppModule module) {
    return new AppModule_FirebaseAuthFactory(module);
  }

  public static FirebaseAuth firebaseAuth(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.firebaseAuth());
  }
}
