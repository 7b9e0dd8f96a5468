/*
 * Builds a TabsFirestoreManager by calling AppModule.tabsFirestoreManager with seven dependencies,
 * each taken from its own Provider. Each get() asks every provider once, in parameter order, and
 * passes the values to the static tabsFirestoreManager, which rejects a null result from the
 * module. This path supplies only those seven values. Unlike TabsFirestoreManager_Factory, nothing
 * here sets the manager's MediaPlayer fields or its repository field. Whatever the module method
 * returns is handed out as is.
 */
package com.zenmetec.tabsquareprinterconsole.di.app.modules;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.zenmetec.console.core.config.LoggingHelper;
import com.zenmetec.log.ZenmetecLog;
import com.zenmetec.tabsquareprinterconsole.db.AppDatabase;
import com.zenmetec.tabsquareprinterconsole.firestore.TabsFirestoreManager;
import com.zenmetec.tabsquareprinterconsole.util.SharePreferenceManager;
import com.zenmetec.tabsquareprinterconsole.util.printer.PendingPrintQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_TabsFirestoreManagerFactory implements Factory<TabsFirestoreManager> {
  /**
   * The module instance whose tabsFirestoreManager method does the actual construction. It is kept
   * so that each get() can call that method again.
   */
  private final AppModule module;

  private final Provider<SharePreferenceManager> appsPreferencesProvider;

  private final Provider<FirebaseFirestore> firestoreProvider;

  private final Provider<FirebaseAuth> firebaseAuthProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<PendingPrintQueue> printQueueProvider;

  private final Provider<ZenmetecLog> zenmetecLogProvider;

  private final Provider<LoggingHelper> loggingHelperProvider;

  public AppModule_TabsFirestoreManagerFactory(AppModule module,
      Provider<SharePreferenceManager> appsPreferencesProvider,
      Provider<FirebaseFirestore> firestoreProvider, Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<PendingPrintQueue> printQueueProvider,
      Provider<ZenmetecLog> zenmetecLogProvider,
      Provider<LoggingHelper> loggingHelperProvider) {
    this.module = module;
    this.appsPreferencesProvider = appsPreferencesProvider;
    this.firestoreProvider = firestoreProvider;
    this.firebaseAuthProvider = firebaseAuthProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.printQueueProvider = printQueueProvider;
    this.zenmetecLogProvider = zenmetecLogProvider;
    this.loggingHelperProvider = loggingHelperProvider;
  }

  @Override
  public TabsFirestoreManager get() {
    // The seven dependency types all differ, so putting these arguments in the wrong order fails
    // to compile rather than wiring the wrong object. Provider values are resolved left to right
    // before the module is called.
    return tabsFirestoreManager(module, appsPreferencesProvider.get(), firestoreProvider.get(), firebaseAuthProvider.get(), appDatabaseProvider.get(), printQueueProvider.get(), zenmetecLogProvider.get(), loggingHelperProvider.get());
  }

  /**
   * Only wraps the constructor, passing the arguments through unchanged and in the same order.
   */
  public static AppModule_TabsFirestoreManagerFactory create(AppModule module,
      Provider<SharePreferenceManager> appsPreferencesProvider,
      Provider<FirebaseFirestore> firestoreProvider, Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<PendingPrintQueue> printQueueProvider,
      Provider<ZenmetecLog> zenmetecLogProvider,
      Provider<LoggingHelper> loggingHelperProvider) {
    return new AppModule_TabsFirestoreManagerFactory(module, appsPreferencesProvider, firestoreProvider, firebaseAuthProvider, appDatabaseProvider, printQueueProvider, zenmetecLogProvider, loggingHelperProvider);
  }

  public static TabsFirestoreManager tabsFirestoreManager(AppModule instance,
      SharePreferenceManager appsPreferences, FirebaseFirestore firestore,
      FirebaseAuth firebaseAuth, AppDatabase appDatabase, PendingPrintQueue printQueue,
      ZenmetecLog zenmetecLog, LoggingHelper loggingHelper) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // this factory never hands out a null manager.
    return Preconditions.checkNotNullFromProvides(instance.tabsFirestoreManager(appsPreferences, firestore, firebaseAuth, appDatabase, printQueue, zenmetecLog, loggingHelper));
  }
}
