/*
 * Carries a service name plus optional log and span exporter endpoints and their authorization
 * headers.
 */
package com.zenmetec.log.constant

internal data class EmbraceConfig(
    val serviceName: String,
    val cloudLogExporterEndPoint: String?,
    val cloudLogExporterAuthorizationHeader: String?,
    val spanExporterEndPoint: String?,
    val spanExporterAuthorizationHeader: String?
)
