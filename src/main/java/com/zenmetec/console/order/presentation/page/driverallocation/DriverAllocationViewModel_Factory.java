/*
 * Builds DriverAllocationViewModel instances for Dagger by taking an AllocatingDriver and a
 * CancelDeliveryPartner from two providers and passing them to the view model's constructor. The
 * providers are stored at construction and asked again on each get(), while newInstance lets
 * callers that already hold both use cases skip the providers.
 */
package com.zenmetec.console.order.presentation.page.driverallocation;

import com.zenmetec.console.order.domain.usecase.delivery.AllocatingDriver;
import com.zenmetec.console.order.domain.usecase.delivery.CancelDeliveryPartner;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DriverAllocationViewModel_Factory implements Factory<DriverAllocationViewModel> {
  private final Provider<AllocatingDriver> allocatingDriverProvider;

  private final Provider<CancelDeliveryPartner> cancelDeliveryPartnerProvider;

  public DriverAllocationViewModel_Factory(Provider<AllocatingDriver> allocatingDriverProvider,
      Provider<CancelDeliveryPartner> cancelDeliveryPartnerProvider) {
    this.allocatingDriverProvider = allocatingDriverProvider;
    this.cancelDeliveryPartnerProvider = cancelDeliveryPartnerProvider;
  }

  @Override
  public DriverAllocationViewModel get() {
    // Values go in constructor order, allocating driver first and cancel partner second; whether
    // each call yields a fresh or a shared use case depends on the providers' own scope.
    return newInstance(allocatingDriverProvider.get(), cancelDeliveryPartnerProvider.get());
  }

  public static DriverAllocationViewModel_Factory create(
      Provider<AllocatingDriver> allocatingDriverProvider,
      Provider<CancelDeliveryPartner> cancelDeliveryPartnerProvider) {
    return new DriverAllocationViewModel_Factory(allocatingDriverProvider, cancelDeliveryPartnerProvider);
  }

  public static DriverAllocationViewModel newInstance(AllocatingDriver allocatingDriver,
      CancelDeliveryPartner cancelDeliveryPartner) {
    return new DriverAllocationViewModel(allocatingDriver, cancelDeliveryPartner);
  }
}
