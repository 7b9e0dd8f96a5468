/*
 * Supplies GetEcmsSettingsUpdate use cases to Dagger, wiring in merchant, store printer and
 * payment method repositories plus an error logger that reports to Datadog. Every construction
 * goes through newInstance: get() resolves the four providers and forwards them, while create()
 * only wraps the providers in a factory and resolves nothing. No built instance is kept here, so
 * whether calls share objects depends wholly on how the providers are bound.
 */
package com.zenmetec.console.setting.domain.usecases;

import com.zenmetec.console.logger.datadog.LogErrorToDataDog;
import com.zenmetec.console.payment.domain.repository.PaymentMethodRepository;
import com.zenmetec.console.setting.domain.repository.MerchantRepository;
import com.zenmetec.console.setting.domain.repository.StorePrinterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEcmsSettingsUpdate_Factory implements Factory<GetEcmsSettingsUpdate> {
  private final Provider<MerchantRepository> repositoryProvider;

  private final Provider<StorePrinterRepository> printerRepositoryProvider;

  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  private final Provider<LogErrorToDataDog> logErrorToDataDogProvider;

  public GetEcmsSettingsUpdate_Factory(Provider<MerchantRepository> repositoryProvider,
      Provider<StorePrinterRepository> printerRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    this.repositoryProvider = repositoryProvider;
    this.printerRepositoryProvider = printerRepositoryProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.logErrorToDataDogProvider = logErrorToDataDogProvider;
  }

  @Override
  public GetEcmsSettingsUpdate get() {
    // The arguments are resolved in constructor order on every call. If any provider throws, the
    // exception escapes and no use case is built.
    return newInstance(repositoryProvider.get(), printerRepositoryProvider.get(), paymentMethodRepositoryProvider.get(), logErrorToDataDogProvider.get());
  }

  public static GetEcmsSettingsUpdate_Factory create(
      Provider<MerchantRepository> repositoryProvider,
      Provider<StorePrinterRepository> printerRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    return new GetEcmsSettingsUpdate_Factory(repositoryProvider, printerRepositoryProvider, paymentMethodRepositoryProvider, logErrorToDataDogProvider);
  }

  /**
   * Takes plain instances, so callers such as tests can build the use case without providers.
   */
  public static GetEcmsSettingsUpdate newInstance(MerchantRepository repository,
      StorePrinterRepository printerRepository,
      PaymentMethodRepository paymentMethodRepository,
      LogErrorToDataDog logErrorToDataDog) {
    return new GetEcmsSettingsUpdate(repository, printerRepository, paymentMethodRepository, logErrorToDataDog);
  }
}
