/*
 * Turns the stored receipt settings in ReceiptConfig into OrderNumberType values for the order
 * domain. Each getter reads one setting and converts it with OrderNumberType.fromType.
 */
package com.zenmetec.console.order.data.repository

import com.zenmetec.console.core.config.ReceiptConfig
import com.zenmetec.console.core.constant.OrderNumberType
import com.zenmetec.console.order.domain.repository.ReceiptRepository

import javax.inject.Inject

/** Implementation of the [ReceiptRepository] interface. */
class ReceiptRepositoryImpl @Inject constructor(private val config: ReceiptConfig) : ReceiptRepository {
  override suspend fun getDefaultOrderNumber() =
    OrderNumberType.fromType(config.getOrderNumberType())

  /**
   * The dine-in, delivery and take-away receipt headers go through the same OrderNumberType
   * conversion as the default order number.
   */
  override suspend fun getDineInReceiptHeader() =
    OrderNumberType.fromType(config.getDineInReceiptHeader())

  override suspend fun getDeliveryReceiptHeader() =
    OrderNumberType.fromType(config.getDeliveryReceiptHeader())

  override suspend fun getTakeAwayReceiptHeader() =
    OrderNumberType.fromType(config.getTakeAwayReceiptHeader())

}
