/*
 * Fills MerchantReportFragment's router field from a provider of ReportRouter. create and the
 * constructor only store the provider. Each injectMembers call asks the provider for a router and
 * passes it to injectRouter, which assigns the field directly. The field therefore cannot be
 * private.
 */
package com.zenmetec.console.report.presentation.ui;

import com.zenmetec.console.report.presentation.router.ReportRouter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MerchantReportFragment_MembersInjector implements MembersInjector<MerchantReportFragment> {
  private final Provider<ReportRouter> routerProvider;

  public MerchantReportFragment_MembersInjector(Provider<ReportRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<MerchantReportFragment> create(
      Provider<ReportRouter> routerProvider) {
    return new MerchantReportFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(MerchantReportFragment instance) {
    // get() runs on every injection. Whether repeated calls give the same router depends on the
    // provider's binding scope.
    injectRouter(instance, routerProvider.get());
  }

  @InjectedFieldSignature("com.zenmetec.console.report.presentation.ui.MerchantReportFragment.router")
  public static void injectRouter(MerchantReportFragment instance, ReportRouter router) {
    // Plain assignment with no null check, so a null from the provider is stored as is.
    instance.router = router;
  }
}
