/*
 * Writes 23 dependencies into the fields of a ZenmeTecOrderService that already exists. The
 * constructor, or the static create method that forwards to it, only captures one Provider per
 * dependency and resolves nothing. Each injectMembers call asks every Provider for a value in a
 * fixed order and passes it to a matching static inject method, which makes a single direct field
 * write. The static methods hold no state and can also be called alone to set one field.
 */
package com.zenmetec.service;

import com.zenmetec.console.core.LaunchDarklyInstance;
import com.zenmetec.console.core.data.tokenize.TokenRepository;
import com.zenmetec.console.core.usecase.InsertOrUpdateServiceHealth;
import com.zenmetec.console.logger.datadog.LogErrorToDataDog;
import com.zenmetec.console.logger.datadog.LogToDataDog;
import com.zenmetec.console.order.domain.usecase.CleanupOldTransactions;
import com.zenmetec.console.order.domain.usecase.liveorder.ListenDirectPrintOrder;
import com.zenmetec.console.order.domain.usecase.liveorder.ListenNewPendingOrder;
import com.zenmetec.console.order.domain.usecase.liveorder.ListenPrintingError;
import com.zenmetec.console.order.domain.usecase.liveorder.ManualFetchLiveOrders;
import com.zenmetec.console.order.domain.usecase.liveorder.NewEvaluatingPrintStatus;
import com.zenmetec.console.order.domain.usecase.liveorder.NewListenDownloadedOrder;
import com.zenmetec.console.order.domain.usecase.liveorder.UpdatePrintStatusOnTransaction;
import com.zenmetec.console.printer.domain.repository.PrintingQueueRepository;
import com.zenmetec.console.printer.domain.usecase.ObservePrintingQueue;
import com.zenmetec.console.setting.domain.usecases.mainsetting.GetNewOrderSoundStatus;
import com.zenmetec.console.setting.domain.usecases.mainsetting.GetSoundDuration;
import com.zenmetec.console.setting.domain.usecases.mainsetting.IsPendingOrderSoundEnabled;
import com.zenmetec.console.setting.domain.usecases.mainsetting.IsPrintingErrorSoundEnabled;
import com.zenmetec.console.terminalsocket.usecase.ConnectOrdersSocket;
import com.zenmetec.console.terminalsocket.usecase.DisconnectOrdersSocket;
import com.zenmetec.tabsquareprinterconsole.database.WorkerDao;
import com.zenmetec.tabsquareprinterconsole.domain.usecase.SaveBatteryLevel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of a ZenmeTecOrderService that already exists. The platform constructs
 * services through a no-argument constructor, so dependencies arrive as field writes after
 * construction rather than as constructor arguments. Every target field must be at least
 * package-visible, since it is written directly from this class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ZenmeTecOrderService_MembersInjector implements MembersInjector<ZenmeTecOrderService> {
  // Providers are kept rather than instances, so each value is obtained only when injectMembers
  // runs; whether repeated get calls return one shared object or a new one depends on how each
  // type is bound, not on this class.
  private final Provider<LogToDataDog> logToDataDogProvider;

  private final Provider<SaveBatteryLevel> saveBatteryLevelProvider;

  private final Provider<LogErrorToDataDog> logErrorToDataDogProvider;

  private final Provider<CleanupOldTransactions> cleanupOldTransactionsProvider;

  private final Provider<ManualFetchLiveOrders> manualFetchLiveOrdersProvider;

  // Named after the target field evaluatingPrintStatus on the service while the supplied type is
  // NewEvaluatingPrintStatus; provider fields here follow the service's field names, not the type
  // names.
  private final Provider<NewEvaluatingPrintStatus> evaluatingPrintStatusProvider;

  private final Provider<ObservePrintingQueue> observePrintingQueueProvider;

  private final Provider<NewListenDownloadedOrder> listenDownloadedOrderProvider;

  private final Provider<ListenNewPendingOrder> listenPendingOrderProvider;

  // Feeds the service field listentPrintingError; the name must match that field exactly, because
  // injectListentPrintingError assigns it directly.
  private final Provider<ListenPrintingError> listentPrintingErrorProvider;

  private final Provider<ListenDirectPrintOrder> listenDirectPrintOrderProvider;

  private final Provider<UpdatePrintStatusOnTransaction> updatePrintStatusOnTransactionProvider;

  private final Provider<ConnectOrdersSocket> connectOrdersSocketProvider;

  private final Provider<DisconnectOrdersSocket> disconnectOrdersSocketProvider;

  // Supplies a GetNewOrderSoundStatus, which is stored in the service field
  // getNewOrderSoundEnabled.
  private final Provider<GetNewOrderSoundStatus> getNewOrderSoundEnabledProvider;

  private final Provider<IsPendingOrderSoundEnabled> isPendingOrderSoundEnabledProvider;

  // Supplies an IsPrintingErrorSoundEnabled, which is stored in the service field
  // isPrintingErrorNotificationEnabled.
  private final Provider<IsPrintingErrorSoundEnabled> isPrintingErrorNotificationEnabledProvider;

  private final Provider<GetSoundDuration> getSoundDurationProvider;

  private final Provider<InsertOrUpdateServiceHealth> insertOrUpdateServiceHealthProvider;

  private final Provider<LaunchDarklyInstance> launchDarklyInstanceProvider;

  // Supplies a PrintingQueueRepository, which is stored in the service field printQueueRepository.
  private final Provider<PrintingQueueRepository> printQueueRepositoryProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  // Last in the parameter lists and the last to be injected. A new dependency must be added in the
  // same position in the constructor, in create and in injectMembers so that all three stay
  // aligned.
  private final Provider<WorkerDao> workerDaoProvider;

  // Only stores the 23 providers, without calling or checking them, so a null provider goes
  // unnoticed here and surfaces later as a NullPointerException at its get call in injectMembers.
  // Each parameter has a distinct Provider type argument, so swapping two arguments fails to
  // compile instead of wiring the wrong field.
  public ZenmeTecOrderService_MembersInjector(Provider<LogToDataDog> logToDataDogProvider,
      Provider<SaveBatteryLevel> saveBatteryLevelProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider,
      Provider<CleanupOldTransactions> cleanupOldTransactionsProvider,
      Provider<ManualFetchLiveOrders> manualFetchLiveOrdersProvider,
      Provider<NewEvaluatingPrintStatus> evaluatingPrintStatusProvider,
      Provider<ObservePrintingQueue> observePrintingQueueProvider,
      Provider<NewListenDownloadedOrder> listenDownloadedOrderProvider,
      Provider<ListenNewPendingOrder> listenPendingOrderProvider,
      Provider<ListenPrintingError> listentPrintingErrorProvider,
      Provider<ListenDirectPrintOrder> listenDirectPrintOrderProvider,
      Provider<UpdatePrintStatusOnTransaction> updatePrintStatusOnTransactionProvider,
      Provider<ConnectOrdersSocket> connectOrdersSocketProvider,
      Provider<DisconnectOrdersSocket> disconnectOrdersSocketProvider,
      Provider<GetNewOrderSoundStatus> getNewOrderSoundEnabledProvider,
      Provider<IsPendingOrderSoundEnabled> isPendingOrderSoundEnabledProvider,
      Provider<IsPrintingErrorSoundEnabled> isPrintingErrorNotificationEnabledProvider,
      Provider<GetSoundDuration> getSoundDurationProvider,
      Provider<InsertOrUpdateServiceHealth> insertOrUpdateServiceHealthProvider,
      Provider<LaunchDarklyInstance> launchDarklyInstanceProvider,
      Provider<PrintingQueueRepository> printQueueRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider, Provider<WorkerDao> workerDaoProvider) {
    // The order of these assignments has no effect; only the order in injectMembers decides when
    // each dependency is resolved.
    this.logToDataDogProvider = logToDataDogProvider;
    this.saveBatteryLevelProvider = saveBatteryLevelProvider;
    this.logErrorToDataDogProvider = logErrorToDataDogProvider;
    this.cleanupOldTransactionsProvider = cleanupOldTransactionsProvider;
    this.manualFetchLiveOrdersProvider = manualFetchLiveOrdersProvider;
    this.evaluatingPrintStatusProvider = evaluatingPrintStatusProvider;
    this.observePrintingQueueProvider = observePrintingQueueProvider;
    this.listenDownloadedOrderProvider = listenDownloadedOrderProvider;
    this.listenPendingOrderProvider = listenPendingOrderProvider;
    this.listentPrintingErrorProvider = listentPrintingErrorProvider;
    this.listenDirectPrintOrderProvider = listenDirectPrintOrderProvider;
    this.updatePrintStatusOnTransactionProvider = updatePrintStatusOnTransactionProvider;
    this.connectOrdersSocketProvider = connectOrdersSocketProvider;
    this.disconnectOrdersSocketProvider = disconnectOrdersSocketProvider;
    this.getNewOrderSoundEnabledProvider = getNewOrderSoundEnabledProvider;
    this.isPendingOrderSoundEnabledProvider = isPendingOrderSoundEnabledProvider;
    this.isPrintingErrorNotificationEnabledProvider = isPrintingErrorNotificationEnabledProvider;
    this.getSoundDurationProvider = getSoundDurationProvider;
    this.insertOrUpdateServiceHealthProvider = insertOrUpdateServiceHealthProvider;
    this.launchDarklyInstanceProvider = launchDarklyInstanceProvider;
    this.printQueueRepositoryProvider = printQueueRepositoryProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.workerDaoProvider = workerDaoProvider;
  }

  // Forwards its 23 arguments unchanged and in the same order to the constructor. It returns the
  // result typed as the MembersInjector interface, so callers depend only on injectMembers. No
  // provider is invoked while the injector is created.
  public static MembersInjector<ZenmeTecOrderService> create(
      Provider<LogToDataDog> logToDataDogProvider,
      Provider<SaveBatteryLevel> saveBatteryLevelProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider,
      Provider<CleanupOldTransactions> cleanupOldTransactionsProvider,
      Provider<ManualFetchLiveOrders> manualFetchLiveOrdersProvider,
      Provider<NewEvaluatingPrintStatus> evaluatingPrintStatusProvider,
      Provider<ObservePrintingQueue> observePrintingQueueProvider,
      Provider<NewListenDownloadedOrder> listenDownloadedOrderProvider,
      Provider<ListenNewPendingOrder> listenPendingOrderProvider,
      Provider<ListenPrintingError> listentPrintingErrorProvider,
      Provider<ListenDirectPrintOrder> listenDirectPrintOrderProvider,
      Provider<UpdatePrintStatusOnTransaction> updatePrintStatusOnTransactionProvider,
      Provider<ConnectOrdersSocket> connectOrdersSocketProvider,
      Provider<DisconnectOrdersSocket> disconnectOrdersSocketProvider,
      Provider<GetNewOrderSoundStatus> getNewOrderSoundEnabledProvider,
      Provider<IsPendingOrderSoundEnabled> isPendingOrderSoundEnabledProvider,
      Provider<IsPrintingErrorSoundEnabled> isPrintingErrorNotificationEnabledProvider,
      Provider<GetSoundDuration> getSoundDurationProvider,
      Provider<InsertOrUpdateServiceHealth> insertOrUpdateServiceHealthProvider,
      Provider<LaunchDarklyInstance> launchDarklyInstanceProvider,
      Provider<PrintingQueueRepository> printQueueRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider, Provider<WorkerDao> workerDaoProvider) {
    return new ZenmeTecOrderService_MembersInjector(logToDataDogProvider, saveBatteryLevelProvider, logErrorToDataDogProvider, cleanupOldTransactionsProvider, manualFetchLiveOrdersProvider, evaluatingPrintStatusProvider, observePrintingQueueProvider, listenDownloadedOrderProvider, listenPendingOrderProvider, listentPrintingErrorProvider, listenDirectPrintOrderProvider, updatePrintStatusOnTransactionProvider, connectOrdersSocketProvider, disconnectOrdersSocketProvider, getNewOrderSoundEnabledProvider, isPendingOrderSoundEnabledProvider, isPrintingErrorNotificationEnabledProvider, getSoundDurationProvider, insertOrUpdateServiceHealthProvider, launchDarklyInstanceProvider, printQueueRepositoryProvider, tokenRepositoryProvider, workerDaoProvider);
  }

  // Resolves every provider exactly once per call and writes the results in declaration order,
  // ending with workerDao. Nothing is rolled back: if a get call throws, earlier fields are
  // already written and later ones keep their previous values, which are null on a fresh instance.
  // A null instance fails with NullPointerException at the first field write, after the first
  // provider has already been asked for a value. Calling this again on the same instance reassigns
  // all 23 fields with whatever the providers return at that time.
  @Override
  public void injectMembers(ZenmeTecOrderService instance) {
    // Each get result goes straight into its static setter and is not cached here, so every later
    // injectMembers call asks the provider again.
    injectLogToDataDog(instance, logToDataDogProvider.get());
    injectSaveBatteryLevel(instance, saveBatteryLevelProvider.get());
    injectLogErrorToDataDog(instance, logErrorToDataDogProvider.get());
    injectCleanupOldTransactions(instance, cleanupOldTransactionsProvider.get());
    injectManualFetchLiveOrders(instance, manualFetchLiveOrdersProvider.get());
    injectEvaluatingPrintStatus(instance, evaluatingPrintStatusProvider.get());
    injectObservePrintingQueue(instance, observePrintingQueueProvider.get());
    injectListenDownloadedOrder(instance, listenDownloadedOrderProvider.get());
    injectListenPendingOrder(instance, listenPendingOrderProvider.get());
    injectListentPrintingError(instance, listentPrintingErrorProvider.get());
    injectListenDirectPrintOrder(instance, listenDirectPrintOrderProvider.get());
    injectUpdatePrintStatusOnTransaction(instance, updatePrintStatusOnTransactionProvider.get());
    // The connect and disconnect socket use cases are only resolved and stored side by side; this
    // class never invokes either of them.
    injectConnectOrdersSocket(instance, connectOrdersSocketProvider.get());
    injectDisconnectOrdersSocket(instance, disconnectOrdersSocketProvider.get());
    injectGetNewOrderSoundEnabled(instance, getNewOrderSoundEnabledProvider.get());
    injectIsPendingOrderSoundEnabled(instance, isPendingOrderSoundEnabledProvider.get());
    injectIsPrintingErrorNotificationEnabled(instance, isPrintingErrorNotificationEnabledProvider.get());
    injectGetSoundDuration(instance, getSoundDurationProvider.get());
    injectInsertOrUpdateServiceHealth(instance, insertOrUpdateServiceHealthProvider.get());
    injectLaunchDarklyInstance(instance, launchDarklyInstanceProvider.get());
    injectPrintQueueRepository(instance, printQueueRepositoryProvider.get());
    injectTokenRepository(instance, tokenRepositoryProvider.get());
    injectWorkerDao(instance, workerDaoProvider.get());
  }

  // Each static inject method is a single unchecked field write. Null is stored as given, and a
  // second call overwrites the earlier value. Because the method is static, it needs no injector
  // instance and can set this one field on its own.
  public static void injectLogToDataDog(ZenmeTecOrderService instance, LogToDataDog logToDataDog) {
    instance.logToDataDog = logToDataDog;
  }

  public static void injectSaveBatteryLevel(ZenmeTecOrderService instance,
      SaveBatteryLevel saveBatteryLevel) {
    instance.saveBatteryLevel = saveBatteryLevel;
  }

  // Like every target here, the field must be non-final as well as visible from this package,
  // since it is assigned after the service is constructed.
  public static void injectLogErrorToDataDog(ZenmeTecOrderService instance,
      LogErrorToDataDog logErrorToDataDog) {
    instance.logErrorToDataDog = logErrorToDataDog;
  }

  public static void injectCleanupOldTransactions(ZenmeTecOrderService instance,
      CleanupOldTransactions cleanupOldTransactions) {
    instance.cleanupOldTransactions = cleanupOldTransactions;
  }

  public static void injectManualFetchLiveOrders(ZenmeTecOrderService instance,
      ManualFetchLiveOrders manualFetchLiveOrders) {
    instance.manualFetchLiveOrders = manualFetchLiveOrders;
  }

  // Writes a NewEvaluatingPrintStatus into the field named evaluatingPrintStatus; the method takes
  // its name from the field, not from the type.
  public static void injectEvaluatingPrintStatus(ZenmeTecOrderService instance,
      NewEvaluatingPrintStatus evaluatingPrintStatus) {
    instance.evaluatingPrintStatus = evaluatingPrintStatus;
  }

  public static void injectObservePrintingQueue(ZenmeTecOrderService instance,
      ObservePrintingQueue observePrintingQueue) {
    instance.observePrintingQueue = observePrintingQueue;
  }

  public static void injectListenDownloadedOrder(ZenmeTecOrderService instance,
      NewListenDownloadedOrder listenDownloadedOrder) {
    instance.listenDownloadedOrder = listenDownloadedOrder;
  }

  public static void injectListenPendingOrder(ZenmeTecOrderService instance,
      ListenNewPendingOrder listenPendingOrder) {
    instance.listenPendingOrder = listenPendingOrder;
  }

  // Targets the field listentPrintingError by that exact name, so renaming the service field means
  // changing this write, the method name and the provider field together.
  public static void injectListentPrintingError(ZenmeTecOrderService instance,
      ListenPrintingError listentPrintingError) {
    instance.listentPrintingError = listentPrintingError;
  }

  public static void injectListenDirectPrintOrder(ZenmeTecOrderService instance,
      ListenDirectPrintOrder listenDirectPrintOrder) {
    instance.listenDirectPrintOrder = listenDirectPrintOrder;
  }

  public static void injectUpdatePrintStatusOnTransaction(ZenmeTecOrderService instance,
      UpdatePrintStatusOnTransaction updatePrintStatusOnTransaction) {
    instance.updatePrintStatusOnTransaction = updatePrintStatusOnTransaction;
  }

  public static void injectConnectOrdersSocket(ZenmeTecOrderService instance,
      ConnectOrdersSocket connectOrdersSocket) {
    instance.connectOrdersSocket = connectOrdersSocket;
  }

  public static void injectDisconnectOrdersSocket(ZenmeTecOrderService instance,
      DisconnectOrdersSocket disconnectOrdersSocket) {
    instance.disconnectOrdersSocket = disconnectOrdersSocket;
  }

  // Stores a GetNewOrderSoundStatus in getNewOrderSoundEnabled; the setter is named after the
  // field, not after the type it receives.
  public static void injectGetNewOrderSoundEnabled(ZenmeTecOrderService instance,
      GetNewOrderSoundStatus getNewOrderSoundEnabled) {
    instance.getNewOrderSoundEnabled = getNewOrderSoundEnabled;
  }

  public static void injectIsPendingOrderSoundEnabled(ZenmeTecOrderService instance,
      IsPendingOrderSoundEnabled isPendingOrderSoundEnabled) {
    instance.isPendingOrderSoundEnabled = isPendingOrderSoundEnabled;
  }

  // Stores an IsPrintingErrorSoundEnabled in isPrintingErrorNotificationEnabled, again named after
  // the field rather than the type.
  public static void injectIsPrintingErrorNotificationEnabled(ZenmeTecOrderService instance,
      IsPrintingErrorSoundEnabled isPrintingErrorNotificationEnabled) {
    instance.isPrintingErrorNotificationEnabled = isPrintingErrorNotificationEnabled;
  }

  public static void injectGetSoundDuration(ZenmeTecOrderService instance,
      GetSoundDuration getSoundDuration) {
    instance.getSoundDuration = getSoundDuration;
  }

  public static void injectInsertOrUpdateServiceHealth(ZenmeTecOrderService instance,
      InsertOrUpdateServiceHealth insertOrUpdateServiceHealth) {
    instance.insertOrUpdateServiceHealth = insertOrUpdateServiceHealth;
  }

  public static void injectLaunchDarklyInstance(ZenmeTecOrderService instance,
      LaunchDarklyInstance launchDarklyInstance) {
    instance.launchDarklyInstance = launchDarklyInstance;
  }

  // Stores a PrintingQueueRepository in the field printQueueRepository; the method follows the
  // field's shorter name.
  public static void injectPrintQueueRepository(ZenmeTecOrderService instance,
      PrintingQueueRepository printQueueRepository) {
    instance.printQueueRepository = printQueueRepository;
  }

  public static void injectTokenRepository(ZenmeTecOrderService instance,
      TokenRepository tokenRepository) {
    instance.tokenRepository = tokenRepository;
  }

  // Final write made by injectMembers. Once it returns without an exception, all 23 fields of the
  // instance have been assigned, possibly with null if a provider returned null.
  public static void injectWorkerDao(ZenmeTecOrderService instance, WorkerDao workerDao) {
    instance.workerDao = workerDao;
  }
}
