/*
 * Produces PostPayViewModel instances from five dependencies: QR deletion, search by table number,
 * orders on a table, the latest-order notification and the app config. The constructor stores one
 * provider per dependency. get() asks each provider for a value and forwards the values to
 * newInstance, which calls the view model's constructor. create() wraps the providers, and
 * newInstance serves callers that already hold the objects.
 */
package com.zenmetec.console.qr.presentation.pages.postpay.viewmodel;

import com.zenmetec.console.qr.domain.usecase.DeleteQrCode;
import com.zenmetec.console.qr.domain.usecase.GetAppConfig;
import com.zenmetec.console.qr.domain.usecase.LatestOrderNotification;
import com.zenmetec.console.qr.domain.usecase.OrdersOnTable;
import com.zenmetec.console.qr.domain.usecase.SearchQrByTableNumber;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostPayViewModel_Factory implements Factory<PostPayViewModel> {
  private final Provider<DeleteQrCode> deleteQrCodeProvider;

  private final Provider<SearchQrByTableNumber> searchQrByTableNumberProvider;

  private final Provider<OrdersOnTable> ordersOnTableProvider;

  /**
   * Supplies the LatestOrderNotification that reaches the constructor as its listenLatestOrder
   * argument.
   */
  private final Provider<LatestOrderNotification> listenLatestOrderProvider;

  private final Provider<GetAppConfig> getAppConfigProvider;

  public PostPayViewModel_Factory(Provider<DeleteQrCode> deleteQrCodeProvider,
      Provider<SearchQrByTableNumber> searchQrByTableNumberProvider,
      Provider<OrdersOnTable> ordersOnTableProvider,
      Provider<LatestOrderNotification> listenLatestOrderProvider,
      Provider<GetAppConfig> getAppConfigProvider) {
    this.deleteQrCodeProvider = deleteQrCodeProvider;
    this.searchQrByTableNumberProvider = searchQrByTableNumberProvider;
    this.ordersOnTableProvider = ordersOnTableProvider;
    this.listenLatestOrderProvider = listenLatestOrderProvider;
    this.getAppConfigProvider = getAppConfigProvider;
  }

  @Override
  public PostPayViewModel get() {
    // Provider values are fetched in argument order on every call, so each call yields a separate
    // PostPayViewModel.
    return newInstance(deleteQrCodeProvider.get(), searchQrByTableNumberProvider.get(), ordersOnTableProvider.get(), listenLatestOrderProvider.get(), getAppConfigProvider.get());
  }

  public static PostPayViewModel_Factory create(Provider<DeleteQrCode> deleteQrCodeProvider,
      Provider<SearchQrByTableNumber> searchQrByTableNumberProvider,
      Provider<OrdersOnTable> ordersOnTableProvider,
      Provider<LatestOrderNotification> listenLatestOrderProvider,
      Provider<GetAppConfig> getAppConfigProvider) {
    return new PostPayViewModel_Factory(deleteQrCodeProvider, searchQrByTableNumberProvider, ordersOnTableProvider, listenLatestOrderProvider, getAppConfigProvider);
  }

  /**
   * Calls the constructor directly without any providers, so the parameters must stay in the
   * constructor's order.
   */
  public static PostPayViewModel newInstance(DeleteQrCode deleteQrCode,
      SearchQrByTableNumber searchQrByTableNumber, OrdersOnTable ordersOnTable,
      LatestOrderNotification listenLatestOrder, GetAppConfig getAppConfig) {
    return new PostPayViewModel(deleteQrCode, searchQrByTableNumber, ordersOnTable, listenLatestOrder, getAppConfig);
  }
}
