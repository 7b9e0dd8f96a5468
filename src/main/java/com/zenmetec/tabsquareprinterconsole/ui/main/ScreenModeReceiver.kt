/*
 * Acts as a function taking a String, and ignores the value it receives.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main

object ScreenModeReceiver : (String) -> Unit {
    override fun invoke(it: String): Unit = Unit
}
