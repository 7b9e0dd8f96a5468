/*
 * Declares the hook through which Hilt injects a NewFilterOrderBottomSheet.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order;

public interface NewFilterOrderBottomSheet_GeneratedInjector {
  void injectNewFilterOrderBottomSheet(NewFilterOrderBottomSheet newFilterOrderBottomSheet);
}
