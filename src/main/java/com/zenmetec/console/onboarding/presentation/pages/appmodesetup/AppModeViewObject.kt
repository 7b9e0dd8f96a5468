/*
 * Holds what one app-mode row shows: the mode, its title, description and drawable resource id.
 */
package com.zenmetec.console.onboarding.presentation.pages.appmodesetup

import androidx.annotation.DrawableRes
import com.zenmetec.console.core.model.AppMode

data class AppModeViewObject(
    val appMode: AppMode,
    val title: String,
    val description: String,
    @DrawableRes val icon: Int
)
