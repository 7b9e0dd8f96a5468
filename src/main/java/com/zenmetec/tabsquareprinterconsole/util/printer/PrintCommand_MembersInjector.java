/*
 * Fills the eight field-injected dependencies of an existing PrintCommand. injectMembers asks each
 * stored provider for one value and passes it to a matching static setter. PrintCommand_Factory
 * calls these same setters after constructing a command, so both paths assign the fields in the
 * same order. The application and config are constructor arguments and are not touched here, so
 * the instance must already have been built with them.
 */
package com.zenmetec.tabsquareprinterconsole.util.printer;

import android.media.MediaPlayer;

import com.zenmetec.console.core.config.LoggingHelper;
import com.zenmetec.log.ZenmetecLog;
import com.zenmetec.tabsquareprinterconsole.db.repository.TransactionRepository;
import com.zenmetec.tabsquareprinterconsole.firestore.TabsFirestoreManager;
import com.zenmetec.tabsquareprinterconsole.revamp.db.repository.PrintHistoryRepository;
import com.zenmetec.tabsquareprinterconsole.util.SharePreferenceManager;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class PrintCommand_MembersInjector implements MembersInjector<PrintCommand> {
  private final Provider<TransactionRepository> repositoryProvider;

  private final Provider<PrintHistoryRepository> repositoryPrintProvider;

  private final Provider<PendingPrintQueue> pendingPrintQueueProvider;

  private final Provider<SharePreferenceManager> sharePreferenceManagerProvider;

  private final Provider<ZenmetecLog> loggerProvider;

  private final Provider<LoggingHelper> loggingHelperProvider;

  private final Provider<TabsFirestoreManager> firestoreManagerProvider;

  private final Provider<MediaPlayer> voidAlertSoundProvider;

  public PrintCommand_MembersInjector(Provider<TransactionRepository> repositoryProvider,
      Provider<PrintHistoryRepository> repositoryPrintProvider,
      Provider<PendingPrintQueue> pendingPrintQueueProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider,
      Provider<ZenmetecLog> loggerProvider, Provider<LoggingHelper> loggingHelperProvider,
      Provider<TabsFirestoreManager> firestoreManagerProvider,
      Provider<MediaPlayer> voidAlertSoundProvider) {
    this.repositoryProvider = repositoryProvider;
    this.repositoryPrintProvider = repositoryPrintProvider;
    this.pendingPrintQueueProvider = pendingPrintQueueProvider;
    this.sharePreferenceManagerProvider = sharePreferenceManagerProvider;
    this.loggerProvider = loggerProvider;
    this.loggingHelperProvider = loggingHelperProvider;
    this.firestoreManagerProvider = firestoreManagerProvider;
    this.voidAlertSoundProvider = voidAlertSoundProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface. Nothing is resolved until
   * injectMembers is called.
   */
  public static MembersInjector<PrintCommand> create(
      Provider<TransactionRepository> repositoryProvider,
      Provider<PrintHistoryRepository> repositoryPrintProvider,
      Provider<PendingPrintQueue> pendingPrintQueueProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider,
      Provider<ZenmetecLog> loggerProvider, Provider<LoggingHelper> loggingHelperProvider,
      Provider<TabsFirestoreManager> firestoreManagerProvider,
      Provider<MediaPlayer> voidAlertSoundProvider) {
    return new PrintCommand_MembersInjector(repositoryProvider, repositoryPrintProvider, pendingPrintQueueProvider, sharePreferenceManagerProvider, loggerProvider, loggingHelperProvider, firestoreManagerProvider, voidAlertSoundProvider);
  }

  @Override
  public void injectMembers(PrintCommand instance) {
    // Every call asks all eight providers again. Injecting a command twice therefore reassigns
    // each field, including the alert MediaPlayer, with whatever the providers return at that
    // time.
    injectRepository(instance, repositoryProvider.get());
    injectRepositoryPrint(instance, repositoryPrintProvider.get());
    injectPendingPrintQueue(instance, pendingPrintQueueProvider.get());
    injectSharePreferenceManager(instance, sharePreferenceManagerProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectLoggingHelper(instance, loggingHelperProvider.get());
    injectFirestoreManager(instance, firestoreManagerProvider.get());
    injectVoidAlertSound(instance, voidAlertSoundProvider.get());
  }

  /**
   * Each setter writes a field of PrintCommand directly, so those fields must be reachable from
   * this package. The setters do no null checks, so a null from a provider is stored as is.
   */
  public static void injectRepository(PrintCommand instance, TransactionRepository repository) {
    instance.repository = repository;
  }

  public static void injectRepositoryPrint(PrintCommand instance,
      PrintHistoryRepository repositoryPrint) {
    instance.repositoryPrint = repositoryPrint;
  }

  public static void injectPendingPrintQueue(PrintCommand instance,
      PendingPrintQueue pendingPrintQueue) {
    // The queue assigned here is the one PrintCommand works with afterwards. The same
    // PendingPrintQueue type is also handed to PrintManagementImpl by its factory.
    instance.pendingPrintQueue = pendingPrintQueue;
  }

  public static void injectSharePreferenceManager(PrintCommand instance,
      SharePreferenceManager sharePreferenceManager) {
    instance.sharePreferenceManager = sharePreferenceManager;
  }

  public static void injectLogger(PrintCommand instance, ZenmetecLog logger) {
    instance.logger = logger;
  }

  public static void injectLoggingHelper(PrintCommand instance, LoggingHelper loggingHelper) {
    instance.loggingHelper = loggingHelper;
  }

  public static void injectFirestoreManager(PrintCommand instance,
      TabsFirestoreManager firestoreManager) {
    instance.firestoreManager = firestoreManager;
  }

  /**
   * The VoidAlert qualifier picks which MediaPlayer binding fills this field, keeping it apart
   * from any unqualified MediaPlayer. If the name is changed on one side only, Dagger can no
   * longer match this member to its binding.
   */
  @Named("VoidAlert")
  public static void injectVoidAlertSound(PrintCommand instance, MediaPlayer voidAlertSound) {
    instance.voidAlertSound = voidAlertSound;
  }
}
