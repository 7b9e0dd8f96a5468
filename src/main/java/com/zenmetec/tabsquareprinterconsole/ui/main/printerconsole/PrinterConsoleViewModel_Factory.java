/*
 * Builds PrinterConsoleViewModel objects from seventeen injected providers, combining constructor
 * injection with field injection. The constructor stores the providers without calling them. Each
 * get() call pulls ten values to construct the view model through newInstance, then pulls seven
 * more to set fields: one on the base class and six on the view model itself. create is a static
 * route to the same constructor. newInstance builds a view model with no field injection, so
 * callers using it directly must set those fields themselves.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole;

import com.zenmetec.console.core.config.LoggingHelper;
import com.zenmetec.console.core.config.PauseOrdersConfig;
import com.zenmetec.console.core.config.ReceiptConfig;
import com.zenmetec.console.core.usecase.GetAppConfig;
import com.zenmetec.console.feedback.domain.usecases.ShouldShowPauseOrderFeedbackSheetUseCase;
import com.zenmetec.console.pauseorder.domain.usecases.GetAllDeliveryPartners;
import com.zenmetec.console.pauseorder.domain.usecases.GetPausedPartnersAndLowestPauseTime;
import com.zenmetec.console.pauseorder.domain.usecases.HandleLowestPauseTimerTick;
import com.zenmetec.console.pauseorder.domain.usecases.IsSmartconnectOrSmartwebOrBothPaused;
import com.zenmetec.console.pauseorder.domain.usecases.ResumePartnerOnTimerCancellation;
import com.zenmetec.console.setting.domain.usecases.mainsetting.GetCurrentLanguage;
import com.zenmetec.log.ZenmetecLog;
import com.zenmetec.tabsquareprinterconsole.base.BaseViewModel_MembersInjector;
import com.zenmetec.tabsquareprinterconsole.db.repository.TransactionRepository;
import com.zenmetec.tabsquareprinterconsole.firestore.TabsFirestoreManager;
import com.zenmetec.tabsquareprinterconsole.network.ZenmetecApi;
import com.zenmetec.tabsquareprinterconsole.util.SharePreferenceManager;
import com.zenmetec.tabsquareprinterconsole.util.printer.PrintCommand;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() produces a freshly constructed view model. Whether the dependencies inside it are
 * shared between view models depends on what each provider returns, not on this class.
 */
public final class PrinterConsoleViewModel_Factory implements Factory<PrinterConsoleViewModel> {
  /**
   * The first ten provider fields, in declaration order, supply the constructor arguments of
   * PrinterConsoleViewModel. The last seven, from printCommandProvider on, supply fields that are
   * assigned only after construction.
   */
  private final Provider<ZenmetecApi> zenmetecApiProvider;

  private final Provider<GetCurrentLanguage> getCurrentLanguageProvider;

  private final Provider<PauseOrdersConfig> pauseOrdersConfigProvider;

  private final Provider<GetPausedPartnersAndLowestPauseTime> getPausedPartnersAndLowestPauseTimeProvider;

  private final Provider<IsSmartconnectOrSmartwebOrBothPaused> isSmartconnectOrSmartwebOrBothPausedProvider;

  private final Provider<HandleLowestPauseTimerTick> handleLowestPauseTimerTickProvider;

  private final Provider<ResumePartnerOnTimerCancellation> resumePartnerOnTimerCancellationProvider;

  private final Provider<GetAllDeliveryPartners> getAllDeliveryPartnersProvider;

  private final Provider<ShouldShowPauseOrderFeedbackSheetUseCase> shouldShowPauseOrderFeedbackSheetUseCaseProvider;

  private final Provider<GetAppConfig> getAppConfigProvider;

  /**
   * Feeds the printCommand field declared on the base view model, which is why get() sets it
   * through BaseViewModel_MembersInjector rather than this package's injector.
   */
  private final Provider<PrintCommand> printCommandProvider;

  private final Provider<TabsFirestoreManager> firestoreManagerProvider;

  private final Provider<TransactionRepository> repositoryProvider;

  private final Provider<SharePreferenceManager> preferenceManagerProvider;

  private final Provider<ZenmetecLog> loggerProvider;

  private final Provider<LoggingHelper> loggingHelperProvider;

  private final Provider<ReceiptConfig> receiptConfigProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get()
   * runs; a null provider would only surface then, as a NullPointerException.
   */
  public PrinterConsoleViewModel_Factory(Provider<ZenmetecApi> zenmetecApiProvider,
      Provider<GetCurrentLanguage> getCurrentLanguageProvider,
      Provider<PauseOrdersConfig> pauseOrdersConfigProvider,
      Provider<GetPausedPartnersAndLowestPauseTime> getPausedPartnersAndLowestPauseTimeProvider,
      Provider<IsSmartconnectOrSmartwebOrBothPaused> isSmartconnectOrSmartwebOrBothPausedProvider,
      Provider<HandleLowestPauseTimerTick> handleLowestPauseTimerTickProvider,
      Provider<ResumePartnerOnTimerCancellation> resumePartnerOnTimerCancellationProvider,
      Provider<GetAllDeliveryPartners> getAllDeliveryPartnersProvider,
      Provider<ShouldShowPauseOrderFeedbackSheetUseCase> shouldShowPauseOrderFeedbackSheetUseCaseProvider,
      Provider<GetAppConfig> getAppConfigProvider, Provider<PrintCommand> printCommandProvider,
      Provider<TabsFirestoreManager> firestoreManagerProvider,
      Provider<TransactionRepository> repositoryProvider,
      Provider<SharePreferenceManager> preferenceManagerProvider,
      Provider<ZenmetecLog> loggerProvider, Provider<LoggingHelper> loggingHelperProvider,
      Provider<ReceiptConfig> receiptConfigProvider) {
    this.zenmetecApiProvider = zenmetecApiProvider;
    this.getCurrentLanguageProvider = getCurrentLanguageProvider;
    this.pauseOrdersConfigProvider = pauseOrdersConfigProvider;
    this.getPausedPartnersAndLowestPauseTimeProvider = getPausedPartnersAndLowestPauseTimeProvider;
    this.isSmartconnectOrSmartwebOrBothPausedProvider = isSmartconnectOrSmartwebOrBothPausedProvider;
    this.handleLowestPauseTimerTickProvider = handleLowestPauseTimerTickProvider;
    this.resumePartnerOnTimerCancellationProvider = resumePartnerOnTimerCancellationProvider;
    this.getAllDeliveryPartnersProvider = getAllDeliveryPartnersProvider;
    this.shouldShowPauseOrderFeedbackSheetUseCaseProvider = shouldShowPauseOrderFeedbackSheetUseCaseProvider;
    this.getAppConfigProvider = getAppConfigProvider;
    this.printCommandProvider = printCommandProvider;
    this.firestoreManagerProvider = firestoreManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.loggerProvider = loggerProvider;
    this.loggingHelperProvider = loggingHelperProvider;
    this.receiptConfigProvider = receiptConfigProvider;
  }

  @Override
  public PrinterConsoleViewModel get() {
    // Java evaluates these arguments left to right, so the ten providers are called in constructor
    // order, zenmetecApi first and getAppConfig last. If any provider throws, the later ones are
    // not called and no view model is built.
    PrinterConsoleViewModel instance = newInstance(zenmetecApiProvider.get(), getCurrentLanguageProvider.get(), pauseOrdersConfigProvider.get(), getPausedPartnersAndLowestPauseTimeProvider.get(), isSmartconnectOrSmartwebOrBothPausedProvider.get(), handleLowestPauseTimerTickProvider.get(), resumePartnerOnTimerCancellationProvider.get(), getAllDeliveryPartnersProvider.get(), shouldShowPauseOrderFeedbackSheetUseCaseProvider.get(), getAppConfigProvider.get());
    // Field injection runs strictly after the constructor returns, so code inside the
    // PrinterConsoleViewModel constructor cannot rely on printCommand or any of the six fields
    // below having been set by this factory. The base class field is set first.
    BaseViewModel_MembersInjector.injectPrintCommand(instance, printCommandProvider.get());
    // These are the same static setters that PrinterConsoleViewModel_MembersInjector uses. Each
    // assigns one field directly and must stay in step with the fields declared on the view model.
    PrinterConsoleViewModel_MembersInjector.injectFirestoreManager(instance, firestoreManagerProvider.get());
    PrinterConsoleViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    PrinterConsoleViewModel_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    PrinterConsoleViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    PrinterConsoleViewModel_MembersInjector.injectLoggingHelper(instance, loggingHelperProvider.get());
    PrinterConsoleViewModel_MembersInjector.injectReceiptConfig(instance, receiptConfigProvider.get());
    // The result is never cached here, so two get() calls give two distinct view models.
    return instance;
  }

  /**
   * Static equivalent of the constructor that forwards all seventeen providers by position.
   * Because each provider has a distinct type, a reordering mistake here fails at compile time
   * rather than wiring the wrong dependency.
   */
  public static PrinterConsoleViewModel_Factory create(Provider<ZenmetecApi> zenmetecApiProvider,
      Provider<GetCurrentLanguage> getCurrentLanguageProvider,
      Provider<PauseOrdersConfig> pauseOrdersConfigProvider,
      Provider<GetPausedPartnersAndLowestPauseTime> getPausedPartnersAndLowestPauseTimeProvider,
      Provider<IsSmartconnectOrSmartwebOrBothPaused> isSmartconnectOrSmartwebOrBothPausedProvider,
      Provider<HandleLowestPauseTimerTick> handleLowestPauseTimerTickProvider,
      Provider<ResumePartnerOnTimerCancellation> resumePartnerOnTimerCancellationProvider,
      Provider<GetAllDeliveryPartners> getAllDeliveryPartnersProvider,
      Provider<ShouldShowPauseOrderFeedbackSheetUseCase> shouldShowPauseOrderFeedbackSheetUseCaseProvider,
      Provider<GetAppConfig> getAppConfigProvider, Provider<PrintCommand> printCommandProvider,
      Provider<TabsFirestoreManager> firestoreManagerProvider,
      Provider<TransactionRepository> repositoryProvider,
      Provider<SharePreferenceManager> preferenceManagerProvider,
      Provider<ZenmetecLog> loggerProvider, Provider<LoggingHelper> loggingHelperProvider,
      Provider<ReceiptConfig> receiptConfigProvider) {
    return new PrinterConsoleViewModel_Factory(zenmetecApiProvider, getCurrentLanguageProvider, pauseOrdersConfigProvider, getPausedPartnersAndLowestPauseTimeProvider, isSmartconnectOrSmartwebOrBothPausedProvider, handleLowestPauseTimerTickProvider, resumePartnerOnTimerCancellationProvider, getAllDeliveryPartnersProvider, shouldShowPauseOrderFeedbackSheetUseCaseProvider, getAppConfigProvider, printCommandProvider, firestoreManagerProvider, repositoryProvider, preferenceManagerProvider, loggerProvider, loggingHelperProvider, receiptConfigProvider);
  }

  /**
   * Constructs the view model from ten already resolved values and sets none of the seven injected
   * fields. A caller using it outside get() must follow it with
   * PrinterConsoleViewModel_MembersInjector.injectMembers or the equivalent setters; otherwise
   * this path leaves those fields unassigned.
   */
  public static PrinterConsoleViewModel newInstance(ZenmetecApi zenmetecApi,
      GetCurrentLanguage getCurrentLanguage, PauseOrdersConfig pauseOrdersConfig,
      GetPausedPartnersAndLowestPauseTime getPausedPartnersAndLowestPauseTime,
      IsSmartconnectOrSmartwebOrBothPaused isSmartconnectOrSmartwebOrBothPaused,
      HandleLowestPauseTimerTick handleLowestPauseTimerTick,
      ResumePartnerOnTimerCancellation resumePartnerOnTimerCancellation,
      GetAllDeliveryPartners getAllDeliveryPartners,
      ShouldShowPauseOrderFeedbackSheetUseCase shouldShowPauseOrderFeedbackSheetUseCase,
      GetAppConfig getAppConfig) {
    return new PrinterConsoleViewModel(zenmetecApi, getCurrentLanguage, pauseOrdersConfig, getPausedPartnersAndLowestPauseTime, isSmartconnectOrSmartwebOrBothPaused, handleLowestPauseTimerTick, resumePartnerOnTimerCancellation, getAllDeliveryPartners, shouldShowPauseOrderFeedbackSheetUseCase, getAppConfig);
  }
}
