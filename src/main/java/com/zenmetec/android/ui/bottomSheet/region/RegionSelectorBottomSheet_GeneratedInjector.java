/*
 * Declares the single method Hilt calls to inject a RegionSelectorBottomSheet.
 */
package com.zenmetec.android.ui.bottomSheet.region;

public interface RegionSelectorBottomSheet_GeneratedInjector {
  void injectRegionSelectorBottomSheet(RegionSelectorBottomSheet regionSelectorBottomSheet);
}
