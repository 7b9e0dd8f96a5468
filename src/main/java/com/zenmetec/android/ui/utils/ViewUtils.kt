package com.zenmetec.android.ui.utils

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/***
 * Launch an action after a specific duration in the LifecycleScope of the attached View.
 */
fun View.delayOnLifecycle(
    durationInMillis: Long,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: () -> Unit
): Job? {
    // Returns null and launches nothing when the view has no ViewTreeLifecycleOwner. The job is
    // cancelled with the lifecycle, so block may never run.
    return findViewTreeLifecycleOwner()?.run {
        // cancel timer if the fragment or activity is not active anymore
        lifecycle.coroutineScope.launch(dispatcher) {
            delay(durationInMillis)
            block()
        }
    }
}
