package com.zenmetec.console.menu.presentation.component

import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview of a menu composable on the app's white background.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
annotation class ThemePreview
