/*
 * Declares the member-injection hook Dagger uses to fill DriverAllocationBottomSheet's injected
 * fields.
 */
package com.zenmetec.console.order.presentation.page.driverallocation;

public interface DriverAllocationBottomSheet_GeneratedInjector {
  void injectDriverAllocationBottomSheet(DriverAllocationBottomSheet driverAllocationBottomSheet);
}
