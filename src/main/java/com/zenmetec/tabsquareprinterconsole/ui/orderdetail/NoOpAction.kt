/*
 * A shared no-argument callback that does nothing, for places where an action must be supplied.
 */
package com.zenmetec.tabsquareprinterconsole.ui.orderdetail

internal object NoOpAction:()  -> Unit  {
    override fun invoke() {
    }

}
