/*
 * A mutable row pairing a name with its kind; it starts inactive.
 */
package com.zenmetec.console.setting.presentation.viewobject

data class CountryAndType(var type: CountryNameOrTitle, var name: String, var isActive : Boolean = false)
