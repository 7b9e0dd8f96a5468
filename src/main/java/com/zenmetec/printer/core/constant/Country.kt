/*
 * Enumerates countries as plain constants without fields, with ordinals in declaration order.
 */
package com.zenmetec.printer.core.constant

enum class Country {
    SINGAPORE,
    THAILAND,
    MALAYSIA,
    INDONESIA,
    AUSTRALIA,
    PHILIPPINES,
    BRUNEI_DARUSSALAM,
    NEW_ZEALAND,
    UNITED_KINGDOM,
    TAIWAN
}
