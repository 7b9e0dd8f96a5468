/*
 * Supplies GetMerchantConfiguration use cases to Dagger with the widest dependency set in this
 * package: merchant, store printer, payment method and terminal repositories, a
 * CacheFoodCourtCategories use case and a Datadog error logger. The six providers are stored as
 * given. Each get() resolves all six in turn and hands them to newInstance, the single constructor
 * call site. GetFoodCourtName_Factory takes a provider of this use case, so building a food court
 * name use case can lead to a get() here.
 */
package com.zenmetec.console.setting.domain.usecases;

import com.zenmetec.console.logger.datadog.LogErrorToDataDog;
import com.zenmetec.console.payment.domain.repository.PaymentMethodRepository;
import com.zenmetec.console.setting.domain.repository.MerchantRepository;
import com.zenmetec.console.setting.domain.repository.StorePrinterRepository;
import com.zenmetec.console.setting.domain.repository.TerminalRepository;
import com.zenmetec.console.setting.domain.usecases.consolefeature.CacheFoodCourtCategories;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMerchantConfiguration_Factory implements Factory<GetMerchantConfiguration> {
  private final Provider<MerchantRepository> repositoryProvider;

  private final Provider<StorePrinterRepository> printerRepositoryProvider;

  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  private final Provider<TerminalRepository> terminalRepositoryProvider;

  private final Provider<CacheFoodCourtCategories> cacheFoodCourtCategoriesProvider;

  private final Provider<LogErrorToDataDog> logErrorToDataDogProvider;

  public GetMerchantConfiguration_Factory(Provider<MerchantRepository> repositoryProvider,
      Provider<StorePrinterRepository> printerRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<TerminalRepository> terminalRepositoryProvider,
      Provider<CacheFoodCourtCategories> cacheFoodCourtCategoriesProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    this.repositoryProvider = repositoryProvider;
    this.printerRepositoryProvider = printerRepositoryProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.terminalRepositoryProvider = terminalRepositoryProvider;
    this.cacheFoodCourtCategoriesProvider = cacheFoodCourtCategoriesProvider;
    this.logErrorToDataDogProvider = logErrorToDataDogProvider;
  }

  @Override
  public GetMerchantConfiguration get() {
    // Six provider calls run left to right on each get(), matching the constructor's parameter
    // order. Because all six types differ, a misordered argument fails to compile rather than
    // silently swapping values.
    return newInstance(repositoryProvider.get(), printerRepositoryProvider.get(), paymentMethodRepositoryProvider.get(), terminalRepositoryProvider.get(), cacheFoodCourtCategoriesProvider.get(), logErrorToDataDogProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called on the returned factory.
   */
  public static GetMerchantConfiguration_Factory create(
      Provider<MerchantRepository> repositoryProvider,
      Provider<StorePrinterRepository> printerRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<TerminalRepository> terminalRepositoryProvider,
      Provider<CacheFoodCourtCategories> cacheFoodCourtCategoriesProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    return new GetMerchantConfiguration_Factory(repositoryProvider, printerRepositoryProvider, paymentMethodRepositoryProvider, terminalRepositoryProvider, cacheFoodCourtCategoriesProvider, logErrorToDataDogProvider);
  }

  /**
   * Lets callers build the use case from plain instances, such as substitutes in tests, without
   * going through providers.
   */
  public static GetMerchantConfiguration newInstance(MerchantRepository repository,
      StorePrinterRepository printerRepository,
      PaymentMethodRepository paymentMethodRepository, TerminalRepository terminalRepository,
      CacheFoodCourtCategories cacheFoodCourtCategories, LogErrorToDataDog logErrorToDataDog) {
    return new GetMerchantConfiguration(repository, printerRepository, paymentMethodRepository, terminalRepository, cacheFoodCourtCategories, logErrorToDataDog);
  }
}
