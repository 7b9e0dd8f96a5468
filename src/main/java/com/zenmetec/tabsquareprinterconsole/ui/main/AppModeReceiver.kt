/*
 * Acts as a function taking a nullable AppMode, and ignores the mode it receives.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main

import com.zenmetec.console.core.model.AppMode

object AppModeReceiver : (AppMode?) -> Unit {
    override fun invoke(mode: AppMode?): Unit = Unit
}
