package com.zenmetec.console.qr.presentation.pages.history.util

/**
 * Pairs a drawable resource id with the exact payment name that getPaymentIcons matches.
 */
data class ItemFilter(val icon: Int, val str: String)
