/*
 * Formats receipt text for line printers: construction fixes a set of character widths from the
 * font size, the printer type and the receipt type, and the shared methods then use printMaxChar
 * to lay out kitchen and customer item lines, customisation lines, remarks and money amounts as
 * padded strings. Each item or customisation formatter prints a quantity prefix, wraps long dish
 * names by packing words greedily and splitting words that are too long with a hyphen, and indents
 * the wrapped lines. Customer formatters also right-align a price on the first line. Headers,
 * order details, footers and reprints are abstract, so each subclass builds them using the widths
 * set here.
 */
package com.zenmetec.tabsquareprinterconsole.util.printer.template

import android.content.Context
import com.zenmetec.tabsquareprinterconsole.db.Charge
import com.zenmetec.tabsquareprinterconsole.db.Discount
import com.zenmetec.tabsquareprinterconsole.db.ItemLevelTax
import com.zenmetec.tabsquareprinterconsole.db.Restaurant
import com.zenmetec.tabsquareprinterconsole.db.TransactionItemDetailsV1
import com.zenmetec.tabsquareprinterconsole.db.TransactionItemsV1
import com.zenmetec.tabsquareprinterconsole.db.Transactions
import com.zenmetec.tabsquareprinterconsole.util.FontType
import com.zenmetec.tabsquareprinterconsole.util.ReceiptType
import com.zenmetec.tabsquareprinterconsole.util.containsHanScript
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.LinkedList

/**
 * Only fontSize, printerType and receiptType are read during construction; useSeparator is read
 * later by createItemRemarks.
 */
abstract class BasePrinterConsoleTemplate(
    private val printerType: Int,
    private val doPrintOrderType: Boolean,
    private val receiptType: ReceiptType,
    private val context: Context,
    private val fontSize: Int,
    private val useSeparator: Boolean,
) {
    /**
     * The line width that every formatter here uses for wrapping, price alignment and separators.
     * The defaults on these fields stay in place whenever printerType matches none of the setup
     * branches.
     */
    protected var printMaxChar = 27

    protected var printMaxChar2X = 26

    /**
     * The three master-merchant widths are set per printer group by the same setup branches as
     * printMaxChar, and keep these defaults for unlisted printer types.
     */
    protected var masterMerchantPrintMaxChar = 27

    protected var masterMerchantPrintMaxChar2X = 27

    protected var masterMerchantPrintMaxChar3X = 18

    // Alternative line width, only set by some extra large font layouts
    protected var alternativeChar = 0

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so the width fields
     * must stay declared above this block; if they were declared below it, their defaults would
     * overwrite what the setup functions assign.
     */
    init {
        when (fontSize) {
            // 300 selects the regular widths and 301 the large ones; any other value, including
            // unexpected ones, falls through to the extra large widths.
            300 -> setupFontSizeRegular()
            301 -> setupFontSizeLarge()
            else -> setupFontSizeExtraLarge()
        }
    }

    // line widths per printer type for the regular font
    private fun setupFontSizeRegular() {
        // A printerType outside every listed group matches no branch, so all widths keep their
        // field defaults, for example printMaxChar stays 27.
        when (printerType) {
            1, 2, 101, 102, 201 -> {
                if (receiptType == ReceiptType.KITCHEN_RECEIPT) {
                    printMaxChar = 56
                    printMaxChar2X = 26
                } else {
                    printMaxChar = 56
                    printMaxChar2X = 26
                }
                masterMerchantPrintMaxChar = 27
                masterMerchantPrintMaxChar2X = 27
                masterMerchantPrintMaxChar3X = 18
            }

            3, 4, 5, 103, 104, 105, 202 -> {
                if (receiptType == ReceiptType.KITCHEN_RECEIPT) {
                    printMaxChar = 47
                    printMaxChar2X = 23
                } else {
                    printMaxChar = 47
                    printMaxChar2X = 23
                }
                masterMerchantPrintMaxChar = 47
                masterMerchantPrintMaxChar2X = 23
                masterMerchantPrintMaxChar3X = 15
            }

            // Groups 6/106 and 9/109 assign the same widths whatever the receipt type.
            6, 106 -> {
                printMaxChar = 31
                printMaxChar2X = 31
                masterMerchantPrintMaxChar = 23
                masterMerchantPrintMaxChar2X = 23
                masterMerchantPrintMaxChar3X = 15
            }

            7, 8, 107, 108 -> {
                if (receiptType == ReceiptType.KITCHEN_RECEIPT) {
                    printMaxChar = 54
                    printMaxChar2X = 26
                } else {
                    printMaxChar = 54
                    printMaxChar2X = 26
                }
                masterMerchantPrintMaxChar = 23
                masterMerchantPrintMaxChar2X = 23
                masterMerchantPrintMaxChar3X = 16
            }

            9, 109 -> {
                printMaxChar = 25
                printMaxChar2X = 25
                masterMerchantPrintMaxChar = 23
                masterMerchantPrintMaxChar2X = 23
                masterMerchantPrintMaxChar3X = 15
            }
        }
    }

    // line widths per printer type for the large font
    private fun setupFontSizeLarge() {
        // With the large font printMaxChar becomes 27 for the first group and 23 for every other
        // group, so the kitchen dish name limit shrinks to 23 - 4 = 19 characters on those
        // printers.
        when (printerType) {
            1, 2, 101, 102, 201 -> {
                if (receiptType == ReceiptType.KITCHEN_RECEIPT) {
                    printMaxChar = 27
                    printMaxChar2X = 26
                } else {
                    printMaxChar = 27
                    printMaxChar2X = 26
                }
                masterMerchantPrintMaxChar = 27
                masterMerchantPrintMaxChar2X = 27
                masterMerchantPrintMaxChar3X = 18
            }

            3, 4, 5, 103, 104, 105, 202 -> {
                if (receiptType == ReceiptType.KITCHEN_RECEIPT) {
                    printMaxChar = 23
                    printMaxChar2X = 23
                } else {
                    printMaxChar = 23
                    printMaxChar2X = 23
                }
                masterMerchantPrintMaxChar = 47
                masterMerchantPrintMaxChar2X = 23
                masterMerchantPrintMaxChar3X = 15
            }

            6, 106 -> {
                printMaxChar = 23
                printMaxChar2X = 23
                masterMerchantPrintMaxChar = 23
                masterMerchantPrintMaxChar2X = 23
                masterMerchantPrintMaxChar3X = 15
            }

            7, 8, 107, 108 -> {
                if (receiptType == ReceiptType.KITCHEN_RECEIPT) {
                    printMaxChar = 23
                    printMaxChar2X = 25
                } else {
                    printMaxChar = 23
                    printMaxChar2X = 25
                }
                masterMerchantPrintMaxChar = 23
                masterMerchantPrintMaxChar2X = 23
                masterMerchantPrintMaxChar3X = 16
            }

            9, 109 -> {
                printMaxChar = 23
                printMaxChar2X = 23
                masterMerchantPrintMaxChar = 23
                masterMerchantPrintMaxChar2X = 23
                masterMerchantPrintMaxChar3X = 15
            }
        }
    }

    // line widths per printer type for the extra large font
    private fun setupFontSizeExtraLarge() {
        // alternativeChar is assigned only for three groups here; for 6/106, 9/109 and unlisted
        // types it stays 0.
        when (printerType) {
            1, 2, 101, 102, 201 -> {
                alternativeChar = 27
                if (receiptType == ReceiptType.KITCHEN_RECEIPT) {
                    printMaxChar = 18
                    printMaxChar2X = 26
                } else {
                    printMaxChar = 18
                    printMaxChar2X = 26
                }
                masterMerchantPrintMaxChar = 27
                masterMerchantPrintMaxChar2X = 27
                masterMerchantPrintMaxChar3X = 18
            }

            3, 4, 5, 103, 104, 105, 202 -> {
                alternativeChar = 23
                // This is the only place where receiptType changes a value: kitchen receipts get
                // 15 characters and every other receipt type gets 23.
                if (receiptType == ReceiptType.KITCHEN_RECEIPT) {
                    printMaxChar = 15
                    printMaxChar2X = 23
                } else {
                    printMaxChar = 23
                    printMaxChar2X = 23
                }
                masterMerchantPrintMaxChar = 47
                masterMerchantPrintMaxChar2X = 23
                masterMerchantPrintMaxChar3X = 15
            }

            6, 106 -> {
                printMaxChar = 23
                printMaxChar2X = 23
                masterMerchantPrintMaxChar = 23
                masterMerchantPrintMaxChar2X = 23
                masterMerchantPrintMaxChar3X = 15
            }

            7, 8, 107, 108 -> {
                alternativeChar = 23
                if (receiptType == ReceiptType.KITCHEN_RECEIPT) {
                    printMaxChar = 16
                    printMaxChar2X = 25
                } else {
                    printMaxChar = 16
                    printMaxChar2X = 25
                }
                masterMerchantPrintMaxChar = 23
                masterMerchantPrintMaxChar2X = 23
                masterMerchantPrintMaxChar3X = 16
            }

            9, 109 -> {
                printMaxChar = 23
                printMaxChar2X = 23
                masterMerchantPrintMaxChar = 23
                masterMerchantPrintMaxChar2X = 23
                masterMerchantPrintMaxChar3X = 15
            }
        }
    }

    abstract fun createReprint(transaction: Transactions): String

    abstract fun createQrReceiptHeader(title: String, instruction: String): MutableList<Pair<String, FontType>>

    abstract fun createKitchenReceiptHeader(
        transaction: Transactions,
        totalItem: Int = 0
    ): MutableList<Pair<String, FontType>>

    abstract fun createKitchenReceiptOrderDetails(
        transaction: Transactions,
        restaurantName: String = "",
        printCustomerInfo: Boolean
    ): String

    abstract fun createKitchenReceiptRemark(
        transaction: Transactions,
    ): String


    /**
     * Builds one kitchen item: a quantity prefix four characters wide, then the dish name wrapped
     * to fit the rest of the line. The result always ends with a blank line.
     */
    fun createKitchenReceiptItemDetail(
        transactionItem: TransactionItemsV1,
        haveCustomisation: Boolean
    ): String {
        val itemDetail = StringBuilder()

        val itemQuantity = "${transactionItem.quantity}X"
        // The range 0..n appends n + 1 spaces, so "2X" gets 2 spaces and "10X" gets 1, and both
        // make a four-character prefix; a four-character quantity such as "100X" gives an empty
        // range and no space.
        val itemQuantityModifiedSpace = 3 - itemQuantity.length
        // The name width matches the four-character prefix, for example 47 - 4 = 43 characters on
        // a 47-character line.
        val itemDishNameNoSpace = printMaxChar - 4
        val newLineItemDishWithSku = arrayListOf<String>()

        itemDetail.append("$itemQuantity")
        for (space in 0..itemQuantityModifiedSpace) itemDetail.append(" ")

        val dishDetails = if (transactionItem.skuName.isNullOrEmpty()) {
            "${transactionItem.dishName}"
        } else {
            "${transactionItem.dishName} [${transactionItem.skuName}]"
        }

        // Wrap the dish name when it does not fit on one line
        if (dishDetails.length > itemDishNameNoSpace) {
            // split it into words
            val words = LinkedList(dishDetails.split(" "))
            // i walks the word list; words merged into an earlier line are blanked rather than
            // removed, so the indices stay stable and the empty-word check skips them.
            var i = 0

            while (i < words.size) {
                var word = words[i]
                // empty word
                if (word.isEmpty()) {
                    i++
                    continue
                }

                var currentBuilder = word
                // word is larger, we need split into multiple lines
                if (word.length > itemDishNameNoSpace) {
                    // split the word with a hyphen
                    val w = word.substring(0, itemDishNameNoSpace - 1) + "-"
                    // The remainder becomes the next line as it is, with no further length check,
                    // and the word after it always starts a new line.
                    val n = word.substring(itemDishNameNoSpace - 1)
                    newLineItemDishWithSku.add(w)
                    newLineItemDishWithSku.add(n)
                } else {
                    var k = 1
                    // append the following words while they fit on the line
                    while (true) {
                        if (i + k < words.size) {
                            word = words[i + k]
                            // The comparison is strict, so a packed line holds at most limit - 1
                            // characters. With a limit of 10, "Chicken Rice Set" gives "Chicken"
                            // (because "Chicken Rice" is 12 long) and then "Rice Set" (8).
                            if ("$currentBuilder $word".length < itemDishNameNoSpace) {
                                // add word to line
                                currentBuilder = "$currentBuilder $word"
                                // clear the next word, because it will be added to the current line
                                words[i + k] = ""
                                k++
                                continue
                            }
                        }
                        // Packing stops at the first following word that does not fit, or at the
                        // end of the list; later words are never pulled forward past it.
                        break
                    }
                    newLineItemDishWithSku.add(
                        currentBuilder
                    )
                }
                i++
            }
        } else {
            itemDetail.append("${dishDetails}")
        }

        // The first wrapped line continues the quantity prefix, and the later lines get four
        // spaces so they line up under the name. The extra newline at the end gives the same
        // trailing blank line as the unwrapped case.
        if (newLineItemDishWithSku.isNotEmpty()) {
            for (index in newLineItemDishWithSku.indices) {
                if (index != 0) {
                    val numberOfSpacesQuantity = "    "
                    itemDetail.append(numberOfSpacesQuantity + "${newLineItemDishWithSku[index]}" + "\n")
                } else {
                    itemDetail.append("${newLineItemDishWithSku[index]}" + "\n")
                }
            }
            itemDetail.append("\n")
        } else {
            itemDetail.append("\n\n")
        }
        return itemDetail.toString()
    }

    /**
     * Builds one kitchen customisation line, indented under its item. The quantity printed is the
     * customisation quantity multiplied by parentQuantity.
     */
    fun createKitchenReceiptCustomisationDetail(
        transactionItemDetail: TransactionItemDetailsV1,
        parentQuantity: Long,
        isLastItem: Boolean,
        isMultiPrinter: Boolean,
    ): String {
        val itemDetail = StringBuilder()
        // On the narrower layouts (31, 23 or 25 characters) the base indent is 2 spaces; on any
        // other width it is 4, since the loop adds one more space than the count.
        var numberOfSpaces = when (printMaxChar) {
            31, 23, 25 -> 1
            else -> 3
        }
        val newLineItemDishWithSku = arrayListOf<String>()
        var spaceIfHasParentCustContainer = ""

        if (transactionItemDetail.parentCustomizationId != 0L && !isMultiPrinter) {
            // Nested customisation gets extra indent unless printing for multiple printers
            spaceIfHasParentCustContainer = "  "
            numberOfSpaces = when (printMaxChar) {
                31, 23, 25 -> 3
                else -> 5
            }
        }
        // For example, 2 of a customisation under a parent ordered 3 times prints "6X".
        val itemQuantity =
            "${transactionItemDetail.quantity * parentQuantity}X"

        itemDetail.append(spaceIfHasParentCustContainer)
        for (space in 0..numberOfSpaces) itemDetail.append(" ")
        itemDetail.append(itemQuantity)
        val modifiedNumberOfSpace = 3 - itemQuantity.length
        var modifiedSpaceQuantity = ""
        for (space in 0..modifiedNumberOfSpace) modifiedSpaceQuantity += " "
        itemDetail.append(modifiedSpaceQuantity)
        // For a top-level "6X" on a 47-character line this gives 47 - (3 + 3 + 1) = 40 characters
        // for the name.
        val itemDishNameNoSpace =
            printMaxChar - (numberOfSpaces + 3 + modifiedNumberOfSpace)

        val dishDetails = if (transactionItemDetail.skuName.isNullOrEmpty()) {
            "${transactionItemDetail.dishName}"
        } else {
            "${transactionItemDetail.dishName} - ${transactionItemDetail.skuName}"
        }

        // Wrap the dish name when it does not fit on one line
        if (dishDetails.length > itemDishNameNoSpace) {
            // split it into words
            val words = LinkedList(dishDetails.split(" "))
            var i = 0
            while (i < words.size) {
                var word = words[i]
                // empty word
                if (word.isEmpty()) {
                    i++
                    continue
                }

                // word is larger, we need split into multiple lines
                var currentBuilder = word
                // With a parent customisation, only the line that starts at word index 0 gets 3
                // characters less, for example 37 instead of 40.
                val itemDishNameNoSpaceValue = if (transactionItemDetail.parentCustomizationId != 0L) {
                    // with a parent customisation the first word gets 3 characters less
                    when (i) {
                        // first word
                        0 -> itemDishNameNoSpace - 3
                        // other words
                        else -> itemDishNameNoSpace
                    }
                } else {
                    itemDishNameNoSpace
                }
                if (word.length > itemDishNameNoSpaceValue) {
                    val w = word.substring(0, itemDishNameNoSpaceValue - 1) + "-"
                    val n = word.substring(itemDishNameNoSpaceValue - 1)
                    newLineItemDishWithSku.add(w)
                    newLineItemDishWithSku.add(n)
                } else {
                    var k = 1
                    // append the following words while they fit on the line
                    while (true) {
                        if (i + k < words.size) {
                            word = words[i + k]
                            if ("$currentBuilder $word".length < itemDishNameNoSpaceValue) {
                                // add word to line
                                currentBuilder = "$currentBuilder $word"
                                // clear the next word, because it will be added to the current line
                                words[i + k] = ""
                                k++
                                continue
                            }
                        }
                        break
                    }
                    newLineItemDishWithSku.add(
                        currentBuilder
                    )
                }
                i++
            }
        } else {
            itemDetail.append("${dishDetails}")
        }


        if (newLineItemDishWithSku.isNotEmpty()) {
            for (index in newLineItemDishWithSku.indices) {
                val item = newLineItemDishWithSku[index]
                // For a top-level "6X" on a wide layout this is 1 + 3 + 2 + 1 = 7, and the loop
                // appends 8 spaces, the same width as the 4 + 2 + 2 prefix of the first line.
                val modifiedSpaceRemaining =
                    modifiedNumberOfSpace + numberOfSpaces + itemQuantity.length + 1
                var numberOfSpacesRemark = ""
                // lines after the first are indented under the dish name
                if (index != 0 && modifiedSpaceRemaining >= 0) {
                    for (i in 0..modifiedSpaceRemaining) {
                        numberOfSpacesRemark += " "
                    }
                }
                if (index == newLineItemDishWithSku.size - 1) {
                    // this is final Text of item dish name
                    itemDetail.append("$numberOfSpacesRemark$item")
                } else {
                    itemDetail.append("$numberOfSpacesRemark$item" + "\n")
                }
            }
        }

        val itemRemarksKitchenDetail = StringBuilder()
        itemRemarksKitchenDetail.append(itemDetail)
        itemRemarksKitchenDetail.append("\n")
        return itemRemarksKitchenDetail.toString()
    }

    /**
     * Emits the item's remark, if any, and then closes the item block with either a blank line or
     * a dashed separator, depending on useSeparator.
     */
    fun createItemRemarks(transactionItem: TransactionItemsV1): String {
        // Handling item remarks
        val itemRemarks = StringBuilder()
        // A null or blank remark adds nothing; otherwise the remark is framed by "**" and ends
        // with its own newline.
        if (!transactionItem.remarks.isNullOrBlank()) itemRemarks.append("**" + transactionItem.remarks + "**\n")
        if (!useSeparator) {
            itemRemarks.append("\n")
        } else {
            var separator = ""
            // The inclusive range gives printMaxChar + 1 dashes, for example 48 dashes on a
            // 47-character layout.
            for (i in 0..printMaxChar) {
                separator += "-"
            }
            itemRemarks.append("$separator\n")
        }
        return itemRemarks.toString()
    }

    abstract fun createCustomerReceiptHeader(
        transaction: Transactions,
        restaurant: Restaurant,
        totalItem: Int = 0,
        printCustomerInfo: Boolean
    ): MutableList<Pair<String, FontType>>

    abstract fun createCustomerReceiptOrderDetails(transaction: Transactions, restaurantName: String = ""): String

    /**
     * Builds a customer item line: the quantity, the first line of the dish name, and a
     * right-aligned price, followed by any further name lines with a small indent.
     */
    fun createCustomerReceiptItemDetail(
        transactionItem: TransactionItemsV1,
        haveCustomisation: Boolean
    ): String {
        val itemDetail = StringBuilder()


        val dishDetails = if (transactionItem.skuName.isNullOrEmpty()) {
            "${transactionItem.dishName}"
        } else {
            "${transactionItem.dishName} [${transactionItem.skuName}]"
        }

        val itemQuantity = "${transactionItem.quantity}X"
        // "2X" gives 0, so the loop adds 1 space and makes a three-character prefix; "10X" gives
        // -1, so no space is added.
        val itemQuantityModifiedSpace = 2 - itemQuantity.length
        // This keeps 9 characters free for the price column, or 12 when the name contains Han
        // characters; on 47 characters the name limit is 38 or 35.
        var itemDishNameNoSpace =
            if (dishDetails.containsHanScript()) printMaxChar - (9 + 3) else printMaxChar - 9


        itemDetail.append("$itemQuantity")
        var modifiedSpaceQuantity = ""

        for (space in 0..itemQuantityModifiedSpace) modifiedSpaceQuantity += " "
        itemDetail.append(modifiedSpaceQuantity)

        val newLineItemDishWithSku = arrayListOf<String>()

        // The clamp keeps the hyphen-split substring indices valid if printMaxChar is smaller than
        // the reserve.
        if (itemDishNameNoSpace <= 0) itemDishNameNoSpace = 3
        // Wrap the dish name when it does not fit on one line
        if (dishDetails.length > itemDishNameNoSpace) {
            // split it into words
            val words = LinkedList(dishDetails.split(" "))
            var i = 0
            while (i < words.size) {
                var word = words[i]
                // empty word
                if (word.isEmpty()) {
                    i++
                    continue
                }

                var currentBuilder = word
                // word is larger, we need split into multiple lines
                if (word.length > itemDishNameNoSpace) {
                    val w = word.substring(0, itemDishNameNoSpace - 1) + "-"
                    val n = word.substring(itemDishNameNoSpace - 1)
                    newLineItemDishWithSku.add(w)
                    newLineItemDishWithSku.add(n)
                } else {
                    var k = 1
                    // append the following words while they fit on the line
                    while (true) {
                        if (i + k < words.size) {
                            word = words[i + k]
                            if ("$currentBuilder $word".length < itemDishNameNoSpace) {
                                // add word to line
                                currentBuilder = "$currentBuilder $word"
                                // clear the next word, because it will be added to the current line
                                words[i + k] = ""
                                k++
                                continue
                            }
                        }
                        break
                    }
                    newLineItemDishWithSku.add(
                        currentBuilder
                    )
                }
                i++
            }
            // Only the first wrapped line shares the line with the price. first() throws
            // NoSuchElementException if every word was empty, as happens with a name made only of
            // spaces that is longer than the limit.
            itemDetail.append("${newLineItemDishWithSku.first()}")
        } else {
            itemDetail.append("${dishDetails}")
        }


        // length of the line so far, to right-align the price
        val currentItemDetailLength = itemDetail.toString().length
        // Amounts go through convertDoubleToString, so they carry two decimals and grouping
        // commas.
        val price = this.convertDoubleToString(transactionItem.price)
        val priceModifiedCharLength =
            if (itemDetail.toString().containsHanScript()) printMaxChar - 6 else printMaxChar
        // Example: "2X " plus "Chicken Rice" is 15 characters and "12.50" is 5, so 47 - 20 = 27,
        // and the loop appends 28 spaces.
        var priceWithSpace = priceModifiedCharLength - (currentItemDetailLength + price.length)
        // When the text already reaches the target width, the clamp still leaves 4 spaces before
        // the price, so the line can run past printMaxChar.
        if (priceWithSpace <= 0) priceWithSpace = 3

        var modifiedSpaceValue = ""
        for (space in 0..priceWithSpace) modifiedSpaceValue += " "
        itemDetail.append(modifiedSpaceValue + price + "\n")
        // remaining wrapped lines of the dish name
        if (newLineItemDishWithSku.isNotEmpty()) {
            for (index in newLineItemDishWithSku.indices) {
                if (index != 0) {
                    val item = newLineItemDishWithSku[index]
                    var numberOfSpacesRemark = ""
                    // Continuation lines always get a fixed two-space indent, whatever the
                    // quantity width.
                    for (i in 0 until 2) {
                        numberOfSpacesRemark += " "
                    }
                    // if is not first element of item
                    // adding it with the space remark
                    itemDetail.append("$numberOfSpacesRemark$item" + "\n")
                }
            }
        }

        // the replaced text is discarded; the returned text keeps its line breaks
        itemDetail.replace(Regex("\n\n"), "\n")

        // Every line ends with one newline and no blank line follows, because the replace result
        // above is not used.
        return itemDetail.toString()
    }

    /**
     * Builds a customer customisation line: the indent, the multiplied quantity, the first name
     * line and a price unless the price is zero, then the wrapped name lines.
     */
    fun createCustomerReceiptCustomisationDetail(
        transactionItemDetail: TransactionItemDetailsV1,
        parentQuantity: Long,
        isLastItem: Boolean
    ): String {
        val itemDetail = StringBuilder()
        val newLineItemDishWithSku = arrayListOf<String>()
        // handling space quantity
        // space will show based on customize detail
        var numberOfSpaces = 2
        var spaceIfHasParentCustContainer = ""

        val dishNameDict =
            if (transactionItemDetail.skuName.isNullOrEmpty()) "${transactionItemDetail.dishName}" else "${transactionItemDetail.dishName} - ${transactionItemDetail.skuName}"
        // The limit reserves 7 characters, or 13 when the name contains Han characters, and then 4
        // more; on 47 characters this gives 36, or 30.
        var itemDishNameModifiedChar =
            if (dishNameDict.containsHanScript()) printMaxChar - (6 + 7) else printMaxChar - 7
        itemDishNameModifiedChar -= 4

        if (itemDishNameModifiedChar <= 0) itemDishNameModifiedChar = 3

        // Unlike the kitchen version, there is no multi-printer flag here, so any non-zero
        // parentCustomizationId gets the 2-space prefix plus a 4-space indent.
        if (transactionItemDetail.parentCustomizationId != 0L) {
            // Nested customisation: two extra spaces and a wider indent before the quantity
            spaceIfHasParentCustContainer = "  "
            numberOfSpaces = 3
        }

        val itemQuantity =
            "${transactionItemDetail.quantity * parentQuantity}X"
        itemDetail.append(spaceIfHasParentCustContainer)
        for (space in 0..numberOfSpaces) itemDetail.append(" ")
        itemDetail.append(itemQuantity)
        // "6X" gives 0 and one space, so a top-level prefix is 3 + 2 + 1 = 6 characters wide.
        val modifiedSpaceQuantity = 2 - itemQuantity.length
        var modifiedSpaceValue = ""
        for (space in 0..modifiedSpaceQuantity) modifiedSpaceValue += " "
        itemDetail.append(modifiedSpaceValue)

        if (dishNameDict.length > itemDishNameModifiedChar) {
            // split it into words
            val words = LinkedList(dishNameDict.split(" "))
            var i = 0
            while (i < words.size) {
                var word = words[i]
                // empty word
                if (word.isEmpty()) {
                    i++
                    continue
                }

                // word is larger, we need split into multiple lines
                var currentBuilder = word
                val itemDishNameNoSpaceValue = if (transactionItemDetail.parentCustomizationId != 0L) {
                    // with a parent customisation the first word gets 3 characters less
                    when (i) {
                        // first word
                        0 -> itemDishNameModifiedChar - 3
                        // other words
                        else -> itemDishNameModifiedChar
                    }
                } else {
                    itemDishNameModifiedChar
                }
                if (word.length > itemDishNameNoSpaceValue) {
                    val w = word.substring(0, itemDishNameNoSpaceValue - 1) + "-"
                    val n = word.substring(itemDishNameNoSpaceValue - 1)
                    newLineItemDishWithSku.add(w)
                    newLineItemDishWithSku.add(n)
                } else {
                    var k = 1
                    // append the following words while they fit on the line
                    while (true) {
                        if (i + k < words.size) {
                            word = words[i + k]
                            if ("$currentBuilder $word".length < itemDishNameNoSpaceValue) {
                                // add word to line
                                currentBuilder = "$currentBuilder $word"
                                // clear the next word, because it will be added to the current line
                                words[i + k] = ""
                                k++
                                continue
                            }
                        }
                        break
                    }
                    newLineItemDishWithSku.add(
                        currentBuilder
                    )
                }
                i++
            }
            itemDetail.append("${newLineItemDishWithSku.first()}")
        } else {
            itemDetail.append("${dishNameDict}")
        }


        // Only an exact zero hides the amount; a negative price is still printed and aligned.
        if (transactionItemDetail.price != 0.0) {
            val currentTexts = itemDetail.toString()
            val currentTextsLength = currentTexts.length
            val itemPrice = convertDoubleToString(transactionItemDetail.price).length
            val priceModifiedChar =
                (if (itemDetail.toString().containsHanScript()) printMaxChar - 6 else printMaxChar)
            var priceWithSpace = priceModifiedChar - (currentTextsLength + itemPrice)
            // As in the item line, text that already fills the width still gets 4 spaces before
            // the amount.
            if (priceWithSpace <= 0) priceWithSpace = 3
            val price = this.convertDoubleToString(transactionItemDetail.price)

            var modifiedSpaceValue = ""
            for (space in 0..priceWithSpace) modifiedSpaceValue += " "
            itemDetail.append(modifiedSpaceValue + price + "\n")
        } else {
            // If free customize will only display the name and quantity
            itemDetail.append("\n")
        }


        // remaining wrapped lines of the dish name
        if (newLineItemDishWithSku.isNotEmpty()) {
            for (index in newLineItemDishWithSku.indices) {
                val item = newLineItemDishWithSku[index]
                // Index 0 was already printed on the first line, so only the later lines are
                // written here.
                if (index != 0) {
                    // For a top-level "6X" this is 0 + 2 + 2 + 1 = 5, and the loop appends 6
                    // spaces, matching the 6-character first-line prefix.
                    val modifiedSpaceRemaining =
                        modifiedSpaceQuantity + numberOfSpaces + itemQuantity.length + 1
                    var numberOfSpacesRemark = ""
                    for (i in 0..modifiedSpaceRemaining) {
                        numberOfSpacesRemark += " "
                    }
                    if (index == newLineItemDishWithSku.size - 1) {
                        // this is final Text of item dish name
                        itemDetail.append("$numberOfSpacesRemark$item")
                    } else {
                        itemDetail.append("$numberOfSpacesRemark$item" + "\n")
                    }
                }
            }
        }


        // An unwrapped line already ends with a newline, so the newline added here leaves a blank
        // line after it; a wrapped one ends with a single newline.
        val itemRemarksKitchenDetail = StringBuilder()
        itemRemarksKitchenDetail.append(itemDetail)
        itemRemarksKitchenDetail.append("\n")
        return itemRemarksKitchenDetail.toString()
    }

    /**
     * Rounds to two places and formats with grouping, for example 1234567.5 becomes "1,234,567.50"
     * and 0.5 becomes "0.50"; the separators come from the default locale.
     */
    protected fun convertDoubleToString(price: Double): String {
        // BigDecimal(double) keeps the exact binary value, so 2.675, which is stored slightly
        // below that value, rounds to 2.67. HALF_EVEN only matters for exact ties, where 0.125
        // becomes 0.12.
        val decimalPrice = BigDecimal(price).setScale(2, RoundingMode.HALF_EVEN)
        val decimalFormat = DecimalFormat("###,###,##0.00")
        return decimalFormat.format(decimalPrice)
    }

    /**
     * Header builders return mutable lists of text and FontType pairs so each piece can be printed
     * in its own font; the body sections above return a single string.
     */
    abstract fun createDriverReceiptHeader(transaction: Transactions): MutableList<Pair<String, FontType>>

    abstract fun createDriverNotFoundReceiptHeader(transaction: Transactions): MutableList<Pair<String, FontType>>

    abstract fun createCustomerReceiptFooter(
        transaction: Transactions,
        countryCurrency: String,
        discounts: List<Discount>,
        charges: List<Charge>,
        itemLevelTaxes: List<ItemLevelTax>,
        totalItem: Int
    ): String
}
