package com.zenmetec.console.printer.domain.utils

import com.zenmetec.console.printer.domain.enum_.ItemLevel
import com.zenmetec.console.printer.domain.model.IpMultiPrinter
import com.zenmetec.console.printer.domain.model.ItemPrinterModel
import com.zenmetec.console.printer.domain.model.LibraryQueueData
import com.zenmetec.console.printer.domain.model.ReceiptData
import com.zenmetec.console.printer.domain.template.CustomerReceiptTemplate
import com.zenmetec.console.printer.domain.template.KitchenReceiptTemplate
import com.zenmetec.console.printer.domain.template.MasterCustomerReceiptTemplate
import com.zenmetec.console.printer.domain.template.MasterKitchenReceiptTemplate
import com.zenmetec.console.printer.domain.template.MasterMergeReceiptTemplate
import com.zenmetec.console.printer.domain.template.MergeReceiptTemplate
import com.zenmetec.printer.core.CoreTemplate

/**
 * Separates this list of items into a flat list when item-level cut is enabled.
 *
 * Each top-level item is processed according to its [ItemLevel]:
 * - [ItemLevel.COMBO] — the combo header is added with customizations stripped, then each
 *   customization is separated via [separateItemLevel].
 * - [ItemLevel.ITEM], [ItemLevel.CUSTOMIZATION], [ItemLevel.NESTED_CUSTOMIZATION] — delegated
 *   directly to [separateItemLevel].
 *
 * @return Flat list of items, interleaved with any [ItemPrinterModel.isSendAsItem] sub-items
 *         promoted to top level.
 */
fun List<ItemPrinterModel>.separateIfItemLevelCutEnabled(): List<ItemPrinterModel> {
    val items = this
    return buildList {
        items.forEach { item ->
            when(item.level){
                ItemLevel.COMBO -> {
                    // The combo header is emitted first, with no customizations. Each
                    // customization then follows, expanded by separateItemLevel.
                    add(item.copy(customization = emptyList()))
                    item.customization.forEach { customization ->
                        addAll(customization.separateItemLevel())
                    }
                }
                ItemLevel.ITEM, ItemLevel.CUSTOMIZATION, ItemLevel.NESTED_CUSTOMIZATION -> {
                    addAll(item.separateItemLevel())
                }
            }
        }
    }
}


/**
 * Partitions this list into two lists based on their send-as-item status.
 *
 * Items where [ItemPrinterModel.isSendAsItem] is `true` OR whose level is [ItemLevel.ITEM]
 * are placed in the **first** element of the pair (they will be promoted to standalone entries).
 * All other items stay in the **second** element (they remain nested inside their parent).
 *
 * @return `Pair(sendAsItemList, nonSendAsItemList)`
 */
fun List<ItemPrinterModel>.partitionSendAsItem(): Pair<List<ItemPrinterModel>, List<ItemPrinterModel>> {
    val sendAsItem = mutableListOf<ItemPrinterModel>()
    val others = mutableListOf<ItemPrinterModel>()
    forEach {
        // ITEM-level entries are always promoted, even when isSendAsItem is false.
        if (it.isSendAsItem || it.level == ItemLevel.ITEM) {
            sendAsItem.add(it)
        } else {
            others.add(it)
        }
    }
    return sendAsItem to others
}


/**
 * Helper of [separateIfItemLevelCutEnabled].
 *
 * Expands a single item into a flat ordered list:
 * 1. Partition customizations into `(sendAsItemList, nonSendAsItemList)`.
 * 2. Pull the send-as-item children out of the non-send-as-item customizations.
 * 3. Emit the item with only its non-send-as-item customizations attached.
 * 4. Pull the send-as-item children out of the send-as-item customizations.
 * 5. Append the send-as-item customizations as standalone items.
 *
 * @return Flat list containing the item (with promoted customizations removed) plus the
 *         promoted customizations and their promoted children, each as a standalone entry.
 */
fun ItemPrinterModel.separateItemLevel(): List<ItemPrinterModel> {
    val item = this
    return buildList {
        val (sendAsItemList, nonSendAsItemList) = item.customization.partitionSendAsItem()
        val mutableSendAsItemList = sendAsItemList.toMutableList()
        val mutableNonSendAsItemList = nonSendAsItemList.toMutableList()

        // This call must come before the item is added. It replaces each entry of
        // mutableNonSendAsItemList with a copy that no longer holds its send-as-item children, and
        // the item copy below must see those stripped entries. The lifted grandchildren are
        // therefore emitted ahead of the item itself. Example: A with [B, C(send)], where B holds
        // D(send) and C holds E(send), gives D, A[B], E, C.
        addAll(mutableNonSendAsItemList.takeSendAsItemList())

        // Always add item
        add(item.copy(customization = mutableNonSendAsItemList))

        // Extract send-as-item from nested customizations of the SEND_AS_ITEM items
        addAll(mutableSendAsItemList.takeSendAsItemList())

        // Add the send-as-item items themselves as standalone entries
        addAll(mutableSendAsItemList)
    }
}


/**
 * Extracts the send-as-item children of every entry in this mutable list.
 *
 * For each item in the list:
 * - Partition its own customizations into `(sendAsItem, others)`.
 * - **Mutate** the list in-place by replacing the item with a copy whose
 *   customization list has had its send-as-item entries removed.
 * - Accumulate the extracted send-as-item entries.
 *
 * @return Flat list of the send-as-item children found directly under the entries of this list.
 */
fun MutableList<ItemPrinterModel>.takeSendAsItemList():List<ItemPrinterModel>{
    val nonSendAsItemList = this
    return buildList {
        nonSendAsItemList.forEachIndexed { ind, item ->
            val (sendAsItemList, others) = item.customization.partitionSendAsItem()
            others.apply {
                // Entries are only replaced by index, never added or removed, so the size stays
                // the same while the loop runs. The caller's list holds the stripped copies
                // afterwards.
                nonSendAsItemList[ind] = item.copy(customization = this)
            }
            addAll(sendAsItemList)
        }
    }
}


/**
 * Merges identical sibling items in this list by combining their quantities.
 *
 * Two items are considered identical when they share the same [ItemPrinterModel.itemName]
 * AND [ItemPrinterModel.remarks].
 *
 * Algorithm:
 * 1. Group items by the `(itemName, remarks)` key pair to find duplicates.
 * 2. For each group, split into **leaf** items (no customizations) vs. **parent** items
 *    (have customizations).
 * 3. Merge all leaf duplicates into a single entry with summed [ItemPrinterModel.quantity],
 *    using the first occurrence as the base copy.
 * 4. Append the untouched parent items followed by the merged leaf (if any).
 *
 * @return New list with identical leaf items collapsed into one entry per `(itemName, remarks)`.
 */
fun List<ItemPrinterModel>.mergeIdenticalItem(): List<ItemPrinterModel> {
    // A list key compares by content, so items match on the (itemName, remarks) pair. groupBy
    // keeps groups in order of first appearance.
    val groups = groupBy { listOf(it.itemName, it.remarks) }
    return buildList {
        groups.forEach { (_, group) ->
            val (leaves, parents) = group.partition { it.customization.isEmpty() }
            val merged = buildList {
                addAll(parents)
                if (leaves.isNotEmpty()) {
                    // Only quantity is combined; every other field comes from the first leaf.
                    // Example: leaves with quantities 1, 2 and 1 become one entry with quantity 4.
                    // Parents are added first, so the merged leaf follows any customized item of
                    // the same key, even one that appeared later.
                    val totalQty = leaves.sumOf { it.quantity }
                    add(leaves.first().copy(quantity = totalQty))
                }
            }
            addAll(merged)
        }
    }
}


/**
 * Recursively filters and re-sorts this list to keep only items visible on [selectedKitchen].
 *
 * Applies the same partition logic as [filterItemByMultiPrinter] but using KDS
 * IDs instead of printer IPs:
 *
 * 1. Partition items into those with `selectedKitchen` in [ItemPrinterModel.printersKds]
 *    (`first`) and those without (`second`).
 * 2. Recursively filter each `first` item's customization tree.
 * 3. Sort the `first` items by [ItemPrinterModel.keyIndex], then append the recursively
 *    filtered customizations of each `second` item (the `second` items themselves are dropped).
 * 4. A final [sortedByKeyIndex] pass orders the combined result by key index.
 *
 * @param selectedKitchen KDS ID string of the kitchen whose items should be kept.
 * @return Filtered, sorted list containing only items relevant to the selected KDS.
 */
fun List<ItemPrinterModel>.filterItemByKDS(selectedKitchen: String): List<ItemPrinterModel> {
    val items = this
    return buildList {
        val (selectedPrinterItem, nonSelectedPrinterItem) = items.partitionPrintersKds(selectedKitchen)
        val mutableSelectedItem = selectedPrinterItem.toMutableList()

        mutableSelectedItem.forEachIndexed { ind, item ->
            mutableSelectedItem[ind] =
                item.copy(customization = item.customization.filterItemByKDS(selectedKitchen))
        }

        // Items not routed to this kitchen are dropped, but their matching descendants are lifted
        // to this level. Example: a parent not on this kitchen whose child is on it yields that
        // child as an entry here.
        addAll(mutableSelectedItem.sortedByKeyIndex() + nonSelectedPrinterItem.map {
            it.customization.filterItemByKDS(selectedKitchen)
        }.flatten())
    }.sortedByKeyIndex()
}


/**
 * Partitions this list into two lists based on whether items are routed to [selectedKitchen].
 *
 * An item is considered "for this kitchen" when its [ItemPrinterModel.printersKds] list
 * contains [selectedKitchen].
 *
 * @param selectedKitchen KDS ID used for the membership check.
 * @return `Pair(itemsForKitchen, itemsForOtherKitchens)`
 */
fun List<ItemPrinterModel>.partitionPrintersKds(selectedKitchen: String):Pair<List<ItemPrinterModel>, List<ItemPrinterModel>>{
    val selectedPrinter = mutableListOf<ItemPrinterModel>()
    val nonSelectedPrinter = mutableListOf<ItemPrinterModel>()
    forEach {
        if(it.printersKds.contains(selectedKitchen)) selectedPrinter.add(it)
        else nonSelectedPrinter.add(it)
    }
    return selectedPrinter to nonSelectedPrinter
}


/**
 * Recursively filters and re-sorts this list to keep only items destined for [selectedIp].
 *
 * 1. Partition items into those relevant to [selectedIp] (`first`) and those that
 *    are not (`second`).
 * 2. Recursively filter each `first` item's customization tree to retain only sub-items for
 *    [selectedIp].
 * 3. Sort the `first` items by [ItemPrinterModel.keyIndex], then append the recursively
 *    filtered customizations of each `second` item (the `second` items themselves are dropped).
 * 4. A final [sortedByKeyIndex] pass orders the combined result by key index.
 *
 * When [isDefault] is `true`, items with no printer IP are also treated as [selectedIp]-relevant.
 *
 * @param selectedIp The printer IP to filter for.
 * @param isDefault Whether to treat ipless items as belonging to this printer.
 * @return Filtered, sorted list containing only items relevant to [selectedIp].
 */
fun List<ItemPrinterModel>.filterItemByMultiPrinter(selectedIp: String, isDefault: Boolean = false): List<ItemPrinterModel> {
    val items = this
    return buildList {
        val (selectedPrinterItem, nonSelectedPrinterItem) = items.partitionMultiPrinter(selectedIp, isDefault)
        val mutableSelectedItem = selectedPrinterItem.toMutableList()
        mutableSelectedItem.forEachIndexed { ind, item ->
            mutableSelectedItem[ind] =
                item.copy(customization = item.customization.filterItemByMultiPrinter(selectedIp, isDefault))
        }

        val sortedSelected = mutableSelectedItem.sortedByKeyIndex()
        // Unselected items are dropped, and their matching descendants are lifted to this level,
        // as in filterItemByKDS.
        val result = sortedSelected + nonSelectedPrinterItem.flatMap { it.customization.filterItemByMultiPrinter(selectedIp, isDefault) }

        addAll(result)
    }.let { it.sortedByKeyIndex() }
}


/**
 * Partitions this list into two lists based on whether items are routed to [selectedIp].
 *
 * An item is considered "for this printer" when:
 * - Its [ItemPrinterModel.printersIp] list contains [selectedIp], **OR**
 * - [isDefault] is `true` AND [ItemPrinterModel.printersIp] is empty (default/ipless fallback).
 *
 * @param selectedIp The printer IP used for the membership check.
 * @param isDefault When `true`, ipless items are also included in [selectedIp]'s list.
 * @return `Pair(itemsForPrinter, itemsForOtherPrinters)`
 */
fun List<ItemPrinterModel>.partitionMultiPrinter(selectedIp: String, isDefault: Boolean):Pair<List<ItemPrinterModel>, List<ItemPrinterModel>>{
    val selectedPrinter = mutableListOf<ItemPrinterModel>()
    val nonSelectedPrinter = mutableListOf<ItemPrinterModel>()
    forEach {
        // With isDefault false, an item with no IP is never selected itself; only its matching
        // descendants can survive the filter.
        if(it.printersIp.contains(selectedIp) || (isDefault && it.printersIp.isEmpty())) selectedPrinter.add(it)
        else nonSelectedPrinter.add(it)
    }
    return selectedPrinter to nonSelectedPrinter
}


/**
 * Collects all unique printer IPs found anywhere in this list (including nested
 * customizations) and determines whether the default/ipless printer fallback is needed.
 *
 * Iterates top-level items, delegating to [collectAllPrinterIp] for recursive collection.
 * The resulting [IpMultiPrinter.isNeedDefault] is `true` if *any* item at any depth was
 * void of a printer IP assignment.
 *
 * @return Aggregated [IpMultiPrinter] with deduplicated IP list and default-need flag.
 */
fun List<ItemPrinterModel>.collectPrinterIp(): IpMultiPrinter {
    var isUseDefault = false
    val allIps = flatMap { item ->
        collectAllPrinterIp(item).let {
            // Once any item needs the default printer, the flag stays true.
            if (isUseDefault || it.isNeedDefault) {
                isUseDefault = true
            }
            it.ipAddresses
        }
    }
    // An empty list gives no IPs and no default printer.
    return IpMultiPrinter(allIps.distinct(), isUseDefault)
}


/**
 * Recursively collects all printer IPs from a single [item] and all its descendants.
 *
 * Merges into one deduplicated list:
 * 1. [ItemPrinterModel.printersIp] of [item] itself.
 * 2. IPs recursively collected from every customization child via this same function.
 *
 * [IpMultiPrinter.isNeedDefault] is `true` when [item] or any of its descendants
 * has no printer IP assigned.
 *
 * @param item The item (or nested customization) to scan.
 * @return [IpMultiPrinter] with all unique IPs found and whether default fallback is required.
 */
fun collectAllPrinterIp(item: ItemPrinterModel): IpMultiPrinter {
    // An item with no IP of its own needs the default printer even when its descendants have IPs.
    // Example: an item with [] whose child has [a] and grandchild has [b, a] gives ips [a, b] with
    // isNeedDefault true.
    var isUseDefault = item.printersIp.isEmpty()
    // The item's own IPs come first, then the descendants' IPs, and distinct keeps the first
    // occurrence of each.
    val allIps = (item.printersIp).toMutableList().apply {
        val customization = item.customization.flatMap {
            collectAllPrinterIp(it).let {multiPrinter ->
                if(isUseDefault || multiPrinter.isNeedDefault) isUseDefault = true
                multiPrinter.ipAddresses
            }
        }
        addAll(customization)
    }.distinct()

    return IpMultiPrinter(allIps, isUseDefault)
}


/**
 * Returns this list sorted by [ItemPrinterModel.keyIndex] in ascending order.
 *
 * Used throughout the filtering pipeline to restore the original receipt sequence after
 * recursive partitioning shuffles the order.
 */
fun List<ItemPrinterModel>.sortedByKeyIndex(): List<ItemPrinterModel> {
    // sortedBy is stable, so items with equal keyIndex keep their relative order.
    return sortedBy { it.keyIndex }
}


/**
 * Merges the queued customer and kitchen templates of each printer address into a single
 * [MergeReceiptTemplate]. Returns an empty list when merging fails.
 */
suspend fun List<LibraryQueueData>.mergeTemplatesByPrinterTarget(
    onError: suspend (Exception) -> Unit = {}
): List<LibraryQueueData> {
    val result = mutableListOf<LibraryQueueData>()
    try {
        groupBy { it.printerTarget.printerAddress }
            .forEach { (_, itemGroup) ->
                val customerReceiptQueue: MutableList<LibraryQueueData> =
                    itemGroup.filter { it.coreTemplate is CustomerReceiptTemplate }.toMutableList()

                val kitchenReceiptQueue: MutableList<LibraryQueueData> =
                    itemGroup.filter { it.coreTemplate is KitchenReceiptTemplate }.toMutableList()

                val customerReceiptData = customerReceiptQueue.getCustomerReceiptTemplate()
                    ?.let { template -> template.getReceiptData() }
                    ?: kitchenReceiptQueue.getKitchenReceiptTemplate().getReceiptData()

                val receiptItemList = kitchenReceiptQueue
                    .map { (it.coreTemplate as KitchenReceiptTemplate).getReceiptData().itemList }

                // Flags are OR-ed across the whole group. getReceiptData throws for any template
                // that is not one of the four receipt types, so such an entry also fails the
                // merge.
                val isMultiPrintParallelEnabled = itemGroup.map { it.coreTemplate.getReceiptData() }
                    .any { it.isMultiPrintParallelEnabled }

                val hasCustomerReceipt = customerReceiptQueue.isNotEmpty()
                val hasKitchenReceipt = kitchenReceiptQueue.isNotEmpty()

                val isItemLevelCutEnabled =
                    itemGroup.map { it.coreTemplate.getReceiptData() }
                        .any { it.isItemLevelCutEnabled }

                val mergedReceiptData =
                    customerReceiptData.copy(
                        isMultiPrintParallelEnabled = isMultiPrintParallelEnabled,
                        isPrintCustomerReceipt = hasCustomerReceipt,
                        isPrintKitchenReceipt = hasKitchenReceipt,
                        isItemLevelCutEnabled = isItemLevelCutEnabled,
                        multiPrinterItemList = receiptItemList
                    )

                val mergedTemplate = MergeReceiptTemplate(mergedReceiptData)

                result.add(
                    LibraryQueueData(
                        coreTemplate = mergedTemplate,
                        printerTarget = itemGroup.first().printerTarget,
                        numberOfCopies = 1
                    )
                )
            }
    } catch (e: Exception) {
        // A failure in any group also discards the groups already merged, so callers get either
        // every merged entry or none.
        onError(e)
        return mutableListOf()
    }
    return result
}

/**
 * Merges the queued master customer and master kitchen templates of each printer address into
 * a single [MasterMergeReceiptTemplate]. Returns an empty list when merging fails.
 */
suspend fun List<LibraryQueueData>.mergeMasterTemplatesByPrinterTarget(
    onError: suspend (Exception) -> Unit = {}
): List<LibraryQueueData> {
    val result = mutableListOf<LibraryQueueData>()
    try {
        groupBy { it.printerTarget.printerAddress }
            .forEach { (_, itemGroup) ->
                val customerReceiptQueue: MutableList<LibraryQueueData> =
                    itemGroup.filter { it.coreTemplate is MasterCustomerReceiptTemplate }.toMutableList()

                val kitchenReceiptQueue: MutableList<LibraryQueueData> =
                    itemGroup.filter { it.coreTemplate is MasterKitchenReceiptTemplate }.toMutableList()

                // These are the same steps as mergeTemplatesByPrinterTarget, using the master
                // template types. Here too, a group with neither master template fails the whole
                // result.
                val customerReceiptData = customerReceiptQueue.getMasterCustomerReceiptTemplate()
                    ?.let { template -> template.getReceiptData() }
                    ?: kitchenReceiptQueue.getMasterKitchenReceiptTemplate().getReceiptData()

                val receiptItemList = kitchenReceiptQueue
                    .map { (it.coreTemplate as MasterKitchenReceiptTemplate).getReceiptData().itemList }

                val isMultiPrintParallelEnabled = itemGroup.map { it.coreTemplate.getReceiptData() }
                    .any { it.isMultiPrintParallelEnabled }

                val hasCustomerReceipt = customerReceiptQueue.isNotEmpty()
                val hasKitchenReceipt = kitchenReceiptQueue.isNotEmpty()

                val isItemLevelCutEnabled =
                    itemGroup.map { it.coreTemplate.getReceiptData() }
                        .any { it.isItemLevelCutEnabled }

                val mergedReceiptData =
                    customerReceiptData.copy(
                        isMultiPrintParallelEnabled = isMultiPrintParallelEnabled,
                        isPrintCustomerReceipt = hasCustomerReceipt,
                        isPrintKitchenReceipt = hasKitchenReceipt,
                        isItemLevelCutEnabled = isItemLevelCutEnabled,
                        multiPrinterItemList = receiptItemList
                    )

                val mergedTemplate = MasterMergeReceiptTemplate(mergedReceiptData)

                result.add(
                    LibraryQueueData(
                        coreTemplate = mergedTemplate,
                        printerTarget = itemGroup.first().printerTarget,
                        numberOfCopies = 1
                    )
                )
            }
    } catch (e: Exception) {
        onError(e)
        return mutableListOf()
    }
    return result
}

// ===== Receipt Data Extraction Helpers =====

fun CoreTemplate.getReceiptData(): ReceiptData = when (val template = this) {
    is CustomerReceiptTemplate -> template.receiptData
    is KitchenReceiptTemplate -> template.receiptData
    is MasterCustomerReceiptTemplate -> template.receiptData
    is MasterKitchenReceiptTemplate -> template.receiptData
    else -> error("Unknown template type")
}

private fun List<LibraryQueueData>.getCustomerReceiptTemplate(): CustomerReceiptTemplate? {
    // Returns null when the list is empty or its first entry is not a customer template.
    return firstOrNull()?.coreTemplate as? CustomerReceiptTemplate
}

private fun List<LibraryQueueData>.getKitchenReceiptTemplate(): KitchenReceiptTemplate {
    // Throws NoSuchElementException on an empty list, and ClassCastException if the first entry is
    // not a kitchen template.
    return first().coreTemplate as KitchenReceiptTemplate
}

private fun List<LibraryQueueData>.getMasterCustomerReceiptTemplate(): MasterCustomerReceiptTemplate? {
    // Returns null when the list is empty or its first entry is not a master customer template.
    return firstOrNull()?.coreTemplate as? MasterCustomerReceiptTemplate
}

private fun List<LibraryQueueData>.getMasterKitchenReceiptTemplate(): MasterKitchenReceiptTemplate {
    // Throws NoSuchElementException on an empty list, and ClassCastException if the first entry is
    // not a master kitchen template.
    return first().coreTemplate as MasterKitchenReceiptTemplate
}
