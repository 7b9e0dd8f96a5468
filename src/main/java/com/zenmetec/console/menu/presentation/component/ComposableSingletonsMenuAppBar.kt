package com.zenmetec.console.menu.presentation.component

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Shared icon slots of the menu app bar: a drop-down arrow and a search icon.
 */
object `ComposableSingletons$MenuAppBarKt` {
    /**
     * Both icons pass a null contentDescription, so accessibility services skip them; the control
     * that hosts them must supply its own label.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.ArrowDropDown,
            contentDescription = null
        )
    }

    internal val lambda_2: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Search,
            contentDescription = null
        )
    }
}
