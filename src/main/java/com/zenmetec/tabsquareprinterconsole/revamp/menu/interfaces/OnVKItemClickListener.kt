/*
 * Click callback that passes the item position along with the outletMK and outletName strings.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.menu.interfaces

interface OnVKItemClickListener {
    fun onClick(position: Int, outletMK: String, outletName: String)
}
