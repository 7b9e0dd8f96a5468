/*
 * Declares the single method through which an existing SimpleOptionSelectorBottomSheet receives
 * its dependencies.
 */
package com.zenmetec.android.ui.bottomSheet;

public interface SimpleOptionSelectorBottomSheet_GeneratedInjector {
  void injectSimpleOptionSelectorBottomSheet(
      SimpleOptionSelectorBottomSheet simpleOptionSelectorBottomSheet);
}
