/*
 * Fills the four injected fields of a FirestoreService that has already been constructed: the
 * Firestore manager, ZenmetecLog, LoggingHelper and SharePreferenceManager. injectMembers takes
 * each value from its provider and stores it through a public static setter. Those setters can
 * also be called on their own to set a single field. The setters write the fields directly, so
 * those fields must stay visible to this package rather than private.
 */
package com.zenmetec.tabsquareprinterconsole.firestore;

import com.zenmetec.console.core.config.LoggingHelper;
import com.zenmetec.log.ZenmetecLog;
import com.zenmetec.tabsquareprinterconsole.util.SharePreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirestoreService_MembersInjector implements MembersInjector<FirestoreService> {
  private final Provider<TabsFirestoreManager> firestoreManagerProvider;

  private final Provider<ZenmetecLog> loggerProvider;

  private final Provider<LoggingHelper> loggingHelperProvider;

  private final Provider<SharePreferenceManager> sharePreferenceManagerProvider;

  public FirestoreService_MembersInjector(Provider<TabsFirestoreManager> firestoreManagerProvider,
      Provider<ZenmetecLog> loggerProvider, Provider<LoggingHelper> loggingHelperProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    this.firestoreManagerProvider = firestoreManagerProvider;
    this.loggerProvider = loggerProvider;
    this.loggingHelperProvider = loggingHelperProvider;
    this.sharePreferenceManagerProvider = sharePreferenceManagerProvider;
  }

  /**
   * Returns the MembersInjector type rather than the concrete class, so callers work only through
   * injectMembers.
   */
  public static MembersInjector<FirestoreService> create(
      Provider<TabsFirestoreManager> firestoreManagerProvider,
      Provider<ZenmetecLog> loggerProvider, Provider<LoggingHelper> loggingHelperProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    return new FirestoreService_MembersInjector(firestoreManagerProvider, loggerProvider, loggingHelperProvider, sharePreferenceManagerProvider);
  }

  @Override
  public void injectMembers(FirestoreService instance) {
    // The fields are set in a fixed order, and each provider is asked once per call. If a provider
    // throws, the fields before it are already set and the later ones keep their previous values.
    injectFirestoreManager(instance, firestoreManagerProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectLoggingHelper(instance, loggingHelperProvider.get());
    injectSharePreferenceManager(instance, sharePreferenceManagerProvider.get());
  }

  public static void injectFirestoreManager(FirestoreService instance,
      TabsFirestoreManager firestoreManager) {
    // A plain field write with no null check, so a null from the provider is stored as is.
    instance.firestoreManager = firestoreManager;
  }

  public static void injectLogger(FirestoreService instance, ZenmetecLog logger) {
    instance.logger = logger;
  }

  public static void injectLoggingHelper(FirestoreService instance, LoggingHelper loggingHelper) {
    instance.loggingHelper = loggingHelper;
  }

  public static void injectSharePreferenceManager(FirestoreService instance,
      SharePreferenceManager sharePreferenceManager) {
    instance.sharePreferenceManager = sharePreferenceManager;
  }
}
