/*
 * Fetches kitchen stations wrapped in a DataResult, and stores or reads back one selected station.
 * Reading the selected station may return null.
 */
package com.zenmetec.console.order.domain.repository

import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.order.domain.model.KitchenStation

interface KitchenRepository {
    suspend fun getKitchenStations(): DataResult<List<KitchenStation>>
    suspend fun updateSelectedKitchen(station: KitchenStation)
    suspend fun getSelectedKitchen(): KitchenStation?
}
