/*
 * Builds StationSelectionViewModel instances for Dagger from three kitchen station use cases: one
 * lists stations, one reads the selected station and one updates it. The three providers are
 * captured at construction. Each get() asks every one of them for a value before it calls the
 * constructor through newInstance. The static create and newInstance methods let wiring code
 * either build the factory from providers or build the view model directly from use cases it
 * already holds.
 */
package com.zenmetec.console.order.presentation.stationselector;

import com.zenmetec.console.order.domain.usecase.order.GetKitchenStationList;
import com.zenmetec.console.order.domain.usecase.order.GetSelectedKitchenStation;
import com.zenmetec.console.order.domain.usecase.order.UpdateSelectedKitchenStation;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class StationSelectionViewModel_Factory implements Factory<StationSelectionViewModel> {
  private final Provider<GetKitchenStationList> getKitchenStationListProvider;

  private final Provider<GetSelectedKitchenStation> getSelectedKitchenStationProvider;

  private final Provider<UpdateSelectedKitchenStation> updateSelectedKitchenStationProvider;

  public StationSelectionViewModel_Factory(
      Provider<GetKitchenStationList> getKitchenStationListProvider,
      Provider<GetSelectedKitchenStation> getSelectedKitchenStationProvider,
      Provider<UpdateSelectedKitchenStation> updateSelectedKitchenStationProvider) {
    this.getKitchenStationListProvider = getKitchenStationListProvider;
    this.getSelectedKitchenStationProvider = getSelectedKitchenStationProvider;
    this.updateSelectedKitchenStationProvider = updateSelectedKitchenStationProvider;
  }

  @Override
  public StationSelectionViewModel get() {
    // Arguments go in the constructor's order: list, then selected, then update. Because the three
    // types differ, a mix-up fails to compile instead of passing the wrong use case.
    return newInstance(getKitchenStationListProvider.get(), getSelectedKitchenStationProvider.get(), updateSelectedKitchenStationProvider.get());
  }

  public static StationSelectionViewModel_Factory create(
      Provider<GetKitchenStationList> getKitchenStationListProvider,
      Provider<GetSelectedKitchenStation> getSelectedKitchenStationProvider,
      Provider<UpdateSelectedKitchenStation> updateSelectedKitchenStationProvider) {
    return new StationSelectionViewModel_Factory(getKitchenStationListProvider, getSelectedKitchenStationProvider, updateSelectedKitchenStationProvider);
  }

  public static StationSelectionViewModel newInstance(
      GetKitchenStationList getKitchenStationList,
      GetSelectedKitchenStation getSelectedKitchenStation,
      UpdateSelectedKitchenStation updateSelectedKitchenStation) {
    // No null checks are made here, so a null use case reaches the view model unchanged.
    return new StationSelectionViewModel(getKitchenStationList, getSelectedKitchenStation, updateSelectedKitchenStation);
  }
}
