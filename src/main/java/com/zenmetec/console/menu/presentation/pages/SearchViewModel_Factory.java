/*
 * Builds SearchViewModel from eight providers. Four use cases go to the constructor, then four
 * logging dependencies are set through LoggableViewModel_MembersInjector. get asks each provider
 * anew on every call. create wraps the same eight providers, and newInstance covers only the
 * constructor step.
 */
package com.zenmetec.console.menu.presentation.pages;

import com.zenmetec.android.ui.base.LoggableViewModel_MembersInjector;
import com.zenmetec.console.logger.analytics.LogToAnalytics;
import com.zenmetec.console.logger.datadog.LogErrorToDataDog;
import com.zenmetec.console.logger.datadog.LogPageView;
import com.zenmetec.console.logger.datadog.LogToDataDog;
import com.zenmetec.console.menu.domain.usecase.GetMerchantKey;
import com.zenmetec.console.menu.domain.usecase.GetOutletMerchantKey;
import com.zenmetec.console.menu.domain.usecase.SearchDish;
import com.zenmetec.console.menu.domain.usecase.UpdateStock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<SearchDish> searchDishProvider;

  private final Provider<UpdateStock> updateStockProvider;

  private final Provider<GetMerchantKey> getMerchantKeyProvider;

  private final Provider<GetOutletMerchantKey> getOutletMerchantKeyProvider;

  /**
   * This and the next three providers feed member injection after construction, not the
   * constructor.
   */
  private final Provider<LogPageView> logPageViewProvider;

  private final Provider<LogToDataDog> logToDataDogProvider;

  private final Provider<LogToAnalytics> logToAnalyticsProvider;

  private final Provider<LogErrorToDataDog> logErrorToDataDogProvider;

  public SearchViewModel_Factory(Provider<SearchDish> searchDishProvider,
      Provider<UpdateStock> updateStockProvider, Provider<GetMerchantKey> getMerchantKeyProvider,
      Provider<GetOutletMerchantKey> getOutletMerchantKeyProvider,
      Provider<LogPageView> logPageViewProvider, Provider<LogToDataDog> logToDataDogProvider,
      Provider<LogToAnalytics> logToAnalyticsProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    this.searchDishProvider = searchDishProvider;
    this.updateStockProvider = updateStockProvider;
    this.getMerchantKeyProvider = getMerchantKeyProvider;
    this.getOutletMerchantKeyProvider = getOutletMerchantKeyProvider;
    this.logPageViewProvider = logPageViewProvider;
    this.logToDataDogProvider = logToDataDogProvider;
    this.logToAnalyticsProvider = logToAnalyticsProvider;
    this.logErrorToDataDogProvider = logErrorToDataDogProvider;
  }

  @Override
  public SearchViewModel get() {
    // Only the first four providers reach the constructor, and their order must follow
    // newInstance's parameter list. Each is asked once per get call.
    SearchViewModel instance = newInstance(searchDishProvider.get(), updateStockProvider.get(), getMerchantKeyProvider.get(), getOutletMerchantKeyProvider.get());
    // These writes happen after the constructor has returned, so the loggers are not set yet while
    // SearchViewModel is being constructed.
    LoggableViewModel_MembersInjector.injectLogPageView(instance, logPageViewProvider.get());
    LoggableViewModel_MembersInjector.injectLogToDataDog(instance, logToDataDogProvider.get());
    LoggableViewModel_MembersInjector.injectLogToAnalytics(instance, logToAnalyticsProvider.get());
    LoggableViewModel_MembersInjector.injectLogErrorToDataDog(instance, logErrorToDataDogProvider.get());
    return instance;
  }

  public static SearchViewModel_Factory create(Provider<SearchDish> searchDishProvider,
      Provider<UpdateStock> updateStockProvider, Provider<GetMerchantKey> getMerchantKeyProvider,
      Provider<GetOutletMerchantKey> getOutletMerchantKeyProvider,
      Provider<LogPageView> logPageViewProvider, Provider<LogToDataDog> logToDataDogProvider,
      Provider<LogToAnalytics> logToAnalyticsProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    return new SearchViewModel_Factory(searchDishProvider, updateStockProvider, getMerchantKeyProvider, getOutletMerchantKeyProvider, logPageViewProvider, logToDataDogProvider, logToAnalyticsProvider, logErrorToDataDogProvider);
  }

  public static SearchViewModel newInstance(SearchDish searchDish, UpdateStock updateStock,
      GetMerchantKey getMerchantKey, GetOutletMerchantKey getOutletMerchantKey) {
    // Leaves the four logging members unset. A caller building through this method must inject
    // them itself, for instance via LoggableViewModel_MembersInjector.
    return new SearchViewModel(searchDish, updateStock, getMerchantKey, getOutletMerchantKey);
  }
}
