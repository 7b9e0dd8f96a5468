/*
 * IllegalStateException raised when a method runs before OpenTelemetry is initialized.
 */
package com.zenmetec.log.util.exception

class OtelUninitializedException : IllegalStateException("You need to initialize open telemetry first before using this method.")
