/*
 * Holds a dropdown row's title and a subtitle that defaults to empty.
 */
package com.zenmetec.console.onboarding.data.models

data class DropdownItem(val title: String, val subtitle: String = "")
