/*
 * On each call, returns the localized select-terminal placeholder text from the held Resources, so
 * it can serve as a () -> String.
 */
package com.zenmetec.console.setting.presentation.pages.consolefeature

import android.content.res.Resources
import com.zenmetec.console.weblate.R

internal class GetTerminalSectionSelectTerminalProvider(private val resources: Resources): () -> String {
    override fun invoke(): String {
        return resources.getString(R.string.settings_console_features_placeholder_select_terminal)
    }
}
