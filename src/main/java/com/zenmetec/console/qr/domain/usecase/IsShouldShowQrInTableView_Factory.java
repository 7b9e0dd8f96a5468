/*
 * Supplies IsShouldShowQrInTableView use cases to Dagger by combining a QrRepository with an
 * OrderSettingRepository from the core module. Both come from providers stored at construction.
 * get() resolves them and hands them to newInstance, which passes the QR repository first and the
 * order-setting repository second, the same order the constructor takes.
 */
package com.zenmetec.console.qr.domain.usecase;

import com.zenmetec.console.core.data.ordersettings.OrderSettingRepository;
import com.zenmetec.console.qr.domain.repository.QrRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsShouldShowQrInTableView_Factory implements Factory<IsShouldShowQrInTableView> {
  /**
   * Read first in get(), so it supplies the constructor's first argument.
   */
  private final Provider<QrRepository> qrRepositoryProvider;

  /**
   * Supplies the second constructor argument; its type differs from the first, so the compiler
   * rejects a swapped order.
   */
  private final Provider<OrderSettingRepository> orderSettingRepositoryProvider;

  public IsShouldShowQrInTableView_Factory(Provider<QrRepository> qrRepositoryProvider,
      Provider<OrderSettingRepository> orderSettingRepositoryProvider) {
    this.qrRepositoryProvider = qrRepositoryProvider;
    this.orderSettingRepositoryProvider = orderSettingRepositoryProvider;
  }

  @Override
  public IsShouldShowQrInTableView get() {
    // Both providers are queried on each call and a new use case is returned every time.
    return newInstance(qrRepositoryProvider.get(), orderSettingRepositoryProvider.get());
  }

  public static IsShouldShowQrInTableView_Factory create(
      Provider<QrRepository> qrRepositoryProvider,
      Provider<OrderSettingRepository> orderSettingRepositoryProvider) {
    return new IsShouldShowQrInTableView_Factory(qrRepositoryProvider, orderSettingRepositoryProvider);
  }

  public static IsShouldShowQrInTableView newInstance(QrRepository qrRepository,
      OrderSettingRepository orderSettingRepository) {
    return new IsShouldShowQrInTableView(qrRepository, orderSettingRepository);
  }
}
