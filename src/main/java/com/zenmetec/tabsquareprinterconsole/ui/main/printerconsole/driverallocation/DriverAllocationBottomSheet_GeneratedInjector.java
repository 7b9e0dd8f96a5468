/*
 * Declares the hook through which a DriverAllocationBottomSheet receives its injected
 * dependencies.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole.driverallocation;

public interface DriverAllocationBottomSheet_GeneratedInjector {
  void injectDriverAllocationBottomSheet(DriverAllocationBottomSheet driverAllocationBottomSheet);
}
