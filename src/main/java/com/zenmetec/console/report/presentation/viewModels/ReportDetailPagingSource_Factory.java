/*
 * Builds ReportDetailPagingSource objects by combining two use cases drawn from injected providers
 * with a request body, an offline flag and a completion callback supplied per call. The providers
 * are held from construction. get fetches the use cases from them on every call and hands
 * everything to newInstance, which calls the constructor directly.
 */
package com.zenmetec.console.report.presentation.viewModels;

import com.zenmetec.console.report.domain.model.request.RequestBody;
import com.zenmetec.console.report.domain.useCases.GetReportOfflineOrderListUseCase;
import com.zenmetec.console.report.domain.useCases.GetReportOrderListUseCase;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReportDetailPagingSource_Factory {
  private final Provider<GetReportOrderListUseCase> getReportOrderListProvider;

  private final Provider<GetReportOfflineOrderListUseCase> getReportOfflineOrderListProvider;

  public ReportDetailPagingSource_Factory(
      Provider<GetReportOrderListUseCase> getReportOrderListProvider,
      Provider<GetReportOfflineOrderListUseCase> getReportOfflineOrderListProvider) {
    this.getReportOrderListProvider = getReportOrderListProvider;
    this.getReportOfflineOrderListProvider = getReportOfflineOrderListProvider;
  }

  /**
   * Callers supply the per-source values. Each call runs get on both providers, so whether two
   * paging sources share a use case depends on how those providers are bound.
   */
  public ReportDetailPagingSource get(RequestBody requestBody, boolean isOffline,
      Function1<? super Boolean, Unit> loadComplete) {
    return newInstance(getReportOrderListProvider.get(), getReportOfflineOrderListProvider.get(), requestBody, isOffline, loadComplete);
  }

  public static ReportDetailPagingSource_Factory create(
      Provider<GetReportOrderListUseCase> getReportOrderListProvider,
      Provider<GetReportOfflineOrderListUseCase> getReportOfflineOrderListProvider) {
    return new ReportDetailPagingSource_Factory(getReportOrderListProvider, getReportOfflineOrderListProvider);
  }

  /**
   * Static path that skips the providers, for callers already holding both use cases; it always
   * returns a new paging source.
   */
  public static ReportDetailPagingSource newInstance(GetReportOrderListUseCase getReportOrderListUseCase,
      GetReportOfflineOrderListUseCase getReportOfflineOrderListUseCase, RequestBody requestBody,
      boolean isOffline, Function1<? super Boolean, Unit> loadComplete) {
    return new ReportDetailPagingSource(getReportOrderListUseCase, getReportOfflineOrderListUseCase, requestBody, isOffline, loadComplete);
  }
}
