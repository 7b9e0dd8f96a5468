/*
 * A singleton (String) -> Unit handler; the passed string produces no effect.
 */
package com.zenmetec.console.setting.presentation.pages.consolefeature

internal object SetSoundDurationCallback: (String) -> Unit {
    override fun invoke(it: String) {
    }
}
