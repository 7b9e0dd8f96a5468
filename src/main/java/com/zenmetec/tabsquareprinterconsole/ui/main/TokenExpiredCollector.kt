/*
 * Collects a Unit flow and calls the view model's onTokenExpired once for each emitted value.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main

import kotlinx.coroutines.flow.FlowCollector

class TokenExpiredCollector<T>(private val viewModel: MainViewModel) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        viewModel.onTokenExpired()
    }
}
