/*
 * Declares the hook through which a NewDriverAllocationBottomSheet receives its injected
 * dependencies.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole.driverallocation;

public interface NewDriverAllocationBottomSheet_GeneratedInjector {
  void injectNewDriverAllocationBottomSheet(
      NewDriverAllocationBottomSheet newDriverAllocationBottomSheet);
}
