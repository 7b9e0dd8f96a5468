/*
 * Use case that takes no input and returns every delivery partner as view models wrapped in
 * DataResult, by delegating directly to the pause-orders repository's getAllDeliveryPartners.
 */
package com.zenmetec.console.pauseorder.domain.usecases

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.pauseorder.domain.models.DeliveryPartnerViewParam
import com.zenmetec.console.pauseorder.domain.repository.PauseOrdersRepository
import javax.inject.Inject

class GetAllDeliveryPartners @Inject constructor(
  private val repository: PauseOrdersRepository
) : SuspensionUseCase<Unit, List<DeliveryPartnerViewParam>>() {
  override suspend fun build(param: Unit): DataResult<List<DeliveryPartnerViewParam>> {
    return repository.getAllDeliveryPartners()
  }
}
