/*
 * Builds PrinterPaperStatusChecker objects for Dagger from an Android Context supplied by the
 * stored Provider.
 */
package com.zenmetec.console.core.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrinterPaperStatusChecker_Factory implements Factory<PrinterPaperStatusChecker> {
  private final Provider<Context> contextProvider;

  public PrinterPaperStatusChecker_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PrinterPaperStatusChecker get() {
    // Which Context arrives here depends on the Provider's binding; each call yields a new checker
    // holding whatever Context it returned.
    return newInstance(contextProvider.get());
  }

  public static PrinterPaperStatusChecker_Factory create(Provider<Context> contextProvider) {
    return new PrinterPaperStatusChecker_Factory(contextProvider);
  }

  public static PrinterPaperStatusChecker newInstance(Context context) {
    return new PrinterPaperStatusChecker(context);
  }
}
