/*
 * Plain class, so two instances compare by reference, not by field.
 */
package com.zenmetec.tabsquareprinterconsole.viewparam

class OrderTypeViewParam(
    val orderTypeId: Int,
    val orderTypeName: String,
    var isActive: Boolean
)
