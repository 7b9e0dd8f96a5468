package com.zenmetec.android.ui.base

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Bottom spacing item for the option list
internal val bottomSpacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(
        modifier = Modifier.height(100.dp)
    )
}
