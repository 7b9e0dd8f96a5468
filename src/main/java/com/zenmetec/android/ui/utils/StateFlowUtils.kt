/*
 * Exposes a MutableStateFlow as a StateFlow shared in the given scope. It starts from the flow's
 * current value and collects upstream only while there are subscribers.
 */
package com.zenmetec.android.ui.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

inline fun <T> MutableStateFlow<T>.asStateInFlow(scope: CoroutineScope): StateFlow<T> {
    return stateIn(
        scope = scope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = value
    )
}
