/*
 * Creates FeedbackRepositoryImpl objects for Dagger from three dependencies, each held as its own
 * provider: printer console config, feedback config and a remote config utility. get() resolves
 * all three at call time and forwards them to newInstance, which passes them to the constructor in
 * the same order. The static create method and the public constructor do the same job of storing
 * the providers.
 */
package com.zenmetec.console.feedback.data.repository;

import com.zenmetec.console.core.config.FeedbackConfig;
import com.zenmetec.console.core.config.PrinterConsoleConfig;
import com.zenmetec.console.core.config.remote_config.RemoteConfigUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackRepositoryImpl_Factory implements Factory<FeedbackRepositoryImpl> {
  private final Provider<PrinterConsoleConfig> printerConsoleConfigProvider;

  private final Provider<FeedbackConfig> feedbackConfigProvider;

  private final Provider<RemoteConfigUtil> remoteConfigUtilProvider;

  public FeedbackRepositoryImpl_Factory(Provider<PrinterConsoleConfig> printerConsoleConfigProvider,
      Provider<FeedbackConfig> feedbackConfigProvider,
      Provider<RemoteConfigUtil> remoteConfigUtilProvider) {
    this.printerConsoleConfigProvider = printerConsoleConfigProvider;
    this.feedbackConfigProvider = feedbackConfigProvider;
    this.remoteConfigUtilProvider = remoteConfigUtilProvider;
  }

  @Override
  public FeedbackRepositoryImpl get() {
    // Java evaluates arguments left to right, so the providers are queried in the order printer
    // config, feedback config, remote config util. An exception from an earlier provider means the
    // later ones are never asked and no repository is built.
    return newInstance(printerConsoleConfigProvider.get(), feedbackConfigProvider.get(), remoteConfigUtilProvider.get());
  }

  public static FeedbackRepositoryImpl_Factory create(
      Provider<PrinterConsoleConfig> printerConsoleConfigProvider,
      Provider<FeedbackConfig> feedbackConfigProvider,
      Provider<RemoteConfigUtil> remoteConfigUtilProvider) {
    return new FeedbackRepositoryImpl_Factory(printerConsoleConfigProvider, feedbackConfigProvider, remoteConfigUtilProvider);
  }

  public static FeedbackRepositoryImpl newInstance(PrinterConsoleConfig printerConsoleConfig,
      FeedbackConfig feedbackConfig, RemoteConfigUtil remoteConfigUtil) {
    return new FeedbackRepositoryImpl(printerConsoleConfig, feedbackConfig, remoteConfigUtil);
  }
}
