/*
 * Small view helpers: case-insensitive string checks against fixed codes, and three-letter month
 * labels.
 */
package com.zenmetec.console.order.presentation.page.adapter

fun String.isCash(): Boolean {
    return this.equals("CASH", true)
}

fun String.isCashac(): Boolean {
    return this.equals("CASHAC", true)
}

/**
 * Indexed from zero, so Months[0] is "Jan".
 */
val Months = listOf(
    "Jan", "Feb", "Mar", "Apr", "May", "Jun",
    "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"
)
