/*
 * Defines a suspending lookup that returns settings as a string-keyed map for logging.
 */
package com.zenmetec.console.core.config

import java.util.HashMap

interface LoggingHelper {

    suspend fun getSettingsForLog(): HashMap<String, Any?>
}
