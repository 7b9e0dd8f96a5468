/*
 * User-facing error messages, read from string resources once on first use.
 */
package com.zenmetec.console.core.constant

import com.zenmetec.console.core.R
import com.zenmetec.tabsquareprinterconsole.ZenmeTecApplication

sealed class NetworkConstant {

    companion object {
        /**
         * These values are read from ZenmeTecApplication.INSTANCE when the companion first loads,
         * so that instance must already be available. Because they are fixed after that, a later
         * locale change does not update them.
         */
        val GENERAL_ERROR: String = ZenmeTecApplication.INSTANCE.getString(R.string.general_error_message)
        val SERVER_ERROR: String = ZenmeTecApplication.INSTANCE.getString(R.string.server_error_message)
        val SERVER_MAINTENANCE: String = ZenmeTecApplication.INSTANCE.getString(R.string.server_maintenance_error_message)
        val JSON_PARSED_ERROR: String = ZenmeTecApplication.INSTANCE.getString(R.string.json_parsed_error_message)
        val NETWORK_ERROR: String = ZenmeTecApplication.INSTANCE.getString(R.string.network_error_message)
    }

}
