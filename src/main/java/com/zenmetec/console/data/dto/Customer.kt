/*
 * Serializable holder for a single numeric id, defaulting to 0.
 */
package com.zenmetec.console.data.dto

import java.io.Serializable

data class Customer(
    val id: Long = 0
) : Serializable
