/*
 * Creates LoadReportConfig from two repositories: the report feature's ReportRepository and
 * ReceiptConfigRepository from the printer domain package. get() resolves the report repository
 * first, then the receipt-config one, and newInstance passes them to the constructor in that
 * order. The field receiptConfigProvider supplies the parameter named receiptConfigRepository,
 * matched only by position and type.
 */
package com.zenmetec.console.report.domain.useCases;

import com.zenmetec.console.printer.domain.repository.ReceiptConfigRepository;
import com.zenmetec.console.report.domain.repository.ReportRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadReportConfig_Factory implements Factory<LoadReportConfig> {
  private final Provider<ReportRepository> repositoryProvider;

  private final Provider<ReceiptConfigRepository> receiptConfigProvider;

  public LoadReportConfig_Factory(Provider<ReportRepository> repositoryProvider,
      Provider<ReceiptConfigRepository> receiptConfigProvider) {
    this.repositoryProvider = repositoryProvider;
    this.receiptConfigProvider = receiptConfigProvider;
  }

  @Override
  public LoadReportConfig get() {
    return newInstance(repositoryProvider.get(), receiptConfigProvider.get());
  }

  public static LoadReportConfig_Factory create(Provider<ReportRepository> repositoryProvider,
      Provider<ReceiptConfigRepository> receiptConfigProvider) {
    return new LoadReportConfig_Factory(repositoryProvider, receiptConfigProvider);
  }

  public static LoadReportConfig newInstance(ReportRepository reportRepository,
      ReceiptConfigRepository receiptConfigRepository) {
    return new LoadReportConfig(reportRepository, receiptConfigRepository);
  }
}
