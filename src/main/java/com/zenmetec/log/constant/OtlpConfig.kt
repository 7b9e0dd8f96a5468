/*
 * Holds OpenTelemetry settings: service name and namespace, the enableEmbrace and supportLegacy
 * flags, and optional endpoint and authorization header pairs for the log, span and metric
 * exporters.
 */
package com.zenmetec.log.constant

data class OtlpConfig(
    // OpenTelemetry configuration
    val serviceName: String,
    val serviceNamespace: String,
    val enableEmbrace: Boolean,
    // Log Exporter configuration
    val supportLegacy: Boolean,
    val cloudLogExporterEndPoint: String?,
    val cloudLogExporterAuthorizationHeader: String?,
    val spanExporterEndPoint: String?,
    val spanExporterAuthorizationHeader: String?,
    val metricExporterEndPoint: String?,
    val metricExporterAuthorizationHeader: String?,
)
