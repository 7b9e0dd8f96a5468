/*
 * Holds the name and phone of an order's driver, read from Firestore fields of the same names.
 */
package com.zenmetec.console.data.dto

import java.io.Serializable

data class Driver(val name: String = "", val phone: String = "") : Serializable
