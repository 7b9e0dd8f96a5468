/*
 * Builds ReceiptSetupViewModel instances for Dagger from eleven Providers held as fields. get()
 * first draws seven onboarding use cases and passes them to newInstance, which calls the view
 * model's constructor. It then draws four logging dependencies and sets them on the new instance
 * through LoggableViewModel_MembersInjector. Each get() call draws fresh values from all eleven
 * Providers and returns a new view model, so any sharing of a dependency depends on that
 * Provider's own scoping. The constructor and create only store the Providers, and nothing is
 * resolved until get().
 */
package com.zenmetec.console.onboarding.presentation.pages.receiptsetup;

import com.zenmetec.android.ui.base.LoggableViewModel_MembersInjector;
import com.zenmetec.console.logger.analytics.LogToAnalytics;
import com.zenmetec.console.logger.datadog.LogErrorToDataDog;
import com.zenmetec.console.logger.datadog.LogPageView;
import com.zenmetec.console.logger.datadog.LogToDataDog;
import com.zenmetec.console.onboarding.domain.usecases.GetAppMode;
import com.zenmetec.console.onboarding.domain.usecases.GetReceiptType;
import com.zenmetec.console.onboarding.domain.usecases.GetSelectedPrinter;
import com.zenmetec.console.onboarding.domain.usecases.IsAutomaticPrintReceipt;
import com.zenmetec.console.onboarding.domain.usecases.UpdateAutomaticPrintReceipt;
import com.zenmetec.console.onboarding.domain.usecases.UpdateOnboarded;
import com.zenmetec.console.onboarding.domain.usecases.UpdateReceiptType;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptSetupViewModel_Factory implements Factory<ReceiptSetupViewModel> {
  /**
   * The first seven Providers feed the constructor, in the same order as newInstance's parameters.
   */
  private final Provider<IsAutomaticPrintReceipt> isAutomaticPrintReceiptProvider;

  private final Provider<GetReceiptType> getReceiptTypeProvider;

  private final Provider<GetSelectedPrinter> getSelectedPrinterProvider;

  private final Provider<UpdateAutomaticPrintReceipt> updateAutoPrintProvider;

  private final Provider<UpdateOnboarded> updateOnboardedProvider;

  private final Provider<UpdateReceiptType> updateReceiptTypeProvider;

  private final Provider<GetAppMode> getAppModeProvider;

  /**
   * The last four Providers supply logging members that the constructor does not take; they are
   * set only after construction.
   */
  private final Provider<LogPageView> logPageViewProvider;

  private final Provider<LogToDataDog> logToDataDogProvider;

  private final Provider<LogToAnalytics> logToAnalyticsProvider;

  private final Provider<LogErrorToDataDog> logErrorToDataDogProvider;

  public ReceiptSetupViewModel_Factory(Provider<IsAutomaticPrintReceipt> isAutomaticPrintReceiptProvider,
      Provider<GetReceiptType> getReceiptTypeProvider,
      Provider<GetSelectedPrinter> getSelectedPrinterProvider,
      Provider<UpdateAutomaticPrintReceipt> updateAutoPrintProvider,
      Provider<UpdateOnboarded> updateOnboardedProvider,
      Provider<UpdateReceiptType> updateReceiptTypeProvider,
      Provider<GetAppMode> getAppModeProvider, Provider<LogPageView> logPageViewProvider,
      Provider<LogToDataDog> logToDataDogProvider, Provider<LogToAnalytics> logToAnalyticsProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    this.isAutomaticPrintReceiptProvider = isAutomaticPrintReceiptProvider;
    this.getReceiptTypeProvider = getReceiptTypeProvider;
    this.getSelectedPrinterProvider = getSelectedPrinterProvider;
    this.updateAutoPrintProvider = updateAutoPrintProvider;
    this.updateOnboardedProvider = updateOnboardedProvider;
    this.updateReceiptTypeProvider = updateReceiptTypeProvider;
    this.getAppModeProvider = getAppModeProvider;
    this.logPageViewProvider = logPageViewProvider;
    this.logToDataDogProvider = logToDataDogProvider;
    this.logToAnalyticsProvider = logToAnalyticsProvider;
    this.logErrorToDataDogProvider = logErrorToDataDogProvider;
  }

  @Override
  public ReceiptSetupViewModel get() {
    // Constructor dependencies are resolved first, and the argument order must match
    // ReceiptSetupViewModel's constructor; for example, updateAutoPrintProvider supplies the
    // fourth argument, an UpdateAutomaticPrintReceipt.
    ReceiptSetupViewModel instance = newInstance(isAutomaticPrintReceiptProvider.get(), getReceiptTypeProvider.get(), getSelectedPrinterProvider.get(), updateAutoPrintProvider.get(), updateOnboardedProvider.get(), updateReceiptTypeProvider.get(), getAppModeProvider.get());
    // Field injection follows construction, so these four logging members are not yet set while
    // the constructor body runs, and code there can't rely on them.
    LoggableViewModel_MembersInjector.injectLogPageView(instance, logPageViewProvider.get());
    LoggableViewModel_MembersInjector.injectLogToDataDog(instance, logToDataDogProvider.get());
    LoggableViewModel_MembersInjector.injectLogToAnalytics(instance, logToAnalyticsProvider.get());
    LoggableViewModel_MembersInjector.injectLogErrorToDataDog(instance, logErrorToDataDogProvider.get());
    return instance;
  }

  /**
   * Static entry point that returns a new factory on each call, unlike the single shared instance
   * handed out by the KeyModule provide factory.
   */
  public static ReceiptSetupViewModel_Factory create(
      Provider<IsAutomaticPrintReceipt> isAutomaticPrintReceiptProvider,
      Provider<GetReceiptType> getReceiptTypeProvider,
      Provider<GetSelectedPrinter> getSelectedPrinterProvider,
      Provider<UpdateAutomaticPrintReceipt> updateAutoPrintProvider,
      Provider<UpdateOnboarded> updateOnboardedProvider,
      Provider<UpdateReceiptType> updateReceiptTypeProvider,
      Provider<GetAppMode> getAppModeProvider, Provider<LogPageView> logPageViewProvider,
      Provider<LogToDataDog> logToDataDogProvider, Provider<LogToAnalytics> logToAnalyticsProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    return new ReceiptSetupViewModel_Factory(isAutomaticPrintReceiptProvider, getReceiptTypeProvider, getSelectedPrinterProvider, updateAutoPrintProvider, updateOnboardedProvider, updateReceiptTypeProvider, getAppModeProvider, logPageViewProvider, logToDataDogProvider, logToAnalyticsProvider, logErrorToDataDogProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved and leaves all four logging
   * members unset; a caller using it directly must inject them separately, for example with
   * ReceiptSetupViewModel_MembersInjector.
   */
  public static ReceiptSetupViewModel newInstance(
      IsAutomaticPrintReceipt isAutomaticPrintReceipt, GetReceiptType getReceiptType,
      GetSelectedPrinter getSelectedPrinter,
      UpdateAutomaticPrintReceipt updateAutomaticPrintReceipt, UpdateOnboarded updateOnboarded,
      UpdateReceiptType updateReceiptType, GetAppMode getAppMode) {
    return new ReceiptSetupViewModel(isAutomaticPrintReceipt, getReceiptType, getSelectedPrinter, updateAutomaticPrintReceipt, updateOnboarded, updateReceiptType, getAppMode);
  }
}
