package com.zenmetec.console.setting.presentation.pages.printersetting

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/**
 * Resets the printer settings view model when the effect leaves the composition.
 */
internal class ResetOnDisposeEffect(
    private val fragment: PrinterSettingsFragment
) : (DisposableEffectScope) -> DisposableEffectResult {
    /**
     * The scope argument is unused. Nothing runs when the effect starts; the view model is reset
     * only on dispose.
     */
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        return object : DisposableEffectResult {
            override fun dispose() {
                fragment.viewModel.reset()
            }
        }
    }
}
