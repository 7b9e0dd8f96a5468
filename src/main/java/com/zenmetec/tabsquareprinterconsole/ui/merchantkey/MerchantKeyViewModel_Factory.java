/*
 * Builds MerchantKeyViewModel instances for Dagger in two steps. It first constructs the view
 * model with its no-argument constructor, then assigns five dependencies into its fields. Each
 * dependency comes from its own Provider, captured when the factory is built. The print command is
 * set through BaseViewModel_MembersInjector, and the other four through
 * MerchantKeyViewModel_MembersInjector's static setters. Because the fields are filled only after
 * the constructor returns, the view model's constructor sees all five as unset.
 */
package com.zenmetec.tabsquareprinterconsole.ui.merchantkey;

import com.zenmetec.console.core.config.LoggingHelper;
import com.zenmetec.log.ZenmetecLog;
import com.zenmetec.tabsquareprinterconsole.base.BaseViewModel_MembersInjector;
import com.zenmetec.tabsquareprinterconsole.firestore.TabsFirestoreManager;
import com.zenmetec.tabsquareprinterconsole.util.SharePreferenceManager;
import com.zenmetec.tabsquareprinterconsole.util.printer.PrintCommand;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MerchantKeyViewModel_Factory implements Factory<MerchantKeyViewModel> {
  private final Provider<PrintCommand> printCommandProvider;

  private final Provider<SharePreferenceManager> sharePreferenceManagerProvider;

  private final Provider<TabsFirestoreManager> firestoreManagerProvider;

  private final Provider<ZenmetecLog> loggerProvider;

  private final Provider<LoggingHelper> loggingHelperProvider;

  public MerchantKeyViewModel_Factory(Provider<PrintCommand> printCommandProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider,
      Provider<TabsFirestoreManager> firestoreManagerProvider,
      Provider<ZenmetecLog> loggerProvider, Provider<LoggingHelper> loggingHelperProvider) {
    this.printCommandProvider = printCommandProvider;
    this.sharePreferenceManagerProvider = sharePreferenceManagerProvider;
    this.firestoreManagerProvider = firestoreManagerProvider;
    this.loggerProvider = loggerProvider;
    this.loggingHelperProvider = loggingHelperProvider;
  }

  @Override
  public MerchantKeyViewModel get() {
    // Every get() call builds a fresh view model and asks each provider once. Whether two view
    // models share a dependency therefore depends on how that provider is bound.
    MerchantKeyViewModel instance = newInstance();
    // The print command is set first through the base setter, then the four view-model-specific
    // fields. Each assignment is independent, so the order only decides the order in which
    // providers are asked.
    BaseViewModel_MembersInjector.injectPrintCommand(instance, printCommandProvider.get());
    MerchantKeyViewModel_MembersInjector.injectSharePreferenceManager(instance, sharePreferenceManagerProvider.get());
    MerchantKeyViewModel_MembersInjector.injectFirestoreManager(instance, firestoreManagerProvider.get());
    MerchantKeyViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    MerchantKeyViewModel_MembersInjector.injectLoggingHelper(instance, loggingHelperProvider.get());
    return instance;
  }

  public static MerchantKeyViewModel_Factory create(Provider<PrintCommand> printCommandProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider,
      Provider<TabsFirestoreManager> firestoreManagerProvider,
      Provider<ZenmetecLog> loggerProvider, Provider<LoggingHelper> loggingHelperProvider) {
    return new MerchantKeyViewModel_Factory(printCommandProvider, sharePreferenceManagerProvider, firestoreManagerProvider, loggerProvider, loggingHelperProvider);
  }

  /**
   * Static, so callers can create a bare instance without any providers. Its fields stay unset
   * until something injects them.
   */
  public static MerchantKeyViewModel newInstance() {
    return new MerchantKeyViewModel();
  }
}
