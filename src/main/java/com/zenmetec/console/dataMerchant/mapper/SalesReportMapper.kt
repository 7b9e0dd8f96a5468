/*
 * Turns nullable report DTOs into display-ready ItemTotal lists: one for delivery/pickup totals,
 * and four for the payment, order-type, source and app breakdowns of an Order. Every list is built
 * the same way. Each raw entry is converted with a DTO extension, grouped by name, and each group
 * is folded into one summed ItemTotal. Only after that is the name relabelled for display. A null
 * input or section gives an empty list, not null, and both methods are stateless.
 */
package com.zenmetec.console.dataMerchant.mapper

import com.zenmetec.console.dataMerchant.dto.responce.DLSummaryDto
import com.zenmetec.console.dataMerchant.dto.responce.OrdersDto
import com.zenmetec.console.dataMerchant.dto.responce.toOrderType
import com.zenmetec.console.dataMerchant.dto.responce.toOrderTypeDeliveryOrPickup
import com.zenmetec.console.dataMerchant.dto.responce.toPaymentType
import com.zenmetec.console.dataMerchant.dto.responce.toSourceTypeApp
import com.zenmetec.console.dataMerchant.dto.responce.toSourceTypeStore
import com.zenmetec.console.dataMerchant.util.getPaymentFilter
import com.zenmetec.console.domainMerchant.model.responce.ItemTotal
import com.zenmetec.console.domainMerchant.model.responce.Order

object SalesReportMapper {
    /**
     * Returns one entry per distinct converted name, in order of first appearance, because groupBy
     * keeps insertion order.
     */
    fun mapSalesDeliveryOrPickupDTO(data: DLSummaryDto?):List<ItemTotal> {
        val types : MutableList<ItemTotal> = mutableListOf()
        types.clear()

        // Entries sharing a name are merged; a missing total or count on either side yields null
        types.addAll(data?.summary?.map {
            // Grouping uses the name produced by toOrderTypeDeliveryOrPickup. For example, two
            // entries named DeliverLater with totals 10 and 5 and counts 2 and 1 fold into one
            // entry with total 15 and count 3.
            it.toOrderTypeDeliveryOrPickup()
        }?.groupBy{ it.name }?.values?.map { totalTypeModels ->
            totalTypeModels.reduceOrNull { accumulate, current ->
                ItemTotal(
                    name =  current.name,
                    total = current.total?.let { total -> accumulate.total?.plus(total) },
                    count = current.count?.let { count -> accumulate.count?.plus(count) }
                )
            }
        }?.map {
            // Relabelling comes after merging, so each distinct unrecognised name stays as its own
            // entry with an empty name. The null-safe reads on it only satisfy the types, since
            // groupBy never yields an empty group.
            ItemTotal(
                name = when(it?.name) {
                        "DeliverLater" -> "Delivery Later"
                        "PickupLater" -> "Pickup Later"
                        else -> ""
                    } ,
                total = it?.total,
                count = it?.count
            )
        } ?: listOf()
        )
        return types
    }

    /**
     * Builds the four breakdowns independently from the same DTO, so a null section empties only
     * its own list.
     */
    fun mapAllTypes(data: OrdersDto?):Order {
        val paymentTypes: MutableList<ItemTotal> = mutableListOf()
        paymentTypes.clear()
        paymentTypes.addAll(
            data?.paymentType?.map {
                // Entries are merged under their converted names before getPaymentFilter sets the
                // display name. Two raw names that map to the same label therefore remain separate
                // entries.
                it.toPaymentType()
            }?.groupBy { it.name }?.values?.map { kdsOrderItemModelListed ->
                kdsOrderItemModelListed.reduceOrNull { accumulate, kdsOrderItemModel ->
                    ItemTotal(
                        name = kdsOrderItemModel.name,
                        count = kdsOrderItemModel.count?.let { count -> accumulate.count?.plus(count) },
                        total = kdsOrderItemModel.total?.let { total -> accumulate.total?.plus(total) }
                    )
                }
            }?.map {
                ItemTotal(
                    name = getPaymentFilter(it?.name),
                    count = it?.count,
                    total = it?.total
                )
            }?: listOf()
        )

        val orderTypes: MutableList<ItemTotal> = mutableListOf()
        orderTypes.clear()
        orderTypes.addAll(
            data?.orderType?.map {
                // Codes are matched as the strings "1", "4" and "6" after merging. Any other code
                // keeps its totals but gets an empty name.
                it.toOrderType()
            }?.groupBy { it.name }?.values?.map { kdsOrderItemModelListed ->
                kdsOrderItemModelListed.reduceOrNull { accumulate, kdsOrderItemModel ->
                    ItemTotal(
                        name = kdsOrderItemModel.name,
                        count = kdsOrderItemModel.count?.let { count -> accumulate.count?.plus(count) },
                        total = kdsOrderItemModel.total?.let { total -> accumulate.total?.plus(total) }
                    )
                }
            }?.map {
                ItemTotal(
                    name = when(it?.name) {
                        "1" -> "Dine In"
                        "4" -> "Delivery"
                        "6" -> "Take Away"
                        else -> ""
                    },
                    count = it?.count,
                    total = it?.total
                )
            }?: listOf()
        )

        val sourceTypes: MutableList<ItemTotal> = mutableListOf()
        sourceTypes.clear()
        sourceTypes.addAll(
            data?.orderSources?.map {
                // Only Foodpanda and Grab keep their names. Other sources stay as entries with an
                // empty name, one per distinct original name.
                it.toSourceTypeStore()
            }?.groupBy { it.name }?.values?.map { kdsOrderItemModelListed ->
                kdsOrderItemModelListed.reduceOrNull { accumulate, kdsOrderItemModel ->
                    ItemTotal(
                        name = kdsOrderItemModel.name,
                        count = kdsOrderItemModel.count?.let { count -> accumulate.count?.plus(count) },
                        total = kdsOrderItemModel.total?.let { total -> accumulate.total?.plus(total) }
                    )
                }
            }?.map {
                ItemTotal(
                    name = when(it?.name) {
                        "Foodpanda" -> "Foodpanda"
                        "Grab" -> "Grab"
                        else -> ""
                    },
                    count = it?.count,
                    total = it?.total
                )
            }?: listOf()
        )

        val appTypes: MutableList<ItemTotal> = mutableListOf()
        appTypes.clear()
        appTypes.addAll(
            data?.appType?.map {
                // KIOSK is relabelled to Kiosk and Smartweb is kept. Any other name becomes empty
                // but keeps its totals.
                it.toSourceTypeApp()
            }?.groupBy { it.name }?.values?.map { kdsOrderItemModelListed ->
                kdsOrderItemModelListed.reduceOrNull { accumulate, kdsOrderItemModel ->
                    ItemTotal(
                        name = kdsOrderItemModel.name,
                        count = kdsOrderItemModel.count?.let { count -> accumulate.count?.plus(count) },
                        total = kdsOrderItemModel.total?.let { total -> accumulate.total?.plus(total) }
                    )
                }
            }?.map {
                ItemTotal(
                    name = when(it?.name) {
                        "KIOSK" -> "Kiosk"
                        "Smartweb" -> "Smartweb"
                        else -> ""
                    },
                    count = it?.count,
                    total = it?.total
                )
            }?: listOf()
        )

        // Arguments are positional, and app types come before source types. All four lists share
        // one type, so swapping these lines would still compile but would put each list in the
        // wrong slot.
        return Order(
            null,
            paymentTypes,
            orderTypes,
            appTypes,
            sourceTypes
        )
    }
}
