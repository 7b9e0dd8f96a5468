/*
 * Builds an ActiveQrOnTableViewModel from a PagedSearchQrByTableNumber and a DeleteQrCode, each
 * obtained from a Provider stored at construction. get pulls one value from each provider and
 * passes them, in that order, to newInstance, which calls the constructor. newInstance can also be
 * called directly with ready-made use cases.
 */
package com.zenmetec.console.qr.presentation.pages.tableview;

import com.zenmetec.console.qr.domain.usecase.DeleteQrCode;
import com.zenmetec.console.qr.domain.usecase.PagedSearchQrByTableNumber;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ActiveQrOnTableViewModel_Factory implements Factory<ActiveQrOnTableViewModel> {
  // This provider supplies the view model's first constructor argument.
  private final Provider<PagedSearchQrByTableNumber> searchQrByTableNumberProvider;

  private final Provider<DeleteQrCode> deleteQrCodeProvider;

  public ActiveQrOnTableViewModel_Factory(
      Provider<PagedSearchQrByTableNumber> searchQrByTableNumberProvider,
      Provider<DeleteQrCode> deleteQrCodeProvider) {
    this.searchQrByTableNumberProvider = searchQrByTableNumberProvider;
    this.deleteQrCodeProvider = deleteQrCodeProvider;
  }

  @Override
  public ActiveQrOnTableViewModel get() {
    // The providers are queried on every call, so each view model receives whatever instances the
    // providers' scoping yields.
    return newInstance(searchQrByTableNumberProvider.get(), deleteQrCodeProvider.get());
  }

  public static ActiveQrOnTableViewModel_Factory create(
      Provider<PagedSearchQrByTableNumber> searchQrByTableNumberProvider,
      Provider<DeleteQrCode> deleteQrCodeProvider) {
    // A new factory is returned on each call because it must capture the given providers.
    return new ActiveQrOnTableViewModel_Factory(searchQrByTableNumberProvider, deleteQrCodeProvider);
  }

  public static ActiveQrOnTableViewModel newInstance(
      PagedSearchQrByTableNumber searchQrByTableNumber, DeleteQrCode deleteQrCode) {
    return new ActiveQrOnTableViewModel(searchQrByTableNumber, deleteQrCode);
  }
}
