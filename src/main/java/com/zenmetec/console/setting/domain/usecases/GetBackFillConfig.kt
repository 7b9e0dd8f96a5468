/*
 * Supplies the backfill window from remote config, and reads or writes the last backfill timestamp
 * kept in the config data store.
 */
package com.zenmetec.console.setting.domain.usecases

import com.zenmetec.console.core.config.remote_config.RemoteConfigUtil
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import javax.inject.Inject

class GetBackFillConfig @Inject constructor(
    remoteConfigUtil: RemoteConfigUtil,
    private val dataStore: ConfigDataStore
) {
    /**
     * This is read once at construction and is 3 when no value comes back from remote config.
     */
    val backfillProcessInHours = remoteConfigUtil.getBackFillConfig()?.backfillProcessInHours ?: 3

    suspend fun getBackfillLastTimestamp(): Long {
        // This returns 0 until a timestamp has been stored.
        return dataStore.getValue(PrefKey.Merchant.keyBackfillLastTimestamp, 0L)
    }

    suspend fun setBackfillLastTimestamp(timestamp: Long) {
        dataStore.setValue(PrefKey.Merchant.keyBackfillLastTimestamp, timestamp)
    }
}
