/*
 * Declares the method that fills in an existing OutletSelectorSheet's injected dependencies.
 */
package com.zenmetec.android.ui.bottomSheet.outletselector;

public interface OutletSelectorSheet_GeneratedInjector {
  void injectOutletSelectorSheet(OutletSelectorSheet outletSelectorSheet);
}
