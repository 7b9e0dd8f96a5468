/*
 * A shared callback that does nothing when invoked.
 */
package com.zenmetec.console.order.presentation.page.driverallocation.ui

internal val SearchAlreadyOngoingNoOp: () -> Unit = {}
