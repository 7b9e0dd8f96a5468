/*
 * Declares the member-injection hook Dagger uses for StationSelectorBottomSheet.
 */
package com.zenmetec.console.order.presentation.stationselector;

public interface StationSelectorBottomSheet_GeneratedInjector {
  void injectStationSelectorBottomSheet(StationSelectorBottomSheet stationSelectorBottomSheet);
}
