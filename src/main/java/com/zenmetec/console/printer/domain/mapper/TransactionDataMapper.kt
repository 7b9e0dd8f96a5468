/*
 * Turns order line items into a tree of printer-ready ItemPrinterModel records, and estimates a
 * receipt length from such a tree. toItemPrinterList walks each item, then its customizations,
 * then each customization's top-level option items, then those options' direct children, through
 * three overloads of toItemPrinterModel. All levels share one ordered set whose last element acts
 * as a running counter. As a result every model gets a distinct keyIndex, rising in depth-first
 * order. toReceiptLength counts exactly the three levels this mapping builds.
 */
package com.zenmetec.console.printer.domain.mapper

import com.zenmetec.console.printer.domain.enum_.ItemLevel
import com.zenmetec.console.printer.domain.model.ItemPrinterModel
import com.zenmetec.console.printer.domain.model.OrderCustomization
import com.zenmetec.console.printer.domain.model.OrderCustomizationOptionItemDetail
import com.zenmetec.console.printer.domain.model.OrderItemDetails
import com.zenmetec.console.printer.domain.utils.getCostPerUnit
import com.zenmetec.console.printer.domain.utils.getDishName
import com.zenmetec.console.printer.domain.utils.getPrintersIp
import com.zenmetec.console.printer.domain.utils.getPrintersKds
import com.zenmetec.console.printer.domain.utils.getQuantity
import com.zenmetec.console.setting.domain.model.StorePrinter

object TransactionDataMapper {

    /**
     * A null orderItemData gives an empty list. The counter set is created on each call, so
     * keyIndex values restart for every order.
     */
    fun toItemPrinterList(
        orderItemData: List<OrderItemDetails>?,
        storePrinter: List<StorePrinter>
    ): List<ItemPrinterModel> {
        // Shared counter: every mapping level appends the next index and uses the last one as its level
        var keyIndex = mutableSetOf(0)
        return orderItemData?.map {
            toItemPrinterModel(
                orderItemDetails = it,
                keyIndex =  keyIndex,
                storePrinter = storePrinter
            )
        }.orEmpty()
    }

    /**
     * Builds one top-level model. Its index is read right after its own add and before the
     * customization call moves the counter, so the item holds the smallest keyIndex in its
     * subtree. Example: from {0} the first item gets 1, the customization overload adds 2, and its
     * first option item reads 3.
     */
    private fun toItemPrinterModel(
        orderItemDetails: OrderItemDetails,
        keyIndex: MutableSet<Int>,
        storePrinter: List<StorePrinter>
    ): ItemPrinterModel{
        // mutableSetOf keeps insertion order and last()+1 is always a new value, so last() is
        // always the value handed out most recently.
        keyIndex.add(keyIndex.last() + 1)
        val quantity = orderItemDetails.getQuantity()
        val indexLevel = keyIndex.last()
        val dishName = orderItemDetails.getDishName()
        val costPerUnit = orderItemDetails.getCostPerUnit()
        val printersIp = orderItemDetails.getPrintersIp(storePrinter)
        val printersKds = orderItemDetails.getPrintersKds(storePrinter)
        // A combo passes ITEM, so its option items become CUSTOMIZATION; a plain item passes
        // CUSTOMIZATION, so its option items become NESTED_CUSTOMIZATION.
        val customization = toItemPrinterModel(
            orderCustomizations = orderItemDetails.orderCustomizations,
            parentQuantity = quantity,
            storePrinter = storePrinter,
            itemLevel = if(orderItemDetails.isCombo) ItemLevel.ITEM else ItemLevel.CUSTOMIZATION,
            keyIndex = keyIndex
        )
        val specialInstruction = orderItemDetails.specialInstruction
        val itemLevel = if(orderItemDetails.isCombo) ItemLevel.COMBO else ItemLevel.ITEM
        return ItemPrinterModel(
            quantity = quantity,
            itemName = dishName,
            priceInString = costPerUnit,
            printersIp = printersIp,
            printersKds = printersKds,
            customization = customization,
            remarks = specialInstruction,
            level = itemLevel,
            keyIndex = indexLevel
        )
    }

    /**
     * Concatenates the option models of every customization into one flat list; a customization
     * produces no model of its own. Even an empty list moves the counter by one.
     */
    private fun toItemPrinterModel(
        orderCustomizations: List<OrderCustomization>,
        itemLevel: ItemLevel,
        storePrinter: List<StorePrinter>,
        parentQuantity: Int,
        keyIndex: MutableSet<Int>
    ): List<ItemPrinterModel> {
        keyIndex.add(keyIndex.last() + 1)
        val result = mutableListOf<ItemPrinterModel>()
        orderCustomizations.forEach {
            // Options without a parentId become direct entries, and the others are held back to
            // hang under the option whose id matches. A null option list yields two empty lists,
            // so that customization adds nothing.
            val (orderCustomizationOptionItemList, nestedCustomizationList)
                    = it.orderCustomizationOptionItemDetails?.partition {
                it.parentId == null
            } ?: Pair(emptyList(), emptyList())
            result.addAll(
                toItemPrinterModel(
                    orderCustomizationOptionItemDetails = orderCustomizationOptionItemList,
                    itemLevel = if (itemLevel == ItemLevel.ITEM) ItemLevel.CUSTOMIZATION else ItemLevel.NESTED_CUSTOMIZATION,
                    storePrinter = storePrinter,
                    parentQuantity = parentQuantity,
                    keyIndex = keyIndex,
                    nestedCustomizationList = nestedCustomizationList
                )
            )
        }
        return result
    }

    /**
     * Each option's quantity comes from getQuantity(parentQuantity) and is then used both for its
     * price and as the parentQuantity of its children.
     */
    private fun toItemPrinterModel(
        orderCustomizationOptionItemDetails: List<OrderCustomizationOptionItemDetail>,
        itemLevel: ItemLevel,
        storePrinter: List<StorePrinter>,
        parentQuantity: Int,
        keyIndex: MutableSet<Int>,
        nestedCustomizationList: List<OrderCustomizationOptionItemDetail>
    ): List<ItemPrinterModel> {
        // One add per call, even for an empty list, so an option's nested call moves the counter
        // before the next sibling reads it. Continuing the example: option A reads 3, its nested
        // call adds 4 for child C, C's empty nested call adds 5, and sibling B reads 5.
        keyIndex.add(keyIndex.last() + 1)
        return orderCustomizationOptionItemDetails.map {
            val quantity = it.getQuantity(parentQuantity)
            // When this call was given an empty nestedCustomizationList, as the recursive call
            // below is, this match is always empty.
            val nestedCustomization = nestedCustomizationList.filter {nc ->
                nc.parentId == it.id
            }
            val indexLevel = keyIndex.last()
            val dishName = it.getDishName()
            val costPerUnit = it.getCostPerUnit(quantity)
            val printersIp = it.getPrintersIp(storePrinter)
            val printersKds = it.getPrintersKds(storePrinter)
            // The empty nestedCustomizationList makes this the last level: children found here
            // never get children of their own.
            val nestedCustomizationItemPrinter = toItemPrinterModel(
                orderCustomizationOptionItemDetails = nestedCustomization,
                itemLevel = ItemLevel.NESTED_CUSTOMIZATION,
                storePrinter = storePrinter,
                parentQuantity = quantity,
                keyIndex = keyIndex,
                nestedCustomizationList = emptyList()
            )
            ItemPrinterModel(
                quantity = quantity,
                itemName = dishName,
                priceInString = costPerUnit,
                printersIp = printersIp,
                printersKds = printersKds,
                customization = nestedCustomizationItemPrinter,
                isSendAsItem = it.isSendAsItem == 1,
                level = itemLevel,
                keyIndex = indexLevel
            )
        }
    }

    /**
     * Without parallel multi-print the fixed value 5000 is returned. Otherwise it returns 100 per
     * model over the top-level entries, their customization lists and those lists' customizations,
     * and deeper levels are not counted. Example: one item with two options, one of which holds a
     * nested child, counts 1 + 2 + 1 = 4 and returns 400.
     */
    fun toReceiptLength(itemList: List<ItemPrinterModel>, isMultiPrintParallelEnabled: Boolean): Long {
        return if (!isMultiPrintParallelEnabled) {
            5000L
        } else {
            // Only the size of the flattened list is used, so the order in which entries are added
            // has no effect.
            val totalItemEstimation = itemList.flatMap { itemPrinterModel ->
                val priItemList = mutableListOf(itemPrinterModel) + itemPrinterModel.customization
                val subItems = ArrayList<ItemPrinterModel>()
                val subCustomization = itemPrinterModel.customization.flatMap { priCustomization ->
                    priCustomization.customization
                }
                subItems.addAll(subCustomization)
                (priItemList + subItems).toList()
            }.size
            (100 * totalItemEstimation).toLong()
        }
    }
}
