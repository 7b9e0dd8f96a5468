/*
 * Lays out item labels for an order on a Sunmi printer in label mode, one label per unit of each
 * item. constructReceipt expands each item by its quantity, collectAllLabelItems starts a label
 * for each unit and makes one output call after the last, and buildLabelPerPage prints the item's
 * name, an optional divider with customisations, and remarks as rows. Rows are counted against a
 * nine-line page; longer content spills onto continuation labels that open with a page header and
 * divider, and each page ends with an item-position footer holding order type and queue number.
 * Outside label mode nothing is appended.
 */
package com.zenmetec.console.printer.domain.template

import android.content.Context
import com.zenmetec.console.printer.domain.mapper.TransactionDataMapper
import com.zenmetec.console.printer.domain.model.ItemLabelFormat
import com.zenmetec.console.printer.domain.model.ItemLabelType
import com.zenmetec.console.printer.domain.model.ItemPrinterModel
import com.zenmetec.console.printer.domain.model.PrintOrderDetails
import com.zenmetec.console.printer.domain.model.ReceiptData
import com.zenmetec.console.printer.domain.utils.formatLabelByMaxChar
import com.zenmetec.console.weblate.R
import com.zenmetec.printer.core.CoreTemplate
import com.zenmetec.printer.core.constant.FontSize
import com.zenmetec.printer.core.constant.PrintAlignment
import com.zenmetec.printer.core.listener.ReceiptConstructListener
import com.zenmetec.printer.devices.sunmi.utils.SunmiPrintHelper

/**
 * receiptData supplies the items and order details; isMultiPrintParallelEnabled only feeds the
 * length calculation in getReceiptLength.
 */
class LabelReceiptTemplate (
    private val receiptData: ReceiptData,
    private val context: Context,
    private val isMultiPrintParallelEnabled: Boolean = false
) : CoreTemplate() {

    /**
     * Assigned on each constructReceipt call after the superclass call runs.
     */
    private var receiptConstructListener: ReceiptConstructListener? = null

    companion object {
        /**
         * Line count at which buildLabelPerPage ends a page: starting from PADDING_START, the
         * first page takes eight content rows and each continuation page six.
         */
        private const val MAX_LINE = 9 // Fixed number for Item Label
        /**
         * Starting value of the line counter on each page; continuation pages add two to it for
         * the header and divider rows.
         */
        private const val PADDING_START = 1
    }

    /**
     * Delegates to TransactionDataMapper.toReceiptLength with the item list and parallel flag; it
     * does not check isLabelMode, so the figure is the same in either mode.
     */
    override fun getReceiptLength(): Long {
        return with(TransactionDataMapper) {
            toReceiptLength(receiptData.itemList, isMultiPrintParallelEnabled)
        }
    }

    /**
     * Read through on each access, so the footer uses whatever receiptData.transaction holds when
     * it is built.
     */
    private val transaction: PrintOrderDetails
        get() = receiptData.transaction

    override suspend fun constructReceipt(
        receiptConstructListener: ReceiptConstructListener,
    ) {
        super.constructReceipt(receiptConstructListener)
        this.receiptConstructListener = receiptConstructListener
        // Check label mode for itemized label
        if (SunmiPrintHelper.getInstance().isLabelMode()) {

            // Flatten all items
            var totalQuantity = 0
            // Runs only in label mode. Each item is added once per unit, so an item with quantity
            // 3 yields three separately numbered labels; a quantity of zero adds no label and
            // nothing to the total.
            val collectItemList = mutableListOf<ItemPrinterModel>()
            receiptData.itemList.forEach { item ->
                totalQuantity += item.quantity
                repeat(item.quantity) {
                    collectItemList.add(item)
                }
            }

            // Build all pages
            collectAllLabelItems(collectItemList, totalQuantity)
        }

    }

    /**
     * Collects and prints all label pages for the given item list.
     * This function sequentially prints each item as a separate label instance.
     *
     * @param itemList The list of items to be printed.
     * @param totalQuantity The total quantity of all items, used for page indexing and footer.
     */
    private fun collectAllLabelItems(itemList: MutableList<ItemPrinterModel>, totalQuantity: Int) {
        // index is the 0-based position in the flattened list and is passed unchanged; the footer
        // adds one to it for display.
        itemList.forEachIndexed { index, item ->
            SunmiPrintHelper.getInstance().sunmiLabelLocate()
            buildLabelPerPage(
                index,
                totalQuantity, item
            )
        }
        // Called once after every label has been located and filled; with an empty item list it is
        // still called with no label located.
        SunmiPrintHelper.getInstance().sunmiLabelOutput()
    }

    /**
     * Main-name rows use REGULAR_LABEL, so formatLabelByMaxChar gets a 24-character limit, and
     * each returned line becomes one bold, left-aligned row.
     */
    private fun generateMainItemName(item: ItemPrinterModel) : MutableList<ItemLabelFormat> {
        val formattedItemNameLines = formatLabelByMaxChar(
            type = ItemLabelType.MAIN_ITEM,
            space = 1,
            text = item.itemName,
            maxChar = getMaxCustomChar(FontSize.REGULAR_LABEL)
        )
        return formattedItemNameLines.map { line ->
            ItemLabelFormat(
                type = ItemLabelType.MAIN_ITEM,
                text = line,
                fontSize = FontSize.REGULAR_LABEL,
                isBold = true,
                alignment = PrintAlignment.LEFT
            )
        }.toMutableList()
    }

    /**
     * Each customisation becomes "quantity name", for example "2 Extra Cheese", formatted against
     * the 30-character SMALL width; an empty list yields no rows.
     */
    private fun generateCustomisationName(items: List<ItemPrinterModel>): MutableList<ItemLabelFormat> {
        val customList = mutableListOf<ItemLabelFormat>()
        items.forEach { printItemModel ->
            val formattedItemNameLines = formatLabelByMaxChar(
                type = ItemLabelType.CUSTOMIZATION,
                space = 1,
                text = "${printItemModel.quantity} ${printItemModel.itemName}",
                maxChar = getMaxCustomChar(FontSize.SMALL)
            )
            formattedItemNameLines.forEach { line ->
                customList.add(
                    ItemLabelFormat(
                        type = ItemLabelType.CUSTOMIZATION,
                        text = line,
                        fontSize = FontSize.SMALL,
                        isBold = false,
                        alignment = PrintAlignment.LEFT
                    )
                )
            }
        }
        return customList
    }

    /**
     * Remarks are prefixed with "** ", so "No ice" becomes "** No ice" before formatting at the
     * 30-character SMALL width.
     */
    private fun generateRemarks(remarks: String) : MutableList<ItemLabelFormat> {
        val formattedItemNameLines = formatLabelByMaxChar(
            type = ItemLabelType.REMARKS,
            space = 1,
            text = "** $remarks",
            maxChar = getMaxCustomChar(FontSize.SMALL)
        )
        return formattedItemNameLines.map { line ->
            ItemLabelFormat(
                type = ItemLabelType.REMARKS,
                text = line,
                fontSize = FontSize.SMALL,
                isBold = false,
                alignment = PrintAlignment.LEFT
            )
        }.toMutableList()

    }

    /**
     * No space is passed, so the helper's default applies.
     */
    private fun generateEmptyLine() : List<ItemLabelFormat> {
        // Called once per missing row when buildLabelPerPage pads a page, with a one-space text at
        // the SMALL width.
        val formattedItemNameLines =
            formatLabelByMaxChar(
                type = ItemLabelType.EMPTY_LINE,
                text = " ",
                maxChar = getMaxCustomChar(FontSize.SMALL)
            )
        return formattedItemNameLines.map { line ->
            ItemLabelFormat(
                type = ItemLabelType.EMPTY_LINE,
                text = line,
                fontSize = FontSize.SMALL,
                isBold = false,
                alignment = PrintAlignment.LEFT
            )
        }.toMutableList()
    }

    /**
     * index arrives 0-based and is shifted by one for display, so the first of three flattened
     * units shows position 1 of 3; footer rows are bold at SMALL width.
     */
    private fun generateFooter(index: Int, totalQuantity: Int) : MutableList<ItemLabelFormat> {
        val footerLines =
            formatLabelByMaxChar(
                type = ItemLabelType.FOOTER,
                space = 1,
                text = getReceiptFooter(index + 1, totalQuantity),
                maxChar = getMaxCustomChar(FontSize.SMALL)
            )

        return footerLines.map { line ->
            ItemLabelFormat(
                type = ItemLabelType.FOOTER,
                text = line,
                fontSize = FontSize.SMALL,
                isBold = true,
                alignment = PrintAlignment.LEFT
            )
        }.toMutableList()
    }

    /**
     * Printed only on continuation pages, where page starts at 2, giving "Label 2", "Label 3" and
     * so on.
     */
    private fun generatePageHeader(page : Int) : MutableList<ItemLabelFormat> {
        val pageLabel = "$page"
        val formattedItemNameLines = formatLabelByMaxChar(
            type = ItemLabelType.PAGE_INFO,
            space = 1,
            text = "Label $pageLabel",
            maxChar = getMaxCustomChar(FontSize.SMALL)
        )

        return formattedItemNameLines.map { line ->
            ItemLabelFormat(
                type = ItemLabelType.PAGE_INFO,
                text = line,
                fontSize = FontSize.SMALL,
                isBold = false,
                alignment = PrintAlignment.LEFT
            )
        }.toMutableList()
    }

    /**
     * Requests a 30-character "-" divider, equal to the SMALL width, centred; used before
     * customisations and under continuation headers.
     */
    private fun generateLine(): MutableList<ItemLabelFormat> {
        val formattedItemNameLines = formatLabelByMaxChar(
            type = ItemLabelType.LINE,
            space = 1,
            text = getDivider(
                char = "-",
                length = 30
            ),
            maxChar = getMaxCustomChar(FontSize.SMALL)
        )
        return formattedItemNameLines.map { line ->
            ItemLabelFormat(
                type = ItemLabelType.LINE,
                text = line,
                fontSize = FontSize.SMALL,
                isBold = false,
                alignment = PrintAlignment.CENTER
            )
        }.toMutableList()
    }

    /**
     * Prints one unit's label, splitting it over several label pages when its rows exceed one
     * page.
     */
    private fun buildLabelPerPage(
        index: Int,
        totalQuantity: Int,
        item: ItemPrinterModel
    ) {
        // get all label item
        val allLabelItem = mutableListOf<ItemLabelFormat>()
        val labelItem = mutableListOf<ItemLabelFormat>()
        allLabelItem.addAll(generateMainItemName(item))
        // The divider is added only when there are customisations, so a plain item has none on its
        // first page.
        if (item.customization.isNotEmpty()) {
            allLabelItem.addAll(generateLine())
            allLabelItem.addAll(generateCustomisationName(item.customization))
        }
        if (item.remarks.isNotEmpty()) {
            allLabelItem.addAll(generateRemarks(remarks = item.remarks))
        }

        // This copy is consumed from the front as rows print, while allLabelItem stays intact.
        labelItem.addAll(allLabelItem)

        // currentLine is the next row number on the current page; pageNumber feeds the
        // continuation header.
        var currentLine = PADDING_START
        var pageNumber = 1
        // Add padding to align the main item name
        SunmiPrintHelper.getInstance().printLines(1)
        // The body runs before the check, so allLabelItem must hold at least one row or first()
        // throws NoSuchElementException. The overflow test comes before printing, so a page filled
        // exactly by its last row opens no empty continuation page.
        do {
            // Overflow to new page
            if (currentLine == MAX_LINE) {
                // Reached only when a row remains and the page is full: the footer closes the
                // page, a new label is located, and header plus divider take two rows, so the
                // counter restarts at 3. Example: with 10 rows, rows 1 to 8 fill page 1 and rows 9
                // and 10 go on page 2 after "Label 2".
                pageNumber += 1
                // Print footer with item position and order info
                printText(
                    generateFooter(
                        index,
                        totalQuantity
                    )
                )
                // New Label Page
                SunmiPrintHelper.getInstance().sunmiLabelLocate()
                SunmiPrintHelper.getInstance().printLines(1)  // padding on each page

                // Print header with page number
                printText(generatePageHeader(pageNumber))

                // Print separator below the header
                printText(generateLine())

                currentLine = PADDING_START + 2
            }
            // Print current first item and remove it
            printText(labelItem.first())
            labelItem.removeAt(0)

            currentLine++
        } while (labelItem.isEmpty().not())

        // FIll remaining space with empty lines
        if (currentLine <= MAX_LINE) {
            // Pads from currentLine up to MAX_LINE before the footer: after 3 rows on page 1
            // currentLine is 4, giving five empty rows (4 to 8); a page ending at 9 gets none.
            for (i in currentLine until MAX_LINE) {
                printText(generateEmptyLine())
            }
            printText(
                generateFooter(
                    index,
                    totalQuantity
                )
            )
        }
    }

    /**
     * Each format becomes one appendText call followed by a single appendLine, so one format is
     * one printed row, in list order.
     */
    private fun printText(formats: List<ItemLabelFormat>) {
        formats.forEach { format ->
            appendText(
                text = format.text,
                fontSize = format.fontSize,
                isBold = format.isBold,
                alignment = format.alignment
            )
            appendLine(1)
        }
    }

    private fun printText(format: ItemLabelFormat) {
        appendText(
            text = format.text,
            fontSize = format.fontSize,
            isBold = format.isBold,
            alignment = format.alignment
        )
        appendLine(1)
    }

    /**
     * Forms the receipt footer for a label, displaying order information. The format is
     * "{Item cursor} of {Total item quantity} {padding} {Order type}{queue no}".
     *
     * Example: Item 1 of 1 ...DELIVERY0101
     *
     * Total room should be 30 characters, considering space between "Item" prefix and the "of" word,
     * and also between order type and queue no.
     *
     * we should make sure padding is shown accordingly when counter with the char of totalItem or orderType is more or less
     * as shown below
     * Item 10 of 10   ...DELIVERY0101
     * Item 1 of 100   ...DINE IN1
     */
    private fun getReceiptFooter(index: Int, total: Int): String {
        // A missing queue number prints as nothing; a missing order type falls back to "Dine In",
        // which convertOrderType leaves unchanged because it only matches "DINE_IN".
        val queueNo = transaction.queueNo ?: ""
        // Default to dine-in when the order type is missing
        val orderType = transaction.orderType ?: "Dine In"

        // Calculate padding so the footer fills the small font width.
        val itemAndQuantityLength = "Item $index of $total".length + 1
        // Padding fills the 30-character SMALL width: for "Item 1 of 1" (11 + 1 = 12), "DELIVERY"
        // (8) and queue "0101" (4), 30 - 24 gives 6 spaces.
        val paddingCount = getMaxCustomChar(FontSize.SMALL) - (itemAndQuantityLength + convertOrderType(orderType).length + queueNo.length)
        // Long order types or queue numbers make the count negative; clamping to zero keeps
        // String.repeat from throwing IllegalArgumentException.
        val padding = " ".repeat(paddingCount.coerceAtLeast(0))

        // The values are passed to the item_of string resource as format arguments, so the final
        // layout and word order come from that resource.
        return context.getString(
            R.string.item_of,
            index,
            total,
            padding,
            convertOrderType(orderType),
            queueNo
        )
    }

    /**
     * Matches DINE_IN, TAKE_AWAY, DELIVERY_NOW and DELIVERY_LATER case-insensitively, giving "DINE
     * IN", "TAKE AWAY" or "DELIVERY"; any other value is returned as given. The footer calls it
     * twice, for padding and for text, with the same result.
     */
    private fun convertOrderType(orderType: String) : String {
        var orderTypeDisplay = orderType
        if (orderTypeDisplay.equals("DINE_IN", ignoreCase = true)) {
            orderTypeDisplay = "Dine In".uppercase()
        } else if (orderTypeDisplay.equals("TAKE_AWAY", ignoreCase = true)) {
            orderTypeDisplay = "Take Away".uppercase()
        } else if (orderTypeDisplay.equals("DELIVERY_NOW", ignoreCase = true) ||
            orderTypeDisplay.equals("DELIVERY_LATER", ignoreCase = true)) {
            orderTypeDisplay = "Delivery".uppercase()
        }

        return orderTypeDisplay
    }

    /**
     * Character widths per font size, used for every formatLabelByMaxChar call and for footer
     * padding. The when has no else branch, so it compiles only while every FontSize value is
     * listed, and a new size needs a width here.
     */
    private fun getMaxCustomChar(fontSize: FontSize) : Int {
        return when (fontSize) {
            FontSize.REGULAR,
                -> 21
            FontSize.SMALL,
                -> 30
            FontSize.MEDIUM,
                -> 25
            FontSize.LARGE -> 20
            FontSize.EXTRA_LARGE -> 20
            FontSize.REGULAR_LABEL -> 24
        }
    }

}
