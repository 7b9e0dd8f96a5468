/*
 * Builds MenuViewModel from twelve providers in two stages. First, eight use cases go through the
 * constructor. Then four logging dependencies are set on the new instance through
 * LoggableViewModel_MembersInjector. Providers are stored unresolved, and get pulls a value from
 * each one on every call, so each provider's scope decides whether dependencies are shared between
 * view models. create is equivalent to the public constructor, while newInstance performs only the
 * constructor stage.
 */
package com.zenmetec.console.menu.presentation.pages;

import com.zenmetec.android.ui.base.LoggableViewModel_MembersInjector;
import com.zenmetec.console.core.usecase.GetSelectedOutlet;
import com.zenmetec.console.core.usecase.IsVirtualKitchen;
import com.zenmetec.console.feedback.domain.usecases.ShouldShowMenuFeedbackSheetUseCase;
import com.zenmetec.console.logger.analytics.LogToAnalytics;
import com.zenmetec.console.logger.datadog.LogErrorToDataDog;
import com.zenmetec.console.logger.datadog.LogPageView;
import com.zenmetec.console.logger.datadog.LogToDataDog;
import com.zenmetec.console.menu.domain.usecase.GetCategoryData;
import com.zenmetec.console.menu.domain.usecase.GetDishData;
import com.zenmetec.console.menu.domain.usecase.GetMerchantKey;
import com.zenmetec.console.menu.domain.usecase.GetOutletMerchantKey;
import com.zenmetec.console.menu.domain.usecase.UpdateStock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuViewModel_Factory implements Factory<MenuViewModel> {
  private final Provider<GetCategoryData> getCategoryDataProvider;

  private final Provider<GetDishData> getDishDataProvider;

  private final Provider<UpdateStock> updateStockProvider;

  private final Provider<IsVirtualKitchen> isVirtualKitchenProvider;

  private final Provider<GetSelectedOutlet> getSelectedOutletProvider;

  private final Provider<GetMerchantKey> getMerchantKeyProvider;

  private final Provider<GetOutletMerchantKey> getOutletMerchantKeyProvider;

  private final Provider<ShouldShowMenuFeedbackSheetUseCase> showMenuFeedbackSheetUseCaseProvider;

  /**
   * This and the next three providers feed member injection after construction, not the
   * constructor.
   */
  private final Provider<LogPageView> logPageViewProvider;

  private final Provider<LogToDataDog> logToDataDogProvider;

  private final Provider<LogToAnalytics> logToAnalyticsProvider;

  private final Provider<LogErrorToDataDog> logErrorToDataDogProvider;

  public MenuViewModel_Factory(Provider<GetCategoryData> getCategoryDataProvider,
      Provider<GetDishData> getDishDataProvider, Provider<UpdateStock> updateStockProvider,
      Provider<IsVirtualKitchen> isVirtualKitchenProvider,
      Provider<GetSelectedOutlet> getSelectedOutletProvider,
      Provider<GetMerchantKey> getMerchantKeyProvider,
      Provider<GetOutletMerchantKey> getOutletMerchantKeyProvider,
      Provider<ShouldShowMenuFeedbackSheetUseCase> showMenuFeedbackSheetUseCaseProvider,
      Provider<LogPageView> logPageViewProvider, Provider<LogToDataDog> logToDataDogProvider,
      Provider<LogToAnalytics> logToAnalyticsProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    this.getCategoryDataProvider = getCategoryDataProvider;
    this.getDishDataProvider = getDishDataProvider;
    this.updateStockProvider = updateStockProvider;
    this.isVirtualKitchenProvider = isVirtualKitchenProvider;
    this.getSelectedOutletProvider = getSelectedOutletProvider;
    this.getMerchantKeyProvider = getMerchantKeyProvider;
    this.getOutletMerchantKeyProvider = getOutletMerchantKeyProvider;
    this.showMenuFeedbackSheetUseCaseProvider = showMenuFeedbackSheetUseCaseProvider;
    this.logPageViewProvider = logPageViewProvider;
    this.logToDataDogProvider = logToDataDogProvider;
    this.logToAnalyticsProvider = logToAnalyticsProvider;
    this.logErrorToDataDogProvider = logErrorToDataDogProvider;
  }

  @Override
  public MenuViewModel get() {
    // Each constructor provider is asked once per get call. An unscoped provider therefore yields
    // new use-case objects for every view model built. Argument order must follow newInstance's
    // parameter list.
    MenuViewModel instance = newInstance(getCategoryDataProvider.get(), getDishDataProvider.get(), updateStockProvider.get(), isVirtualKitchenProvider.get(), getSelectedOutletProvider.get(), getMerchantKeyProvider.get(), getOutletMerchantKeyProvider.get(), showMenuFeedbackSheetUseCaseProvider.get());
    // These writes happen only after the constructor has returned, so nothing MenuViewModel does
    // during construction can see these loggers.
    LoggableViewModel_MembersInjector.injectLogPageView(instance, logPageViewProvider.get());
    LoggableViewModel_MembersInjector.injectLogToDataDog(instance, logToDataDogProvider.get());
    LoggableViewModel_MembersInjector.injectLogToAnalytics(instance, logToAnalyticsProvider.get());
    LoggableViewModel_MembersInjector.injectLogErrorToDataDog(instance, logErrorToDataDogProvider.get());
    // The returned instance has all twelve dependencies: eight from the constructor and four set
    // as members.
    return instance;
  }

  public static MenuViewModel_Factory create(Provider<GetCategoryData> getCategoryDataProvider,
      Provider<GetDishData> getDishDataProvider, Provider<UpdateStock> updateStockProvider,
      Provider<IsVirtualKitchen> isVirtualKitchenProvider,
      Provider<GetSelectedOutlet> getSelectedOutletProvider,
      Provider<GetMerchantKey> getMerchantKeyProvider,
      Provider<GetOutletMerchantKey> getOutletMerchantKeyProvider,
      Provider<ShouldShowMenuFeedbackSheetUseCase> showMenuFeedbackSheetUseCaseProvider,
      Provider<LogPageView> logPageViewProvider, Provider<LogToDataDog> logToDataDogProvider,
      Provider<LogToAnalytics> logToAnalyticsProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    // Argument order matches the constructor exactly, so building through create or through the
    // constructor gives the same factory.
    return new MenuViewModel_Factory(getCategoryDataProvider, getDishDataProvider, updateStockProvider, isVirtualKitchenProvider, getSelectedOutletProvider, getMerchantKeyProvider, getOutletMerchantKeyProvider, showMenuFeedbackSheetUseCaseProvider, logPageViewProvider, logToDataDogProvider, logToAnalyticsProvider, logErrorToDataDogProvider);
  }

  public static MenuViewModel newInstance(GetCategoryData getCategoryData,
      GetDishData getDishData, UpdateStock updateStock, IsVirtualKitchen isVirtualKitchen,
      GetSelectedOutlet getSelectedOutlet, GetMerchantKey getMerchantKey,
      GetOutletMerchantKey getOutletMerchantKey,
      ShouldShowMenuFeedbackSheetUseCase showMenuFeedbackSheetUseCase) {
    // Does not inject the four logging members. A caller building through this method directly
    // must set them separately, for example with MenuViewModel_MembersInjector.
    return new MenuViewModel(getCategoryData, getDishData, updateStock, isVirtualKitchen, getSelectedOutlet, getMerchantKey, getOutletMerchantKey, showMenuFeedbackSheetUseCase);
  }
}
