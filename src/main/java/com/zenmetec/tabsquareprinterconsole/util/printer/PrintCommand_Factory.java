/*
 * Creates PrintCommand instances for Dagger in two stages. The Application and ConfigDataStore are
 * passed to the constructor. Eight further dependencies, from the transaction and print history
 * repositories to the alert MediaPlayer, are assigned afterwards through
 * PrintCommand_MembersInjector's static setters. The constructor can therefore use only the
 * application and config; the other fields stay unset until get() has finished. PrintCommand is
 * also the type that MerchantKeyViewModel_Factory asks its print command provider for.
 */
package com.zenmetec.tabsquareprinterconsole.util.printer;

import android.app.Application;
import android.media.MediaPlayer;

import com.zenmetec.console.core.config.LoggingHelper;
import com.zenmetec.console.core.util.datastore.ConfigDataStore;
import com.zenmetec.log.ZenmetecLog;
import com.zenmetec.tabsquareprinterconsole.db.repository.TransactionRepository;
import com.zenmetec.tabsquareprinterconsole.firestore.TabsFirestoreManager;
import com.zenmetec.tabsquareprinterconsole.revamp.db.repository.PrintHistoryRepository;
import com.zenmetec.tabsquareprinterconsole.util.SharePreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrintCommand_Factory implements Factory<PrintCommand> {
  private final Provider<Application> appsContextProvider;

  private final Provider<ConfigDataStore> configProvider;

  private final Provider<TransactionRepository> repositoryProvider;

  private final Provider<PrintHistoryRepository> repositoryPrintProvider;

  private final Provider<PendingPrintQueue> pendingPrintQueueProvider;

  private final Provider<SharePreferenceManager> sharePreferenceManagerProvider;

  private final Provider<ZenmetecLog> loggerProvider;

  private final Provider<LoggingHelper> loggingHelperProvider;

  private final Provider<TabsFirestoreManager> firestoreManagerProvider;

  /**
   * Supplies the MediaPlayer that the members injector's setter marks with the VoidAlert name. The
   * factory passes on whatever this provider returns.
   */
  private final Provider<MediaPlayer> voidAlertSoundProvider;

  public PrintCommand_Factory(Provider<Application> appsContextProvider,
      Provider<ConfigDataStore> configProvider,
      Provider<TransactionRepository> repositoryProvider,
      Provider<PrintHistoryRepository> repositoryPrintProvider,
      Provider<PendingPrintQueue> pendingPrintQueueProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider,
      Provider<ZenmetecLog> loggerProvider, Provider<LoggingHelper> loggingHelperProvider,
      Provider<TabsFirestoreManager> firestoreManagerProvider,
      Provider<MediaPlayer> voidAlertSoundProvider) {
    this.appsContextProvider = appsContextProvider;
    this.configProvider = configProvider;
    this.repositoryProvider = repositoryProvider;
    this.repositoryPrintProvider = repositoryPrintProvider;
    this.pendingPrintQueueProvider = pendingPrintQueueProvider;
    this.sharePreferenceManagerProvider = sharePreferenceManagerProvider;
    this.loggerProvider = loggerProvider;
    this.loggingHelperProvider = loggingHelperProvider;
    this.firestoreManagerProvider = firestoreManagerProvider;
    this.voidAlertSoundProvider = voidAlertSoundProvider;
  }

  @Override
  public PrintCommand get() {
    // Only the two constructor values are requested before the object exists. Every other provider
    // is asked afterwards, one at a time, in the order of the setters below.
    PrintCommand instance = newInstance(appsContextProvider.get(), configProvider.get());
    PrintCommand_MembersInjector.injectRepository(instance, repositoryProvider.get());
    PrintCommand_MembersInjector.injectRepositoryPrint(instance, repositoryPrintProvider.get());
    PrintCommand_MembersInjector.injectPendingPrintQueue(instance, pendingPrintQueueProvider.get());
    PrintCommand_MembersInjector.injectSharePreferenceManager(instance, sharePreferenceManagerProvider.get());
    PrintCommand_MembersInjector.injectLogger(instance, loggerProvider.get());
    PrintCommand_MembersInjector.injectLoggingHelper(instance, loggingHelperProvider.get());
    PrintCommand_MembersInjector.injectFirestoreManager(instance, firestoreManagerProvider.get());
    // The media player is assigned last. If any earlier provider throws, the exception escapes
    // get() and the partly filled command is never returned.
    PrintCommand_MembersInjector.injectVoidAlertSound(instance, voidAlertSoundProvider.get());
    return instance;
  }

  public static PrintCommand_Factory create(Provider<Application> appsContextProvider,
      Provider<ConfigDataStore> configProvider,
      Provider<TransactionRepository> repositoryProvider,
      Provider<PrintHistoryRepository> repositoryPrintProvider,
      Provider<PendingPrintQueue> pendingPrintQueueProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider,
      Provider<ZenmetecLog> loggerProvider, Provider<LoggingHelper> loggingHelperProvider,
      Provider<TabsFirestoreManager> firestoreManagerProvider,
      Provider<MediaPlayer> voidAlertSoundProvider) {
    return new PrintCommand_Factory(appsContextProvider, configProvider, repositoryProvider, repositoryPrintProvider, pendingPrintQueueProvider, sharePreferenceManagerProvider, loggerProvider, loggingHelperProvider, firestoreManagerProvider, voidAlertSoundProvider);
  }

  /**
   * Static, so callers can construct a command from just the two constructor values. Such an
   * instance has none of the eight injected fields set.
   */
  public static PrintCommand newInstance(Application appsContext, ConfigDataStore config) {
    return new PrintCommand(appsContext, config);
  }
}
