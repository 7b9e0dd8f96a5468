/*
 * Holds an internal no-argument lambda that does nothing when invoked.
 */
package com.zenmetec.console.order.presentation.page.driverallocation.ui

internal val DriverAllocationScreen2: () -> Unit = {}
