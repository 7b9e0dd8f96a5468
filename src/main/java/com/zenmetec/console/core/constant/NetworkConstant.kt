package com.zenmetec.console.core.constant

import android.content.res.Resources

import com.zenmetec.console.core.R

sealed class NetworkConstant {

    companion object {
        val GENERAL_ERROR: String = Resources.getSystem().getString(R.string.general_error_message)
        val SERVER_ERROR: String = Resources.getSystem().getString(R.string.server_error_message)
        val SERVER_MAINTENANCE: String = Resources.getSystem().getString(R.string.server_maintenance_error_message)
        val JSON_PARSED_ERROR: String = Resources.getSystem().getString(R.string.json_parsed_error_message)
        val NETWORK_ERROR: String = Resources.getSystem().getString(R.string.network_error_message)
    }

}
