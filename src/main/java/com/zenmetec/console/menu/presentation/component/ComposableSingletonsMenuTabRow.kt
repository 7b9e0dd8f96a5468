package com.zenmetec.console.menu.presentation.component

import androidx.compose.runtime.Composable

/**
 * Shared empty slot of the menu tab row.
 */
object `ComposableSingletons$MenuTabRowKt` {
    /**
     * Renders nothing, so it fills a required slot without adding any content.
     */
    internal val lambda_1: @Composable () -> Unit = {}
}
