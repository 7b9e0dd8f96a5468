/*
 * Holds the receipt printing settings for one terminal as an immutable data class: font sizes and
 * copy counts for kitchen and customer receipts, header types per order type, print toggles,
 * kitchen selection, language, restaurant contact details and timezone.
 */
package com.zenmetec.console.printer.domain.model

import com.zenmetec.console.core.constant.OrderNumberType
import com.zenmetec.console.core.constant.ReceiptFontSize

data class ReceiptConfig(
  val terminalId: String,
  val kitchenReceiptFontSize: ReceiptFontSize,
  val customerReceiptFontSize: ReceiptFontSize,
  val customerReceiptCopy: Int,
  val kitchenReceiptCopy: Int,
  val orderNumberType: OrderNumberType,
  val isUsingItemSeparator: Boolean,
  val dineInReceiptHeader: OrderNumberType,
  val takeAwayReceiptHeader: OrderNumberType,
  val deliveryReceiptHeader: OrderNumberType,
  val isPrintOrderTypeEnabled: Boolean,
  val isPrintCustomerInfoEnabled: Boolean,
  val isKDSMode: Boolean,
  val selectedKitchen: String,
  val currentLanguage: String,
  val isItemLevelCutEnabled: Boolean,
  val isExtraLineSpaceEnabled: Boolean,
  val restaurantAddress: String,
  val restaurantPhone: String,
  val timezone: String,
)
