/*
 * Injects FirestoreService through Hilt when the service is created. The component comes from a
 * ServiceComponentManager that is built lazily on first use, and the injected flag limits
 * injection to one pass per instance.
 */
package com.zenmetec.tabsquareprinterconsole.firestore;

import android.app.Service;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated
 * class. With the Gradle plugin this is swapped in as the base class by bytecode transformation.
 */
public abstract class Hilt_FirestoreService extends Service implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_FirestoreService() {
    super();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Runs before super.onCreate so injected fields are set before any later onCreate code uses
    // them.
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      // Double-checked locking on the volatile field ensures only one manager is created even if
      // threads race here.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((FirestoreService_GeneratedInjector) this.generatedComponent()).injectFirestoreService(UnsafeCasts.<FirestoreService>unsafeCast(this));
    }
  }
}
