/*
 * Dagger factory that supplies the FirebaseApp held by ApiModule, with no other dependencies. Each
 * get() calls the module again and rejects a null result.
 */
package com.zenmetec.console.core.di;

import com.google.firebase.FirebaseApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideFirebaseAppFactory implements Factory<FirebaseApp> {
  private final ApiModule module;

  public ApiModule_ProvideFirebaseAppFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public FirebaseApp get() {
    return provideFirebaseApp(module);
  }

  public static ApiModule_ProvideFirebaseAppFactory create(ApiModule module) {
    return new ApiModule_ProvideFirebaseAppFactory(module);
  }

  public static FirebaseApp provideFirebaseApp(ApiModule instance) {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseApp());
  }
}
