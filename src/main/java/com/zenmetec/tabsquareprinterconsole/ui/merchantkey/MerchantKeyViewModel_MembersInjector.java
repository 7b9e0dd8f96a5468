/*
 * Fills the dependency fields of an already constructed MerchantKeyViewModel. injectMembers pulls
 * one value from each of five providers and hands it to a setter. The print command goes to
 * BaseViewModel_MembersInjector, and the remaining four go to this class's static setters, which
 * MerchantKeyViewModel_Factory also calls after constructing its own instances. Unlike the
 * factory, this class never creates the view model, so it suits instances created elsewhere.
 */
package com.zenmetec.tabsquareprinterconsole.ui.merchantkey;

import com.zenmetec.console.core.config.LoggingHelper;
import com.zenmetec.log.ZenmetecLog;
import com.zenmetec.tabsquareprinterconsole.base.BaseViewModel_MembersInjector;
import com.zenmetec.tabsquareprinterconsole.firestore.TabsFirestoreManager;
import com.zenmetec.tabsquareprinterconsole.util.SharePreferenceManager;
import com.zenmetec.tabsquareprinterconsole.util.printer.PrintCommand;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MerchantKeyViewModel_MembersInjector implements MembersInjector<MerchantKeyViewModel> {
  private final Provider<PrintCommand> printCommandProvider;

  private final Provider<SharePreferenceManager> sharePreferenceManagerProvider;

  private final Provider<TabsFirestoreManager> firestoreManagerProvider;

  private final Provider<ZenmetecLog> loggerProvider;

  private final Provider<LoggingHelper> loggingHelperProvider;

  public MerchantKeyViewModel_MembersInjector(Provider<PrintCommand> printCommandProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider,
      Provider<TabsFirestoreManager> firestoreManagerProvider,
      Provider<ZenmetecLog> loggerProvider, Provider<LoggingHelper> loggingHelperProvider) {
    this.printCommandProvider = printCommandProvider;
    this.sharePreferenceManagerProvider = sharePreferenceManagerProvider;
    this.firestoreManagerProvider = firestoreManagerProvider;
    this.loggerProvider = loggerProvider;
    this.loggingHelperProvider = loggingHelperProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface. The providers are kept and only
   * asked for values when injectMembers runs.
   */
  public static MembersInjector<MerchantKeyViewModel> create(
      Provider<PrintCommand> printCommandProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider,
      Provider<TabsFirestoreManager> firestoreManagerProvider,
      Provider<ZenmetecLog> loggerProvider, Provider<LoggingHelper> loggingHelperProvider) {
    return new MerchantKeyViewModel_MembersInjector(printCommandProvider, sharePreferenceManagerProvider, firestoreManagerProvider, loggerProvider, loggingHelperProvider);
  }

  @Override
  public void injectMembers(MerchantKeyViewModel instance) {
    // Each call asks every provider again, so injecting the same view model twice reassigns all
    // five fields with whatever the providers return at that moment.
    BaseViewModel_MembersInjector.injectPrintCommand(instance, printCommandProvider.get());
    injectSharePreferenceManager(instance, sharePreferenceManagerProvider.get());
    injectFirestoreManager(instance, firestoreManagerProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectLoggingHelper(instance, loggingHelperProvider.get());
  }

  /**
   * These setters write the view model's fields directly, so those fields must stay visible to
   * this package. Renaming a field or making it private breaks both this injector and the factory.
   */
  public static void injectSharePreferenceManager(MerchantKeyViewModel instance,
      SharePreferenceManager sharePreferenceManager) {
    instance.sharePreferenceManager = sharePreferenceManager;
  }

  public static void injectFirestoreManager(MerchantKeyViewModel instance,
      TabsFirestoreManager firestoreManager) {
    instance.firestoreManager = firestoreManager;
  }

  public static void injectLogger(MerchantKeyViewModel instance, ZenmetecLog logger) {
    instance.logger = logger;
  }

  public static void injectLoggingHelper(MerchantKeyViewModel instance,
      LoggingHelper loggingHelper) {
    instance.loggingHelper = loggingHelper;
  }
}
