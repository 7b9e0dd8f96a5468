/*
 * Adapts ReportDetailPagingSource_Factory to the ReportDetailPagingSource.Factory interface.
 * Callers pass only the request body, offline flag and callback, while the use cases come from the
 * wrapped factory's providers.
 */
package com.zenmetec.console.report.presentation.viewModels;

import com.zenmetec.console.report.domain.model.request.RequestBody;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReportDetailPagingSource_Factory_Impl implements ReportDetailPagingSource.Factory {
  private final ReportDetailPagingSource_Factory delegateFactory;

  ReportDetailPagingSource_Factory_Impl(ReportDetailPagingSource_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Forwards the arguments unchanged to the delegate's get, so each call yields a new paging
   * source.
   */
  @Override
  public ReportDetailPagingSource create(RequestBody requestBody, boolean isOffline,
      Function1<? super Boolean, Unit> loadComplete) {
    return delegateFactory.get(requestBody, isOffline, loadComplete);
  }

  public static Provider<ReportDetailPagingSource.Factory> create(
      ReportDetailPagingSource_Factory delegateFactory) {
    return InstanceFactory.create(new ReportDetailPagingSource_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create but typed as Dagger's internal Provider. Both wrap one adapter in an
   * InstanceFactory, which returns that same adapter on every get.
   */
  public static dagger.internal.Provider<ReportDetailPagingSource.Factory> createFactoryProvider(
      ReportDetailPagingSource_Factory delegateFactory) {
    return InstanceFactory.create(new ReportDetailPagingSource_Factory_Impl(delegateFactory));
  }
}
