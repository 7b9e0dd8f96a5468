/*
 * Supplies kitchen stations: the list is fetched from the printer API using the merchant key held
 * in ConfigDataStore and mapped to KitchenStation objects. The user's chosen station is not stored
 * whole; only its name and label are kept as two string preferences. updateSelectedKitchen writes
 * those two values and getSelectedKitchen rebuilds a KitchenStation from them.
 */
package com.zenmetec.console.data.repository

import com.zenmetec.console.core.networking.ApiDataSource
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import com.zenmetec.console.data.dto.PrinterResponse
import com.zenmetec.console.data.service.PrinterApi
import com.zenmetec.console.domain.model.KitchenStation
import com.zenmetec.console.domain.repository.KitchenRepository
import javax.inject.Inject

class KitchenRepositoryImpl @Inject constructor(
    private val dataStore: ConfigDataStore,
    private val dataSource: ApiDataSource<PrinterApi>,
) : KitchenRepository {

    override suspend fun getKitchenStations(): DataResult<List<KitchenStation>> {
        // The merchant key is read from the data store on every call, before the request is built,
        // so a changed key applies to the next fetch.
        val merchantKey = dataStore.getValue(PrefKey.Merchant.keyMerchantKey, "")
        return dataSource.safelyGetDataOnly(
            { getKitchenStation(merchantKey) },
            ::mapToDomainModel
        )
    }

    override suspend fun getSelectedKitchen(): KitchenStation {
        val printerStationName = dataStore.getValue(PrefKey.Merchant.keySelectedPrinterStationName, "")
        val stationName = dataStore.getValue(PrefKey.Merchant.keySelectedStationName, "")
        // Only name and label are restored; the id is fixed at 1 and the remaining four fields are
        // empty strings, so this object carries no printer details.
        return KitchenStation(1, printerStationName, stationName, "", "", "", "")
    }

    override suspend fun updateSelectedKitchen(station: KitchenStation?) {
        // A null station clears the selection by writing empty strings to both keys; name goes to
        // the printer-station key and label to the station key, matching the argument order in
        // getSelectedKitchen.
        dataStore.setValue(PrefKey.Merchant.keySelectedPrinterStationName, station?.name ?: "")
        dataStore.setValue(PrefKey.Merchant.keySelectedStationName, station?.label ?: "")
    }

    private fun mapToDomainModel(dto: List<PrinterResponse>?): List<KitchenStation> {
        // A null response list becomes an empty list, and a missing label becomes an empty string.
        return dto?.map {
            KitchenStation(
                it.id,
                it.name,
                it.label ?: "",
                it.printerType,
                it.status,
                it.storeName,
                it.ipAddress
            )
        } ?: emptyList()
    }
}
