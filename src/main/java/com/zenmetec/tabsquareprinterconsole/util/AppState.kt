/*
 * Holds a process-wide foreground flag that only setForeground can change, logging each change
 * through Timber.
 */
package com.zenmetec.tabsquareprinterconsole.util

import timber.log.Timber

object AppState {
    var isInForeground: Boolean = false
        private set

    fun setForeground(foreground: Boolean) {
        isInForeground = foreground
        Timber.d("App state changed: ${if (foreground) "foreground" else "background"}")
    }
}
