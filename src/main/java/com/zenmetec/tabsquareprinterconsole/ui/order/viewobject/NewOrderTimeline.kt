/*
 * Names four timeline categories, and their declaration order sets each ordinal.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order.viewobject

enum class NewOrderTimeline{
    Live , Past , Future , Pending
}
