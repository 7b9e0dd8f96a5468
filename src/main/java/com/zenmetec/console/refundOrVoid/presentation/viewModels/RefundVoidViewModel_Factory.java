/*
 * Builds RefundVoidViewModel instances for the dependency graph in two stages. First the
 * constructor receives eight dependencies: the refund, void, OTP and passcode objects plus the
 * printer config. Then four logging objects are written into the new instance through the
 * LoggableViewModel field setters. Twelve providers are held, one per dependency, and every one is
 * asked for a value on each get call, so this factory caches nothing. The static create method
 * only wires providers into a factory, while newInstance performs just the constructor stage.
 */
package com.zenmetec.console.refundOrVoid.presentation.viewModels;

import com.zenmetec.android.ui.base.LoggableViewModel_MembersInjector;
import com.zenmetec.console.core.config.PrinterConsoleConfig;
import com.zenmetec.console.logger.analytics.LogToAnalytics;
import com.zenmetec.console.logger.datadog.LogErrorToDataDog;
import com.zenmetec.console.logger.datadog.LogPageView;
import com.zenmetec.console.logger.datadog.LogToDataDog;
import com.zenmetec.console.refundOrVoid.domain.useCases.CallVoidOrderUseCase;
import com.zenmetec.console.refundOrVoid.domain.useCases.CheckOtpUseCase;
import com.zenmetec.console.refundOrVoid.domain.useCases.CheckPasscodeUseCase;
import com.zenmetec.console.refundOrVoid.domain.useCases.CheckRefundFlagUseCase;
import com.zenmetec.console.refundOrVoid.domain.useCases.GetOtpResponseUseCase;
import com.zenmetec.console.refundOrVoid.domain.useCases.RequestTerminalRefund;
import com.zenmetec.console.refundOrVoid.domain.useCases.UpdateRefundV4UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RefundVoidViewModel_Factory implements Factory<RefundVoidViewModel> {
  // The first eight providers feed the constructor, in the same order as its parameters.
  private final Provider<CallVoidOrderUseCase> callVoidOrderUseCaseProvider;

  private final Provider<GetOtpResponseUseCase> getOtpResponseUseCaseProvider;

  private final Provider<CheckOtpUseCase> checkOtpUseCaseProvider;

  private final Provider<CheckPasscodeUseCase> checkPasscodeUseCaseProvider;

  private final Provider<PrinterConsoleConfig> printerConsoleConfigProvider;

  private final Provider<UpdateRefundV4UseCase> updateRefundUseCaseProvider;

  private final Provider<RequestTerminalRefund> requestTerminalRefundProvider;

  private final Provider<CheckRefundFlagUseCase> checkRefundFlagUseCaseProvider;

  // The last four providers never reach the constructor. get uses them only after the instance
  // exists.
  private final Provider<LogPageView> logPageViewProvider;

  private final Provider<LogToDataDog> logToDataDogProvider;

  private final Provider<LogToAnalytics> logToAnalyticsProvider;

  private final Provider<LogErrorToDataDog> logErrorToDataDogProvider;

  // Stores the providers without calling them, so no dependency is created until get runs.
  public RefundVoidViewModel_Factory(Provider<CallVoidOrderUseCase> callVoidOrderUseCaseProvider,
      Provider<GetOtpResponseUseCase> getOtpResponseUseCaseProvider,
      Provider<CheckOtpUseCase> checkOtpUseCaseProvider,
      Provider<CheckPasscodeUseCase> checkPasscodeUseCaseProvider,
      Provider<PrinterConsoleConfig> printerConsoleConfigProvider,
      Provider<UpdateRefundV4UseCase> updateRefundUseCaseProvider,
      Provider<RequestTerminalRefund> requestTerminalRefundProvider,
      Provider<CheckRefundFlagUseCase> checkRefundFlagUseCaseProvider,
      Provider<LogPageView> logPageViewProvider, Provider<LogToDataDog> logToDataDogProvider,
      Provider<LogToAnalytics> logToAnalyticsProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    this.callVoidOrderUseCaseProvider = callVoidOrderUseCaseProvider;
    this.getOtpResponseUseCaseProvider = getOtpResponseUseCaseProvider;
    this.checkOtpUseCaseProvider = checkOtpUseCaseProvider;
    this.checkPasscodeUseCaseProvider = checkPasscodeUseCaseProvider;
    this.printerConsoleConfigProvider = printerConsoleConfigProvider;
    this.updateRefundUseCaseProvider = updateRefundUseCaseProvider;
    this.requestTerminalRefundProvider = requestTerminalRefundProvider;
    this.checkRefundFlagUseCaseProvider = checkRefundFlagUseCaseProvider;
    this.logPageViewProvider = logPageViewProvider;
    this.logToDataDogProvider = logToDataDogProvider;
    this.logToAnalyticsProvider = logToAnalyticsProvider;
    this.logErrorToDataDogProvider = logErrorToDataDogProvider;
  }

  @Override
  public RefundVoidViewModel get() {
    // Each get call constructs a new view model and pulls one value from every constructor
    // provider. Whether those values are shared between calls depends on the providers themselves,
    // not on this factory.
    RefundVoidViewModel instance = newInstance(callVoidOrderUseCaseProvider.get(), getOtpResponseUseCaseProvider.get(), checkOtpUseCaseProvider.get(), checkPasscodeUseCaseProvider.get(), printerConsoleConfigProvider.get(), updateRefundUseCaseProvider.get(), requestTerminalRefundProvider.get(), checkRefundFlagUseCaseProvider.get());
    // The logging fields are assigned only after construction. The RefundVoidViewModel constructor
    // and initializers therefore run while these four fields are still unset, so code there cannot
    // log through them.
    LoggableViewModel_MembersInjector.injectLogPageView(instance, logPageViewProvider.get());
    LoggableViewModel_MembersInjector.injectLogToDataDog(instance, logToDataDogProvider.get());
    LoggableViewModel_MembersInjector.injectLogToAnalytics(instance, logToAnalyticsProvider.get());
    LoggableViewModel_MembersInjector.injectLogErrorToDataDog(instance, logErrorToDataDogProvider.get());
    // At this point all twelve dependencies are in place: eight through the constructor and four
    // through the setters.
    return instance;
  }

  // Wraps the providers in a new factory. It performs no lookup and creates no dependency.
  public static RefundVoidViewModel_Factory create(
      Provider<CallVoidOrderUseCase> callVoidOrderUseCaseProvider,
      Provider<GetOtpResponseUseCase> getOtpResponseUseCaseProvider,
      Provider<CheckOtpUseCase> checkOtpUseCaseProvider,
      Provider<CheckPasscodeUseCase> checkPasscodeUseCaseProvider,
      Provider<PrinterConsoleConfig> printerConsoleConfigProvider,
      Provider<UpdateRefundV4UseCase> updateRefundUseCaseProvider,
      Provider<RequestTerminalRefund> requestTerminalRefundProvider,
      Provider<CheckRefundFlagUseCase> checkRefundFlagUseCaseProvider,
      Provider<LogPageView> logPageViewProvider, Provider<LogToDataDog> logToDataDogProvider,
      Provider<LogToAnalytics> logToAnalyticsProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    return new RefundVoidViewModel_Factory(callVoidOrderUseCaseProvider, getOtpResponseUseCaseProvider, checkOtpUseCaseProvider, checkPasscodeUseCaseProvider, printerConsoleConfigProvider, updateRefundUseCaseProvider, requestTerminalRefundProvider, checkRefundFlagUseCaseProvider, logPageViewProvider, logToDataDogProvider, logToAnalyticsProvider, logErrorToDataDogProvider);
  }

  // Runs the constructor stage only. A view model built here has none of the four logging fields
  // set, so a caller must inject them separately, as get does.
  public static RefundVoidViewModel newInstance(CallVoidOrderUseCase callVoidOrderUseCase,
      GetOtpResponseUseCase getOtpResponseUseCase, CheckOtpUseCase checkOtpUseCase,
      CheckPasscodeUseCase checkPasscodeUseCase, PrinterConsoleConfig printerConsoleConfig,
      UpdateRefundV4UseCase updateRefundUseCase, RequestTerminalRefund requestTerminalRefund,
      CheckRefundFlagUseCase checkRefundFlagUseCase) {
    return new RefundVoidViewModel(callVoidOrderUseCase, getOtpResponseUseCase, checkOtpUseCase, checkPasscodeUseCase, printerConsoleConfig, updateRefundUseCase, requestTerminalRefund, checkRefundFlagUseCase);
  }
}
