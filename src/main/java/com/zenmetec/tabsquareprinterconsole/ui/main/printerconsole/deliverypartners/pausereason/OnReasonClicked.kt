/*
 * Callback through which a reason row reports its tapped position and text.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole.deliverypartners.pausereason

interface OnReasonClicked {
        fun onClick(position: Int, reason: String)
    }
