/*
 * Serializable value holding one order type's name, empty by default.
 */
package com.zenmetec.console.data.dto

import java.io.Serializable

data class OrderType(
    val name: String = ""
) : Serializable
