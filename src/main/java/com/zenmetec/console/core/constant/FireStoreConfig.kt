/*
 * Picks the master-data key string for the given environment. The when expression must cover every
 * environment value.
 */
package com.zenmetec.console.core.constant

import com.zenmetec.console.core.util.Environment

object FireStoreConfig {

    fun getKeyMasterData(env: Environment) = when(env) {
        Environment.DEVELOPMENT -> "ts_pos_data_dev"
        Environment.STAGING -> "ts_pos_data_stag"
        Environment.PROD -> "ts_pos_data"
        Environment.UAT -> "ts_pos_data_uat"
    }
}
