/*
 * An IllegalStateException subclass whose fixed message says Datadog must be initialized first.
 */
package com.zenmetec.log.util.exception

class DatadogUninitializedException : IllegalStateException("You need to initialize datadog first before using this method.")
