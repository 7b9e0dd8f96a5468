/*
 * Callback that reports a click by the clicked item's position.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.menu.interfaces

interface OnItemClickListener {
    fun onClick(position:Int)
}
