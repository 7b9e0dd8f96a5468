/*
 * Declares the member-injection hook Dagger uses to fill NewDriverAllocationBottomSheet's injected
 * fields.
 */
package com.zenmetec.console.order.presentation.page.driverallocation;

public interface NewDriverAllocationBottomSheet_GeneratedInjector {
  void injectNewDriverAllocationBottomSheet(
      NewDriverAllocationBottomSheet newDriverAllocationBottomSheet);
}
