/*
 * Supplies the PrinterManager: get() resolves a ZenmetecLog and a Retrofit, then delegates to
 * PrinterModule.getPrinterManagerImp. The returned type is the PrinterManager interface, so
 * consumers do not see which implementation the module picks.
 */
package com.zenmetec.console.printer.domain.di;

import com.zenmetec.log.ZenmetecLog;
import com.zenmetec.printer.PrinterManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PrinterModule_GetPrinterManagerImpFactory implements Factory<PrinterManager> {
  private final PrinterModule module;

  private final Provider<ZenmetecLog> loggerProvider;

  /**
   * Shares the Retrofit type with the printing acknowledgement API factory; whether both receive
   * one instance depends on that provider.
   */
  private final Provider<Retrofit> retrofitProvider;

  public PrinterModule_GetPrinterManagerImpFactory(PrinterModule module,
      Provider<ZenmetecLog> loggerProvider, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PrinterManager get() {
    // The logger is resolved before Retrofit because arguments are evaluated left to right.
    return getPrinterManagerImp(module, loggerProvider.get(), retrofitProvider.get());
  }

  public static PrinterModule_GetPrinterManagerImpFactory create(PrinterModule module,
      Provider<ZenmetecLog> loggerProvider, Provider<Retrofit> retrofitProvider) {
    return new PrinterModule_GetPrinterManagerImpFactory(module, loggerProvider, retrofitProvider);
  }

  public static PrinterManager getPrinterManagerImp(PrinterModule instance,
      ZenmetecLog logger, Retrofit retrofit) {
    // A null from getPrinterManagerImp raises NullPointerException here, so injected
    // PrinterManager references are never null.
    return Preconditions.checkNotNullFromProvides(instance.getPrinterManagerImp(logger, retrofit));
  }
}
