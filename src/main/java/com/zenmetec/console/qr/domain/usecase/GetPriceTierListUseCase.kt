/*
 * Builds the price tier list by scanning the repository's string output with a regex for
 * PriceTierDetailModel entries and mapping each match to a PriceTierModel, wrapped in Success.
 */
package com.zenmetec.console.qr.domain.usecase

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.qr.domain.model.PriceTierModel
import com.zenmetec.console.qr.domain.repository.QrRepository
import javax.inject.Inject

class GetPriceTierListUseCase @Inject constructor(
    private val repository: QrRepository
) : SuspensionUseCase<Unit, List<PriceTierModel>>() {

    override suspend fun build(param: Unit): DataResult<List<PriceTierModel>> {
        // The repository returns the tier list as its string form; parse the entries out of it
        val priceTierList = repository.getPriceTierList()

        // The id must be digits and the name runs up to the next ')'. For example,
        // "PriceTierDetailModel(id=3, name=Happy Hour)" yields PriceTierModel(3, "Happy Hour").
        val pattern = "PriceTierDetailModel\\(id=(\\d+), name=([^\\)]+)\\)"
        val regex = Regex(pattern)
        val result = regex.findAll(priceTierList).map { matchResult ->
            val (id, name) = matchResult.destructured
            PriceTierModel(id.toLong(), name)
        }.toList()

        // If nothing matches, the result is still Success with an empty list.
        return DataResult.Success(result)
    }
}
