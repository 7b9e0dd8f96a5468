/*
 * Mutable holder for ipAddresses and isNeedDefault; both properties can be reassigned.
 */
package com.zenmetec.console.printer.domain.model

data class IpMultiPrinter(

    var ipAddresses: List<String>,
    var isNeedDefault: Boolean
)
