/*
 * Turns the merchant configuration response into a MerchantConfiguration and converts store
 * printers between domain objects and database entities. mapToDomainModel reads only the first
 * response entry and replaces each missing field with a default such as an empty string, zero,
 * false or an empty list. Nested lists go through private helpers that apply the same
 * null-to-default rule to each element. toEntity and toStorePrinter are a pair for storage: toJson
 * encodes dish ids on the way in, and toDishIds decodes them on the way out.
 */
package com.zenmetec.console.setting.data.mapper

import com.zenmetec.console.payment.domain.model.OnlinePaymentMethod
import com.zenmetec.console.payment.domain.model.PaymentType
import com.zenmetec.console.payment.domain.model.Terminal
import com.zenmetec.console.payment.domain.model.TerminalStatus
import com.zenmetec.console.setting.data.db.StorePrinterEntity
import com.zenmetec.console.setting.data.dto.response.MerchantConfigurationResponse
import com.zenmetec.console.setting.data.dto.response.PaymentMethodDto
import com.zenmetec.console.setting.data.dto.response.PaymentTypeDto
import com.zenmetec.console.setting.data.dto.response.PriceTierDto
import com.zenmetec.console.setting.data.dto.response.RestaurantDetail
import com.zenmetec.console.setting.data.dto.response.StorePrinterDto
import com.zenmetec.console.setting.domain.model.MerchantConfiguration
import com.zenmetec.console.setting.domain.model.PriceTierDetailModel
import com.zenmetec.console.setting.domain.model.SettingsFoodCourtCategory
import com.zenmetec.console.setting.domain.model.StorePrinter
import com.zenmetec.console.setting.domain.model.StorePrinter.Companion.toDishIds
import com.zenmetec.console.setting.domain.model.StorePrinter.Companion.toJson

object ConfigurationMapper {
  fun mapToDomainModel(
    data: List<MerchantConfigurationResponse>?,
    isECMS: Boolean,
  ): MerchantConfiguration {
    // Only the first entry is used. A null or empty list falls through to every default; for
    // example, emptyList() gives name "" and no printers.
    val response = data?.firstOrNull()
    val name = response?.name ?: ""
    val email = response?.email ?: ""
    val address = response?.address ?: ""
    val phone = response?.phone ?: ""
    val isFoodCourt = response?.foodCourt?.hasFoodCourt ?: false
    val currencyType = response?.currencyType ?: "ABC"
    val timezone = response?.timeZone ?: "Asia/Singapore"
    val refundAuthType= response?.refundAuthenticationType ?: 0
    // Only the first food court restaurant's categories are mapped, and any later restaurants are
    // ignored.
    val foodCourtCategories = response?.foodCourt?.listFoodCourt?.firstOrNull()?.let {
      mapToFoodCourtCategories(it)
    } ?: emptyList()
    val storeContact = response?.storeContactPhoneNumber ?: ""
    // Unlike the other lists, price tiers stay null when the response has none, instead of
    // becoming an empty list.
    val priceTiers = response?.chainPriceTiers?.let { mapToPriceTier(it) }
    val isBuffMode = response?.buffet ?: false
    val storePrinters = response?.storePrinters?.let { mapToStorePrinter(it) } ?: emptyList()
    val paymentMethods = response?.paymentMethod?.let { mapToPaymentMethod(it) } ?: emptyList()
    val activeTerminal =
      response?.activePaymentTerminal?.map { Terminal(it.deviceId, TerminalStatus.fromString(it.status ?: "")) } ?: emptyList()
    val cloudReceiptLink = response?.qsrSWLink ?: ""
    return MerchantConfiguration(
      name = name,
      email = email,
      address = address,
      phone = phone,
      hasFoodCourt = isFoodCourt,
      currencyType = currencyType,
      timezone = timezone,
      isECMSMerchant = isECMS,
      refundAuthenticationType = refundAuthType,
      storeContactNumber = storeContact,
      foodCourtCategories = foodCourtCategories,
      chainPriceTiers = priceTiers,
      buffet = isBuffMode,
      storePrinters = storePrinters,
      onlinePaymentMethod = paymentMethods,
      terminals = activeTerminal,
      qsrOrderLink = cloudReceiptLink
    )
  }

  /**
   * Every category gets the same total, the size of this restaurant's category list; with 3
   * categories, each one has total = 3.
   */
  private fun mapToFoodCourtCategories(foodCourt: RestaurantDetail): List<SettingsFoodCourtCategory> {
    return foodCourt.categories.map {
      SettingsFoodCourtCategory(
        name = it.name ?: "",
        categoryId = it.id ?: 0,
        sequence = it.sequence ?: 0,
        total = foodCourt.categories.size
      )
    }
  }

  private fun mapToPriceTier(priceTiers: List<PriceTierDto>): List<PriceTierDetailModel> {
    return priceTiers.map {
      PriceTierDetailModel(
        id = it.id,
        name = it.name
      )
    }
  }

  /**
   * A printer with no id gets id 0, so several printers without ids all end up with the same id.
   */
  private fun mapToStorePrinter(storePrinters: List<StorePrinterDto>): List<StorePrinter> {
    return storePrinters.map {
      StorePrinter(
        id = it.id ?: 0,
        name = it.name ?: "",
        ipAddress = it.printerIP ?: "",
        dishIds = it.dishIds ?: emptyList()
      )
    }
  }

  /**
   * The dish id list is stored as the text produced by toJson, because the entity keeps dishIds in
   * that form.
   */
  fun toEntity(printers: List<StorePrinter>): List<StorePrinterEntity> {
    return printers.map {
      StorePrinterEntity(
        id = it.id,
        name = it.name,
        ipAddress = it.ipAddress,
        dishIds = it.dishIds.toJson()
      )
    }
  }

  /**
   * Reading back depends on toDishIds accepting the format that toJson wrote in toEntity.
   */
  fun toStorePrinter(entities: List<StorePrinterEntity>) : List<StorePrinter> {
    return entities.map {
      StorePrinter(
        id = it.id,
        name = it.name,
        ipAddress = it.ipAddress,
        dishIds = it.dishIds.toDishIds()
      )
    }
  }

  /**
   * Each method's paymentType list is mapped element by element, with each missing field set to
   * its default.
   */
  private fun mapToPaymentMethod(paymentMethod: List<PaymentMethodDto>): List<OnlinePaymentMethod> {
    return paymentMethod.map {
      OnlinePaymentMethod(
        categoryName = it.categoryName ?: "",
        categorySequence = it.categorySequence ?: 0,
        paymentType = mapToPaymentType(it.paymentType)
      )
    }
  }

  private fun mapToPaymentType(paymentType: List<PaymentTypeDto>): List<PaymentType> {
    return paymentType.map {
      PaymentType(
        id = it.id ?: 0,
        paymentCategoryId = it.paymentCategoryId ?: "",
        paymentName = it.paymentName ?: "",
        paymentCode = it.paymentCode ?: "",
        paymentDisplayName = it.paymentDisplayName ?: "",
        imageUrl = it.imageUrl ?: "",
        paymentSequence = it.paymentSequence ?: 0,
        active = it.active ?: false,
        deleted = it.deleted ?: false
      )
    }
  }
}
