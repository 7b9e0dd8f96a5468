/*
 * Callback that reports a toggled SwitchCompat together with a hasStock flag.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.menu.interfaces

import androidx.appcompat.widget.SwitchCompat

interface SearchClickListener {
    fun onSwitchDisableClick(view : SwitchCompat, hasStock:Boolean)
}
