/*
 * Creates a fully wired TabsFirestoreManager in two stages. First, the constructor receives seven
 * dependencies. Then five more (four MediaPlayer alert sounds and a TransactionRepository) are
 * written into fields through the static setters of TabsFirestoreManager_MembersInjector. get()
 * performs both stages on every call and asks each provider once, so the manager is complete only
 * when get() returns. The static newInstance runs the constructor stage alone and does not set the
 * five fields.
 */
package com.zenmetec.tabsquareprinterconsole.firestore;

import android.media.MediaPlayer;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.zenmetec.console.core.config.LoggingHelper;
import com.zenmetec.log.ZenmetecLog;
import com.zenmetec.tabsquareprinterconsole.db.AppDatabase;
import com.zenmetec.tabsquareprinterconsole.db.repository.TransactionRepository;
import com.zenmetec.tabsquareprinterconsole.util.SharePreferenceManager;
import com.zenmetec.tabsquareprinterconsole.util.printer.PendingPrintQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TabsFirestoreManager_Factory implements Factory<TabsFirestoreManager> {
  private final Provider<SharePreferenceManager> appsPreferencesProvider;

  private final Provider<FirebaseFirestore> firestoreProvider;

  private final Provider<FirebaseAuth> firebaseAuthProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<PendingPrintQueue> pendingPrintQueueProvider;

  private final Provider<ZenmetecLog> loggerProvider;

  private final Provider<LoggingHelper> loggingHelperProvider;

  /**
   * The four MediaPlayer providers share one type, so only their position in the constructor and
   * in create() tells them apart. Swapping two of them still compiles but puts the wrong player
   * into each field.
   */
  private final Provider<MediaPlayer> errorSoundProvider;

  private final Provider<MediaPlayer> orderComingSoundProvider;

  private final Provider<MediaPlayer> pickupAlertSoundProvider;

  private final Provider<MediaPlayer> voidAlertSoundProvider;

  private final Provider<TransactionRepository> repositoryProvider;

  /**
   * Takes the seven constructor dependencies first, then the four sound providers in field order,
   * then the repository provider. create() uses exactly the same order.
   */
  public TabsFirestoreManager_Factory(Provider<SharePreferenceManager> appsPreferencesProvider,
      Provider<FirebaseFirestore> firestoreProvider, Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<PendingPrintQueue> pendingPrintQueueProvider, Provider<ZenmetecLog> loggerProvider,
      Provider<LoggingHelper> loggingHelperProvider, Provider<MediaPlayer> errorSoundProvider,
      Provider<MediaPlayer> orderComingSoundProvider,
      Provider<MediaPlayer> pickupAlertSoundProvider,
      Provider<MediaPlayer> voidAlertSoundProvider, Provider<TransactionRepository> repositoryProvider) {
    this.appsPreferencesProvider = appsPreferencesProvider;
    this.firestoreProvider = firestoreProvider;
    this.firebaseAuthProvider = firebaseAuthProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.pendingPrintQueueProvider = pendingPrintQueueProvider;
    this.loggerProvider = loggerProvider;
    this.loggingHelperProvider = loggingHelperProvider;
    this.errorSoundProvider = errorSoundProvider;
    this.orderComingSoundProvider = orderComingSoundProvider;
    this.pickupAlertSoundProvider = pickupAlertSoundProvider;
    this.voidAlertSoundProvider = voidAlertSoundProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TabsFirestoreManager get() {
    // The constructor stage must come first because field injection needs the object to exist. All
    // seven constructor values are resolved before any MediaPlayer provider is asked.
    TabsFirestoreManager instance = newInstance(appsPreferencesProvider.get(), firestoreProvider.get(), firebaseAuthProvider.get(), appDatabaseProvider.get(), pendingPrintQueueProvider.get(), loggerProvider.get(), loggingHelperProvider.get());
    // The field stage follows the same order as
    // TabsFirestoreManager_MembersInjector.injectMembers, from errorSound through to repository.
    // If a provider throws here, the caller gets the exception. The partly filled instance is
    // never returned.
    TabsFirestoreManager_MembersInjector.injectErrorSound(instance, errorSoundProvider.get());
    TabsFirestoreManager_MembersInjector.injectOrderComingSound(instance, orderComingSoundProvider.get());
    TabsFirestoreManager_MembersInjector.injectPickupAlertSound(instance, pickupAlertSoundProvider.get());
    TabsFirestoreManager_MembersInjector.injectVoidAlertSound(instance, voidAlertSoundProvider.get());
    TabsFirestoreManager_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  /**
   * Only wraps the constructor with the same twelve providers in the same order. The sound
   * providers must line up with errorSound, orderComingSound, pickupAlertSound and voidAlertSound,
   * in that order.
   */
  public static TabsFirestoreManager_Factory create(
      Provider<SharePreferenceManager> appsPreferencesProvider,
      Provider<FirebaseFirestore> firestoreProvider, Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<PendingPrintQueue> pendingPrintQueueProvider, Provider<ZenmetecLog> loggerProvider,
      Provider<LoggingHelper> loggingHelperProvider, Provider<MediaPlayer> errorSoundProvider,
      Provider<MediaPlayer> orderComingSoundProvider,
      Provider<MediaPlayer> pickupAlertSoundProvider, Provider<MediaPlayer> voidAlertSoundProvider, Provider<TransactionRepository> repositoryProvider) {
    return new TabsFirestoreManager_Factory(appsPreferencesProvider, firestoreProvider, firebaseAuthProvider, appDatabaseProvider, pendingPrintQueueProvider, loggerProvider, loggingHelperProvider, errorSoundProvider, orderComingSoundProvider, pickupAlertSoundProvider, voidAlertSoundProvider, repositoryProvider);
  }

  /**
   * Runs the constructor stage only. An instance made here needs injectMembers, or the five static
   * setters, before its sound and repository fields are set by injection.
   */
  public static TabsFirestoreManager newInstance(SharePreferenceManager appsPreferences,
      FirebaseFirestore firestore, FirebaseAuth firebaseAuth, AppDatabase appDatabase,
      PendingPrintQueue pendingPrintQueue, ZenmetecLog logger,
      LoggingHelper loggingHelper) {
    return new TabsFirestoreManager(appsPreferences, firestore, firebaseAuth, appDatabase, pendingPrintQueue, logger, loggingHelper);
  }
}
