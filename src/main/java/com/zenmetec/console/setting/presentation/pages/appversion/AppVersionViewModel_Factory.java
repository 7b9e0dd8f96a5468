/*
 * Builds AppVersionViewModel objects for Dagger. get reads a GetCurrentLanguage from the stored
 * provider and passes it to newInstance, which calls the constructor.
 */
package com.zenmetec.console.setting.presentation.pages.appversion;

import com.zenmetec.console.setting.domain.usecases.mainsetting.GetCurrentLanguage;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppVersionViewModel_Factory implements Factory<AppVersionViewModel> {
  private final Provider<GetCurrentLanguage> getLanguageProvider;

  public AppVersionViewModel_Factory(Provider<GetCurrentLanguage> getLanguageProvider) {
    this.getLanguageProvider = getLanguageProvider;
  }

  @Override
  public AppVersionViewModel get() {
    // Each call queries the provider again, so whether view models share one use case depends on
    // that provider's scope.
    return newInstance(getLanguageProvider.get());
  }

  public static AppVersionViewModel_Factory create(
      Provider<GetCurrentLanguage> getLanguageProvider) {
    return new AppVersionViewModel_Factory(getLanguageProvider);
  }

  // Static path that builds the view model from an already resolved use case, with no provider
  // involved.
  public static AppVersionViewModel newInstance(GetCurrentLanguage getLanguage) {
    return new AppVersionViewModel(getLanguage);
  }
}
