/*
 * Two states for the history screen: still loading, or loaded.
 */
package com.zenmetec.console.payment.presentation.history

enum class HistoryUIState {
    Loading,
    Loaded,
}
