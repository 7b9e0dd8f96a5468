package com.zenmetec.console.order.presentation.page.driverallocation.ui

internal val SearchAlreadyOngoing1: () -> Unit = {}
