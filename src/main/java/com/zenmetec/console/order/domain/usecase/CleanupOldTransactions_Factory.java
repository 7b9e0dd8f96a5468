/*
 * Builds CleanupOldTransactions objects for dependency injection. Six providers are stored
 * unresolved, and each get() asks every provider for a value and passes the values to newInstance.
 * newInstance calls the CleanupOldTransactions constructor with its arguments in the same order.
 * Whether get() yields new dependencies or shared ones each time depends on how each provider is
 * scoped.
 */
package com.zenmetec.console.order.domain.usecase;

import com.zenmetec.console.core.LaunchDarklyInstance;
import com.zenmetec.console.core.util.datastore.ConfigDataStore;
import com.zenmetec.console.logger.datadog.LogToDataDog;
import com.zenmetec.console.order.domain.repository.LiveOrderRepository;
import com.zenmetec.console.printer.domain.repository.PendingReceiptRepository;
import com.zenmetec.console.printer.domain.repository.PrintingQueueRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CleanupOldTransactions_Factory implements Factory<CleanupOldTransactions> {
    /**
     * The providers are held, not their values, so nothing is resolved until get() is called.
     */
    private final Provider<ConfigDataStore> dataStoreProvider;
    private final Provider<LaunchDarklyInstance> launchDarklyInstanceProvider;
    private final Provider<LiveOrderRepository> liveOrderRepositoryProvider;
    private final Provider<LogToDataDog> logToDataDogProvider;
    private final Provider<PendingReceiptRepository> pendingReceiptRepositoryProvider;
    private final Provider<PrintingQueueRepository> printingQueueRepositoryProvider;

    /**
     * The parameter order here differs from the field order. Callers must pass the providers in
     * this signature's order, which create repeats.
     */
    public CleanupOldTransactions_Factory(Provider<LiveOrderRepository> liveOrderRepositoryProvider, Provider<PrintingQueueRepository> printingQueueRepositoryProvider, Provider<ConfigDataStore> dataStoreProvider, Provider<LaunchDarklyInstance> launchDarklyInstanceProvider, Provider<LogToDataDog> logToDataDogProvider, Provider<PendingReceiptRepository> pendingReceiptRepositoryProvider) {
        this.liveOrderRepositoryProvider = liveOrderRepositoryProvider;
        this.printingQueueRepositoryProvider = printingQueueRepositoryProvider;
        this.dataStoreProvider = dataStoreProvider;
        this.launchDarklyInstanceProvider = launchDarklyInstanceProvider;
        this.logToDataDogProvider = logToDataDogProvider;
        this.pendingReceiptRepositoryProvider = pendingReceiptRepositoryProvider;
    }

    @Override // javax.inject.Provider
    public CleanupOldTransactions get() {
        // Each provider is queried on every call, in the argument order that newInstance expects.
        // A provider that throws makes get() throw.
        return newInstance(this.liveOrderRepositoryProvider.get(), this.printingQueueRepositoryProvider.get(), this.dataStoreProvider.get(), this.launchDarklyInstanceProvider.get(), this.logToDataDogProvider.get(), this.pendingReceiptRepositoryProvider.get());
    }

    /**
     * Static entry point that wraps the six providers in a new factory, with parameters in the
     * constructor's order.
     */
    public static CleanupOldTransactions_Factory create(Provider<LiveOrderRepository> liveOrderRepositoryProvider, Provider<PrintingQueueRepository> printingQueueRepositoryProvider, Provider<ConfigDataStore> dataStoreProvider, Provider<LaunchDarklyInstance> launchDarklyInstanceProvider, Provider<LogToDataDog> logToDataDogProvider, Provider<PendingReceiptRepository> pendingReceiptRepositoryProvider) {
        return new CleanupOldTransactions_Factory(liveOrderRepositoryProvider, printingQueueRepositoryProvider, dataStoreProvider, launchDarklyInstanceProvider, logToDataDogProvider, pendingReceiptRepositoryProvider);
    }

    /**
     * Builds a CleanupOldTransactions from values already at hand, with no providers involved.
     */
    public static CleanupOldTransactions newInstance(LiveOrderRepository liveOrderRepository, PrintingQueueRepository printingQueueRepository, ConfigDataStore dataStore, LaunchDarklyInstance launchDarklyInstance, LogToDataDog logToDataDog, PendingReceiptRepository pendingReceiptRepository) {
        return new CleanupOldTransactions(liveOrderRepository, printingQueueRepository, dataStore, launchDarklyInstance, logToDataDog, pendingReceiptRepository);
    }
}
