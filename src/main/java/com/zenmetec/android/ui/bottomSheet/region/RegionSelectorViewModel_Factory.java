/*
 * Builds RegionSelectorViewModel instances for Dagger. The factory keeps two providers, and each
 * get call pulls a GetSelectedRegion and an UpdateSelectedRegion from them and passes both to
 * newInstance, which calls the constructor.
 */
package com.zenmetec.android.ui.bottomSheet.region;

import com.zenmetec.console.core.usecase.GetSelectedRegion;
import com.zenmetec.console.core.usecase.UpdateSelectedRegion;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegionSelectorViewModel_Factory implements Factory<RegionSelectorViewModel> {
  private final Provider<GetSelectedRegion> getSelectedRegionProvider;

  private final Provider<UpdateSelectedRegion> updateSelectedRegionProvider;

  public RegionSelectorViewModel_Factory(Provider<GetSelectedRegion> getSelectedRegionProvider,
      Provider<UpdateSelectedRegion> updateSelectedRegionProvider) {
    this.getSelectedRegionProvider = getSelectedRegionProvider;
    this.updateSelectedRegionProvider = updateSelectedRegionProvider;
  }

  @Override
  public RegionSelectorViewModel get() {
    // The providers are queried on every call rather than at construction, so each view model
    // receives whatever the providers return at that moment.
    return newInstance(getSelectedRegionProvider.get(), updateSelectedRegionProvider.get());
  }

  /**
   * Only wraps the two providers; nothing is resolved until get is called.
   */
  public static RegionSelectorViewModel_Factory create(
      Provider<GetSelectedRegion> getSelectedRegionProvider,
      Provider<UpdateSelectedRegion> updateSelectedRegionProvider) {
    return new RegionSelectorViewModel_Factory(getSelectedRegionProvider, updateSelectedRegionProvider);
  }

  public static RegionSelectorViewModel newInstance(GetSelectedRegion getSelectedRegion,
      UpdateSelectedRegion updateSelectedRegion) {
    return new RegionSelectorViewModel(getSelectedRegion, updateSelectedRegion);
  }
}
