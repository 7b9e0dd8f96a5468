/*
 * Holds optional printer details, each field nullable and defaulting to null, so callers may fill
 * any subset.
 */
package com.zenmetec.printer.devices.sunmi.sunmiCloud.finder

data class SunmiCloudFinderResult(
    val name: String? = null,
    val mac: String? = null,
    val pid: Int? = null,
    val vid: Int? = null,
    val port: Int? = null
)
