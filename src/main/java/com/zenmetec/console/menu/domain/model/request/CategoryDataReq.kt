/*
 * Pairs the isTabAction flag with an integer isAvail value as one immutable request value.
 */
package com.zenmetec.console.menu.domain.model.request

data class CategoryDataReq(val isTabAction: Boolean, val isAvail: Int) {

}
