/*
 * Stores three on/off settings in ConfigDataStore: whether the merchant uses Smart Connect,
 * whether only Smart Connect orders are printed, and whether Smart Web is shown. Each getter falls
 * back to false when nothing has been saved.
 */
package com.zenmetec.console.setting.data.repository

import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import com.zenmetec.console.setting.domain.repository.SmartConnectRepository
import javax.inject.Inject

class SmartConnectRepositoryImpl @Inject constructor(
   private val dataStore: ConfigDataStore
): SmartConnectRepository {

    override suspend fun isSmartConnectMerchantEnabled(): Boolean {
        return dataStore.getValue(PrefKey.Merchant.keyIsSmartConnectMerchant, false)
    }

    override suspend fun setSmartConnectMerchant(isSmartConnectMerchant: Boolean) {
        dataStore.setValue(PrefKey.Merchant.keyIsSmartConnectMerchant, isSmartConnectMerchant )
    }

    override suspend fun isOnlyPrintSmartConnectOrder(): Boolean {
        return dataStore.getValue(PrefKey.Merchant.keyIsOnlyPrintSmartConnect, false)
    }

    /**
     * Writes the value exactly as given. It does not check or change the Smart Connect merchant
     * flag.
     */
    override suspend fun setOnlyPrintSmartConnectOrder(printOnlySmartConnectOrder: Boolean) {
        dataStore.setValue(PrefKey.Merchant.keyIsOnlyPrintSmartConnect, printOnlySmartConnectOrder )
    }

    /**
     * Unlike the two merchant flags, this one is kept under the Device key group.
     */
    override suspend fun isSmartwebShown(): Boolean {
        return dataStore.getValue(PrefKey.Device.keyIsShowSmartWeb, false)
    }

    override suspend fun setSmartwebShown(isShow : Boolean) {
        dataStore.setValue(PrefKey.Device.keyIsShowSmartWeb, isShow )
    }

}
