/*
 * The contract for loading virtual outlets as domain models wrapped in a DataResult, taking no
 * arguments.
 */
package com.zenmetec.console.core.data.virtualkitchen

import com.zenmetec.console.core.domain.model.VirtualOutlet
import com.zenmetec.console.core.networking.DataResult

interface VirtualKitchenRepository {
    suspend fun getVirtualOutlets(): DataResult<List<VirtualOutlet>>
}
