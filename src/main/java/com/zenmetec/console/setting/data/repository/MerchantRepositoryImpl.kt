/*
 * Loads the merchant configuration from the remote configuration API and saves merchant and QR
 * settings into the local config data store. getMerchantConfig first reads the merchant key and
 * enterprise flag from the store, then sends the key to the API and hands the flag to the mapper
 * that builds the domain model. The other methods each write values straight to the store under
 * fixed preference keys.
 */
package com.zenmetec.console.setting.data.repository

import com.zenmetec.console.core.networking.ApiDataSource
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import com.zenmetec.console.setting.data.dto.request.MerchantKeyBody
import com.zenmetec.console.setting.data.mapper.ConfigurationMapper
import com.zenmetec.console.setting.data.service.ConfigurationApi
import com.zenmetec.console.setting.domain.model.MerchantConfiguration
import com.zenmetec.console.setting.domain.model.PriceTierDetailModel
import com.zenmetec.console.setting.domain.repository.MerchantRepository
import javax.inject.Inject

class MerchantRepositoryImpl @Inject constructor(
  private val dataStore: ConfigDataStore,
  private val dataSource: ApiDataSource<ConfigurationApi>
) : MerchantRepository {

  /**
   * Both stored values are read before the request, so the mapper uses the enterprise flag as it
   * was when the call began, and the result comes back wrapped in DataResult.
   */
  override suspend fun getMerchantConfig(): DataResult<MerchantConfiguration> {
    val merchantKey = dataStore.getMerchantKey()
    val isECMS = dataStore.isEnterpriseMerchant()

    return dataSource.safelyGetDataOnly(
      apiCall = { getMerchantConfiguration(MerchantKeyBody(merchantKey)) },
      mapper = { ConfigurationMapper.mapToDomainModel(it, isECMS) }
    )
  }

  override suspend fun updateOrderRefundType(type: Int) {
    dataStore.setValue(PrefKey.Merchant.keyRefundType, type)
  }

  override suspend fun updateStoreContactNumber(contactNumber: String) {
    dataStore.setValue(PrefKey.Merchant.keyStoreContactNumber, contactNumber)
  }

  /**
   * Saves eight fields of the configuration, each under its own merchant key with a separate
   * setValue call.
   */
  override suspend fun storeMerchantConfiguration(config: MerchantConfiguration) {
    dataStore.setValue(PrefKey.Merchant.keyRestaurantName, config.name)
    dataStore.setValue(PrefKey.Merchant.keyCurrency, config.currencyType)
    dataStore.setValue(PrefKey.Merchant.keyHasFoodCourt, config.hasFoodCourt)
    dataStore.setValue(PrefKey.Merchant.keyRestaurantPhone, config.phone)
    dataStore.setValue(PrefKey.Merchant.keyRestaurantEmail, config.email)
    dataStore.setValue(PrefKey.Merchant.keyRestaurantAddress, config.address)
    dataStore.setValue(PrefKey.Merchant.keyTimezone, config.timezone)
    dataStore.setValue(PrefKey.Merchant.keyQSRLink, config.qsrOrderLink)
  }

  /**
   * The list is saved as its toString() text, so an empty list is stored as "[]".
   */
  override suspend fun savePriceTiers(list: List<PriceTierDetailModel>) {
    dataStore.setValue(PrefKey.QR.keyPriceTier, list.toString())
  }

  override suspend fun saveIsBuffet(value: Boolean) {
    dataStore.setValue(PrefKey.QR.keyIsBuffetEnable, value)
  }

}
