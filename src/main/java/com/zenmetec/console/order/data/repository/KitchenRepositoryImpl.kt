/*
 * Fetches kitchen stations from the printer API for the stored merchant key, maps them to domain
 * models, and keeps the user's chosen station in the config data store. getSelectedKitchen
 * rebuilds a KitchenStation from the two strings that updateSelectedKitchen saves, so it returns
 * empty defaults until an update has run.
 */
package com.zenmetec.console.order.data.repository

import com.zenmetec.console.core.networking.ApiDataSource
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import com.zenmetec.console.order.data.dto.PrinterResponse
import com.zenmetec.console.order.data.service.PrinterApi
import com.zenmetec.console.order.domain.model.KitchenStation
import com.zenmetec.console.order.domain.repository.KitchenRepository
import javax.inject.Inject

class KitchenRepositoryImpl @Inject constructor(
    private val dataStore: ConfigDataStore, private val dataSource: ApiDataSource<PrinterApi>
) : KitchenRepository {

    override suspend fun getKitchenStations(): DataResult<List<KitchenStation>> {
        // A missing merchant key is passed on as the default value rather than stopping the
        // request.
        val merchantKey = dataStore.getValue(PrefKey.Merchant.keyMerchantKey, "")
        return dataSource.safelyGetDataOnly ({ getKitchenStation(merchantKey) }, {
            mapToDomainModel(it)
        })
    }

    /**
     * The id is fixed at 1, and storeName and label both read the same stored label, because only
     * name and label are ever saved.
     */
    override suspend fun getSelectedKitchen(): KitchenStation {
        return KitchenStation(id = 1,
            name = dataStore.getValue(
                PrefKey.Merchant.keySelectedPrinterStationName, ""
            ),
            storeName = dataStore.getValue(PrefKey.Merchant.keySelectedStationName, ""),
            label = dataStore.getValue(PrefKey.Merchant.keySelectedStationName, ""),
            printerType = "",
            status = "",
            ipAddress = ""
        )
    }

    override suspend fun updateSelectedKitchen(station: KitchenStation) {
        dataStore.setValue(
            PrefKey.Merchant.keySelectedPrinterStationName, station.name
        )
        dataStore.setValue(
            PrefKey.Merchant.keySelectedStationName, station.label
        )
    }

    /**
     * A null list maps to an empty list, and a null label becomes an empty string; the other
     * fields are copied across as they are.
     */
    fun mapToDomainModel(dto: List<PrinterResponse>?): List<KitchenStation> {
        return dto?.map {
            KitchenStation(
                id = it.id,
                name = it.name,
                label = it.label ?: "",
                printerType = it.printerType,
                status = it.status,
                storeName = it.storeName,
                ipAddress = it.ipAddress,
            )
        } ?: emptyList()
    }
}
