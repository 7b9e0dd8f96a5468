/*
 * Builds SettingRepositoryImpl from thirteen dependencies, each held behind its own Provider. The
 * constructor and the static create only store those providers, so no dependency is resolved until
 * get() is called. get() then takes one instance from every provider and hands them to
 * newInstance, which calls the SettingRepositoryImpl constructor. newInstance can also be called
 * directly with ready-made instances, skipping the providers. The parameter order is the same in
 * the constructor, create, get and newInstance, and it must match the SettingRepositoryImpl
 * constructor.
 */
package com.zenmetec.tabsquareprinterconsole.db.repository;

import com.zenmetec.console.core.data.healtcheck.repository.ServiceHealthRepository;
import com.zenmetec.console.core.util.datastore.ConfigDataStore;
import com.zenmetec.console.deviceManagement.domain.repository.DeviceManagementRepository;
import com.zenmetec.console.order.domain.repository.LiveOrderRepository;
import com.zenmetec.console.pauseorder.data.db.PartnerWithPauseStatusDao;
import com.zenmetec.console.payment.domain.repository.PaymentMethodRepository;
import com.zenmetec.console.printer.domain.repository.PendingReceiptRepository;
import com.zenmetec.console.printer.domain.usecase.ClearAllPrintingQueue;
import com.zenmetec.console.setting.domain.repository.FoodCourtRepository;
import com.zenmetec.console.setting.domain.repository.StorePrinterRepository;
import com.zenmetec.console.setting.domain.repository.TerminalRepository;
import com.zenmetec.tabsquareprinterconsole.database.WorkerDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingRepositoryImpl_Factory implements Factory<SettingRepositoryImpl> {
  /**
   * Providers are kept instead of instances so that each get() asks them again. Whether that
   * returns a shared object or a new one depends on how each binding is scoped, not on this
   * factory.
   */
  private final javax.inject.Provider<DeviceManagementRepository> deviceManagementRepositoryProvider;

  private final javax.inject.Provider<ConfigDataStore> configDataStoreProvider;

  private final javax.inject.Provider<ClearAllPrintingQueue> clearAllPrintingQueueProvider;

  private final javax.inject.Provider<LiveOrderRepository> liveOrderRepositoryProvider;

  private final javax.inject.Provider<FoodCourtRepository> foodCourtRepositoryProvider;

  private final javax.inject.Provider<WorkerDao> workerDaoProvider;

  private final javax.inject.Provider<PartnerWithPauseStatusDao> partnerWithPauseStatusDaoProvider;

  private final javax.inject.Provider<StorePrinterRepository> storePrinterRepositoryProvider;

  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  private final javax.inject.Provider<TerminalRepository> terminalRepositoryProvider;

  private final javax.inject.Provider<PendingReceiptRepository> pendingReceiptRepositoryProvider;

  private final Provider<ServiceHealthRepository> serviceHealthRepositoryProvider;

  /**
   * This dependency is typed to the concrete OrderDisplayRepositoryImpl rather than to an
   * interface, so the object graph must be able to supply that class itself.
   */
  private final Provider<com.zenmetec.console.order.data.repository.OrderDisplayRepositoryImpl> orderDisplayRepositoryImplProvider;

  public SettingRepositoryImpl_Factory(
	  Provider<DeviceManagementRepository> deviceManagementRepositoryProvider,
	  Provider<ConfigDataStore> configDataStoreProvider,
	  Provider<ClearAllPrintingQueue> clearAllPrintingQueueProvider,
	  Provider<LiveOrderRepository> liveOrderRepositoryProvider,
	  Provider<FoodCourtRepository> foodCourtRepositoryProvider,
	  Provider<WorkerDao> workerDaoProvider,
	  Provider<PartnerWithPauseStatusDao> partnerWithPauseStatusDaoProvider,
	  Provider<StorePrinterRepository> storePrinterRepositoryProvider,
	  Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
	  Provider<TerminalRepository> terminalRepositoryProvider,
	  Provider<PendingReceiptRepository> pendingReceiptRepositoryProvider,
	  Provider<ServiceHealthRepository> serviceHealthRepositoryProvider,
	  Provider<com.zenmetec.console.order.data.repository.OrderDisplayRepositoryImpl> orderDisplayRepositoryImplProvider) {
    // Only assignments happen here, and no provider is called. Building the factory therefore
    // never touches the dependency graph, and a null provider only fails later, with a
    // NullPointerException inside get().
    this.deviceManagementRepositoryProvider = deviceManagementRepositoryProvider;
    this.configDataStoreProvider = configDataStoreProvider;
    this.clearAllPrintingQueueProvider = clearAllPrintingQueueProvider;
    this.liveOrderRepositoryProvider = liveOrderRepositoryProvider;
    this.foodCourtRepositoryProvider = foodCourtRepositoryProvider;
    this.workerDaoProvider = workerDaoProvider;
    this.partnerWithPauseStatusDaoProvider = partnerWithPauseStatusDaoProvider;
    this.storePrinterRepositoryProvider = storePrinterRepositoryProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.terminalRepositoryProvider = terminalRepositoryProvider;
    this.pendingReceiptRepositoryProvider = pendingReceiptRepositoryProvider;
    this.serviceHealthRepositoryProvider = serviceHealthRepositoryProvider;
    this.orderDisplayRepositoryImplProvider = orderDisplayRepositoryImplProvider;
  }

  @Override
  public SettingRepositoryImpl get() {
    // Java evaluates arguments left to right, so the providers are resolved in declaration order,
    // from deviceManagementRepositoryProvider to orderDisplayRepositoryImplProvider. If one of
    // them throws, the later providers are never called and no SettingRepositoryImpl is built.
    // Each successful call constructs a new SettingRepositoryImpl.
    return newInstance(deviceManagementRepositoryProvider.get(), configDataStoreProvider.get(), clearAllPrintingQueueProvider.get(), liveOrderRepositoryProvider.get(), foodCourtRepositoryProvider.get(), workerDaoProvider.get(), partnerWithPauseStatusDaoProvider.get(), storePrinterRepositoryProvider.get(), paymentMethodRepositoryProvider.get(), terminalRepositoryProvider.get(), pendingReceiptRepositoryProvider.get(), serviceHealthRepositoryProvider.get(), orderDisplayRepositoryImplProvider.get());
  }

  public static SettingRepositoryImpl_Factory create(
	  Provider<DeviceManagementRepository> deviceManagementRepositoryProvider,
	  Provider<ConfigDataStore> configDataStoreProvider,
	  Provider<ClearAllPrintingQueue> clearAllPrintingQueueProvider,
	  Provider<LiveOrderRepository> liveOrderRepositoryProvider,
	  Provider<FoodCourtRepository> foodCourtRepositoryProvider,
	  Provider<WorkerDao> workerDaoProvider,
	  Provider<PartnerWithPauseStatusDao> partnerWithPauseStatusDaoProvider,
	  Provider<StorePrinterRepository> storePrinterRepositoryProvider,
	  Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
	  Provider<TerminalRepository> terminalRepositoryProvider,
	  Provider<PendingReceiptRepository> pendingReceiptRepositoryProvider,
	  Provider<ServiceHealthRepository> serviceHealthRepositoryProvider,
	  Provider<com.zenmetec.console.order.data.repository.OrderDisplayRepositoryImpl> orderDisplayRepositoryImplProvider) {
    // Does the same as the constructor and keeps no cache, so every call returns a separate
    // factory holding the same providers.
    return new SettingRepositoryImpl_Factory(deviceManagementRepositoryProvider, configDataStoreProvider, clearAllPrintingQueueProvider, liveOrderRepositoryProvider, foodCourtRepositoryProvider, workerDaoProvider, partnerWithPauseStatusDaoProvider, storePrinterRepositoryProvider, paymentMethodRepositoryProvider, terminalRepositoryProvider, pendingReceiptRepositoryProvider, serviceHealthRepositoryProvider, orderDisplayRepositoryImplProvider);
  }

  public static SettingRepositoryImpl newInstance(
	  DeviceManagementRepository deviceManagementRepository, ConfigDataStore configDataStore,
	  ClearAllPrintingQueue clearAllPrintingQueue, LiveOrderRepository liveOrderRepository,
	  FoodCourtRepository foodCourtRepository, WorkerDao workerDao,
	  PartnerWithPauseStatusDao partnerWithPauseStatusDao,
	  StorePrinterRepository storePrinterRepository,
	  PaymentMethodRepository paymentMethodRepository, TerminalRepository terminalRepository,
	  PendingReceiptRepository pendingReceiptRepository,
	  ServiceHealthRepository serviceHealthRepository,
	  com.zenmetec.console.order.data.repository.OrderDisplayRepositoryImpl orderDisplayRepositoryImpl) {
    // The instances go straight into the SettingRepositoryImpl constructor with no null check of
    // their own, unlike the module-backed factories that wrap their results in
    // checkNotNullFromProvides.
    return new SettingRepositoryImpl(deviceManagementRepository, configDataStore, clearAllPrintingQueue, liveOrderRepository, foodCourtRepository, workerDao, partnerWithPauseStatusDao, storePrinterRepository, paymentMethodRepository, terminalRepository, pendingReceiptRepository, serviceHealthRepository, orderDisplayRepositoryImpl);
  }
}
