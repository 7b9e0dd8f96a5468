/*
 * Contract for loading kitchen stations as a DataResult and for reading or writing the currently
 * selected station, which is nullable.
 */
package com.zenmetec.console.domain.repository

import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.domain.model.KitchenStation

interface KitchenRepository {
    suspend fun getKitchenStations(): DataResult<List<KitchenStation>>
    suspend fun getSelectedKitchen(): KitchenStation?
    suspend fun updateSelectedKitchen(station: KitchenStation?)
}
