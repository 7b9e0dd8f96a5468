/*
 * Acts as a function taking Unit, and does nothing when it is called.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main

object CurrentVolumeReceiver : (Unit) -> Unit {
    override fun invoke(unit: Unit): Unit = Unit
}
