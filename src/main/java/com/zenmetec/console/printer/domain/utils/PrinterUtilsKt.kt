/*
 * Provides receipt-printing helpers: formatting order and pickup times from date strings, building
 * a PrinterTarget from stored receipt settings, mapping console printer enums to the printer
 * library's enums, and wrapping text into fixed-width receipt lines. Width is measured with
 * lengthChineseChar, which counts characters in CJK and certain symbol blocks as two columns and
 * all others as one. formatTextByMaxChar, setNewLine and formatWordOverSize all use it, so their
 * break and padding decisions agree. getPrinterTarget reads the repository and converts the stored
 * code through toPrinterLibraryType and toSunmiSearchMethod before choosing an address by
 * connection type.
 */
@file:JvmName("PrinterUtilsKt")

package com.zenmetec.console.printer.domain.utils

import com.zenmetec.console.core.constant.MultiPrinterType
import com.zenmetec.console.core.constant.ReceiptFontSize
import com.zenmetec.console.core.util.StringConversion
import com.zenmetec.console.printer.domain.repository.ReceiptConfigRepository
import com.zenmetec.printer.core.constant.ConnectionType
import com.zenmetec.printer.core.constant.FontSize
import com.zenmetec.printer.core.constant.PrinterType
import com.zenmetec.printer.core.request.PrinterTarget
import com.zenmetec.printer.core.request.SunmiCloudModel
import java.lang.Character.UnicodeBlock
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import timber.log.Timber

const val DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.S"
const val PICKUP_DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss"
/**
 * Zone ID that toDate passes to TimeZone.getTimeZone by default, so input strings are read as GMT
 * unless the caller passes another zone.
 */
const val GMT = "GMT"

// function return current date and time (Receipt Printing purposes)
fun getCurrentPrintingTime(): String {
    // Uses the device's default zone and locale, and the pattern leaves out the year.
    val currentTime = Calendar.getInstance().time
    return SimpleDateFormat("dd/MM HH:mm:ss", Locale.getDefault()).format(currentTime)
}

// function convert nano second to second
fun toSeconds(nanos: Long) = transformDecimal(BigDecimal(nanos.div(1000000000.0)), 3)

/**
 * The result is converted back to a double, so trailing zeros are not kept: 1.5 set to three
 * decimals is still 1.5.
 */
fun transformDecimal(
    value: BigDecimal,
    numberOfDecimal: Int
) = value.setScale(numberOfDecimal, RoundingMode.HALF_UP).toDouble()

/**
 * A null input formats the current time. Otherwise the string is parsed with DATE_PATTERN in GMT
 * and printed in the device zone as an abbreviated month, day, comma with no space, 12-hour time
 * and an AM/PM marker.
 */
fun formatOrderDate(dateString: String?): String {
    return try {
        val date = if (dateString == null) {
            Date()
        } else {
            dateString.toDate()
        }
        val sdf = SimpleDateFormat("MMM d,h:mm a", Locale.getDefault())
        sdf.format(date)
    } catch (e: Exception) {
        Timber.tag("ObservePrintingQueue").e("dateString: $dateString, $e")
        ""
    }
}

/**
 * A target is valid when it has an address, or when its connection is NONE or USB and needs none;
 * a Bluetooth or TCP target with an empty address fails.
 */
fun PrinterTarget.isDefaultPrinterValid() = printerAddress.isNotEmpty() || setOf(
    ConnectionType.NONE, ConnectionType.USB
).contains(printerType.connectionType)

suspend fun getPrinterTarget(
    configRepository: ReceiptConfigRepository,
    sunmiCloudLineSpacingRemovalEnabled: Boolean
): PrinterTarget {

    val printerType = com.zenmetec.console.core.constant.PrinterType.fromCode(configRepository.getPrinterType()).toPrinterLibraryType()
    val sunmiSearchMethod = com.zenmetec.console.core.constant.PrinterType.fromCode(configRepository.getPrinterType()).toSunmiSearchMethod()
    // For connection types other than Bluetooth and TCP, the address stays empty and no cloud
    // model is built.
    var printerAddress = ""
    var sunmiCloudModel: SunmiCloudModel? = null
    when (printerType.connectionType) {
        ConnectionType.BLUETOOTH -> {
            // A stored Bluetooth address is preferred; the stored Bluetooth name is used only when
            // the address is empty.
            printerAddress = configRepository.getPrinterBluetoothAddress()
                .ifEmpty {
                    configRepository.getPrinterBluetoothName()
                }
            // Only the SUNMI_CLOUD library type gets a cloud model here, with the Bluetooth
            // address or name as its source.
            sunmiCloudModel = if (printerType == com.zenmetec.printer.core.constant.PrinterType.SUNMI_CLOUD) {
                SunmiCloudModel(
                    autoSearch = true,
                    printerSource = printerAddress,
                    searchMethod = sunmiSearchMethod,
                    isLineSpacingRemove = sunmiCloudLineSpacingRemovalEnabled
                )
            } else {
                null
            }
        }

        ConnectionType.TCP -> {
            printerAddress = configRepository.getPrinterIPAddress()
            sunmiCloudModel = when (printerType) {
                com.zenmetec.printer.core.constant.PrinterType.SAM4S_TCP -> {
                    printerAddress = "${configRepository.getPrinterIPPort()}:$printerAddress"
                    null
                }

                // The LAN cloud printer uses the raw IP as its source together with the search
                // method chosen by toSunmiSearchMethod.
                com.zenmetec.printer.core.constant.PrinterType.SUNMI_CLOUD_LAN -> {
                    SunmiCloudModel(
                        autoSearch = true,
                        printerSource = printerAddress,
                        searchMethod = sunmiSearchMethod,
                        isLineSpacingRemove = sunmiCloudLineSpacingRemovalEnabled
                    )
                }

                else -> {
                    null
                }
            }

        }

        else -> {
            // Do Nothing
        }
    }
    Timber.tag("PrinterTarget").d(
        "configRepository.getPrinterType() : ${configRepository.getPrinterType()} " +
                "| sunmiSearchMethod : $sunmiSearchMethod" +
                "| printerType: ${printerType.displayName} " +
                "| printerAddress: $printerAddress"
    )
    return PrinterTarget(
        printerType = printerType,
        printerAddress = printerAddress,
        sunmiCloudModel = sunmiCloudModel
    )
}

/**
 * The three cloud variants (BT, WIFI, USB) all collapse to SUNMI_CLOUD, and only
 * toSunmiSearchMethod still tells them apart. GC maps to GT90, and any type not listed maps to
 * NONE.
 */
fun com.zenmetec.console.core.constant.PrinterType.toPrinterLibraryType() = when (this) {
    com.zenmetec.console.core.constant.PrinterType.EPSON_TM_M30_TCP -> com.zenmetec.printer.core.constant.PrinterType.EPSON_TM_M30_TCP
    com.zenmetec.console.core.constant.PrinterType.EPSON_TM_M30_BT -> com.zenmetec.printer.core.constant.PrinterType.EPSON_TM_M30_BT
    com.zenmetec.console.core.constant.PrinterType.XPRINTER_USB -> com.zenmetec.printer.core.constant.PrinterType.XPRINTER_USB
    com.zenmetec.console.core.constant.PrinterType.XPRINTER_TCP -> com.zenmetec.printer.core.constant.PrinterType.XPRINTER_TCP
    com.zenmetec.console.core.constant.PrinterType.XPRINTER_BT -> com.zenmetec.printer.core.constant.PrinterType.XPRINTER_BT
    com.zenmetec.console.core.constant.PrinterType.SUNMI_FP -> com.zenmetec.printer.core.constant.PrinterType.SUNMI
    com.zenmetec.console.core.constant.PrinterType.GC -> com.zenmetec.printer.core.constant.PrinterType.GT90
    com.zenmetec.console.core.constant.PrinterType.SAM4S_TCP -> com.zenmetec.printer.core.constant.PrinterType.SAM4S_TCP
    com.zenmetec.console.core.constant.PrinterType.SAM4S_USB -> com.zenmetec.printer.core.constant.PrinterType.SAM4S_USB
    com.zenmetec.console.core.constant.PrinterType.SUNMI_CLOUD_BT,
    com.zenmetec.console.core.constant.PrinterType.SUNMI_CLOUD_WIFI,
    com.zenmetec.console.core.constant.PrinterType.SUNMI_CLOUD_USB -> com.zenmetec.printer.core.constant.PrinterType.SUNMI_CLOUD

    com.zenmetec.console.core.constant.PrinterType.SUNMI_CLOUD_LAN -> com.zenmetec.printer.core.constant.PrinterType.SUNMI_CLOUD_LAN
    com.zenmetec.console.core.constant.PrinterType.EPSON_TM_T82_TCP -> com.zenmetec.printer.core.constant.PrinterType.EPSON_TM_T82_TCP
    else -> com.zenmetec.printer.core.constant.PrinterType.NONE
}

/**
 * Returns the numeric search method stored in SunmiCloudModel. WIFI and LAN share one value, USB
 * has its own, and every other type, including SUNMI_CLOUD_BT, gets the default.
 */
fun com.zenmetec.console.core.constant.PrinterType.toSunmiSearchMethod() = when (this) {
    com.zenmetec.console.core.constant.PrinterType.SUNMI_CLOUD_WIFI,
    com.zenmetec.console.core.constant.PrinterType.SUNMI_CLOUD_LAN -> 2000

    com.zenmetec.console.core.constant.PrinterType.SUNMI_CLOUD_USB -> 1000

    else -> 3000
}

/**
 * Every named multi-printer type maps to a TCP library variant, except SUNMI_CLOUD, which maps
 * directly; unlisted types map to NONE.
 */
fun MultiPrinterType.toPrinterLibraryType() = when (this) {
    MultiPrinterType.EPSON_TM_M30 -> com.zenmetec.printer.core.constant.PrinterType.EPSON_TM_M30_TCP
    MultiPrinterType.XPRINTER -> com.zenmetec.printer.core.constant.PrinterType.XPRINTER_TCP
    MultiPrinterType.SUNMI_CLOUD -> com.zenmetec.printer.core.constant.PrinterType.SUNMI_CLOUD
    MultiPrinterType.EPSON_TM_T82 -> com.zenmetec.printer.core.constant.PrinterType.EPSON_TM_T82_TCP
    else -> com.zenmetec.printer.core.constant.PrinterType.NONE
}

/**
 * Same flow as formatOrderDate, but it parses without the fractional-seconds field and prints only
 * the 12-hour time.
 */
fun formatPickUpDate(dateString: String?): String {
    return try {
        val date = if (dateString == null) {
            Date()
        } else {
            dateString.toDate(dateFormat = PICKUP_DATE_PATTERN)
        }
        val sdf = SimpleDateFormat("h:mm a", Locale.getDefault())
        sdf.format(date)
    } catch (e: Exception) {
        Timber.tag("ObservePrintingQueue").e("dateString: $dateString, $e")
        ""
    }
}

/**
 * Throws ParseException when the string does not match the pattern; the fallback to the current
 * Date applies only if parse returns null.
 */
@Throws(ParseException::class)
fun String.toDate(
    dateFormat: String = DATE_PATTERN,
    timeZone: String = GMT
): Date {
    val localeID = Locale.getDefault()
    val dataFormat = SimpleDateFormat(dateFormat, localeID)
    // An empty zone keeps the formatter's default zone, and an ID that TimeZone does not recognise
    // resolves to GMT.
    if (timeZone.isNotEmpty()) dataFormat.timeZone =
        TimeZone.getTimeZone(timeZone)

    return dataFormat.parse(this) ?: Date()
}

/**
 * LARGE maps to the library's MEDIUM size. The when is exhaustive over ReceiptFontSize, so adding
 * a new enum value requires a branch here.
 */
fun getFontSize(receiptFontSize: ReceiptFontSize) = when (receiptFontSize) {
    ReceiptFontSize.XLARGE -> FontSize.EXTRA_LARGE
    ReceiptFontSize.LARGE -> FontSize.MEDIUM
    ReceiptFontSize.REGULAR -> FontSize.REGULAR
}

/**
 * Removes every occurrence of text, then trims whitespace from both ends of the result.
 */
fun String.removeContains(text: String): String {
    return this.replace(text, "").trim()
}


// this function return list of string with max length of {maxChar == 100 => means that minimum of every list will contain 100}
fun formatTextByMaxChar(
    prefix: String,
    text: String,
    suffix: String,
    maxChar: Int
): List<String> {
    val list = mutableListOf<String>()
    var tempText = ""
    // The first line carries the real prefix and suffix, while later lines use blanks. Each blank
    // reserves the label's length plus one for the joining space; for example, prefix "2x", suffix
    // "5.00" and maxChar 32 leave an allowed width of 24.
    val prefixSpace = if (prefix.isEmpty()) "" else " ".repeat(prefix.length + 1)
    val suffixSpace = if (suffix.isEmpty()) "" else " ".repeat(suffix.length + 1)
    val allowedMaxChar = maxChar - (prefixSpace.length + suffixSpace.length)

    text.split(" ").forEach { s ->
        val charLength = s.lengthChineseChar()
        // if the word still fits within the allowed width, append it to the current line
        if (tempText.lengthChineseChar() + charLength < allowedMaxChar) {
            if (tempText.isNotEmpty()) {
                tempText += " "
            }
            tempText += s
        }
        // if word is exceed the maximum character that provided for the function it will split by it's character and add to list as new value
        else if (charLength >= allowedMaxChar) {
            // The merged current line and over-wide word come back as chunks. Every chunk but the
            // last is emitted, and the last chunk becomes the new current line, so later words can
            // still join it.
            val wordLines = formatWordOverSize(s, tempText, allowedMaxChar)
            wordLines.forEachIndexed { indexTemp, text ->
                if (indexTemp < wordLines.lastIndex) {
                    list.add(setNewLine(text, prefix, suffix, maxChar, list.isEmpty()))
                } else {
                    tempText = text
                }
            }
        } else {
            // The word fits on its own but not after the current text, so the current line is
            // flushed and the word starts the next line.
            list.add(setNewLine(tempText, prefix, suffix, maxChar, list.isEmpty()))
            tempText = s
        }
    }

    // Single-line case: the spaces that pad out to maxChar are inserted after the text, which
    // pushes the suffix to the right edge. For example, "2x", "Tea", "5.00" and maxChar 20 give
    // "2x Tea" plus 10 spaces, then "5.00".
    if (list.isEmpty()) {
        var newText = listOfNotNull(
            prefix.takeIf { a -> a.isNotEmpty() },
            tempText.takeIf { b -> b.isNotEmpty() },
            suffix.takeIf { c -> c.isNotEmpty() }
        ).joinToString(" ")

        if (newText.lengthChineseChar() < maxChar) {
            tempText += " ".repeat(maxChar - newText.lengthChineseChar())
            newText = listOfNotNull(
                prefix.takeIf { a -> a.isNotEmpty() },
                tempText.takeIf { b -> b.isNotEmpty() },
                suffix.takeIf { c -> c.isNotEmpty() }
            ).joinToString(" ")
        }

        list.add(newText)
    } else {
        // Multi-line case: the last line is only indented by the prefix blank; it is not padded
        // and carries no suffix.
        list.add("$prefixSpace$tempText")
    }

    return list
}

fun setNewLine(
    tempText: String,
    prefix: String,
    suffix: String,
    maxChar: Int,
    isListEmpty: Boolean = false
): String {
    // Blanks here use trimmed lengths without the extra column, because the join below supplies
    // the separating space. An empty prefix gives an empty blank, which is dropped from the join.
    val prefixSpace = " ".repeat(prefix.trim().length)
    val suffixSpace = " ".repeat(suffix.trim().length)

    var newText = if (isListEmpty) {
        listOfNotNull(
            prefix.takeIf { a -> a.isNotEmpty() },
            tempText.takeIf { b -> b.isNotEmpty() },
            suffix.takeIf { c -> c.isNotEmpty() }
        ).joinToString(" ")
    } else {
        listOfNotNull(
            prefixSpace.takeIf { a -> a.isNotEmpty() },
            tempText.takeIf { b -> b.isNotEmpty() },
            suffixSpace.takeIf { c -> c.isNotEmpty() }
        ).joinToString(" ")
    }


    // Lines already at or beyond maxChar are returned unpadded; shorter ones get spaces after the
    // text so the suffix or its blank ends at maxChar.
    if (newText.lengthChineseChar() < maxChar) {
        val tempText = tempText + " ".repeat(maxChar - newText.lengthChineseChar())
        newText = if (isListEmpty) {
            listOfNotNull(
                prefix.takeIf { it.isNotEmpty() },
                tempText.takeIf { it.isNotEmpty() },
                suffix.takeIf { it.isNotEmpty() }
            ).joinToString(" ")
        } else {
            listOfNotNull(
                prefixSpace.takeIf { it.isNotEmpty() },
                tempText.takeIf { it.isNotEmpty() },
                suffixSpace.takeIf { it.isNotEmpty() }
            ).joinToString(" ")
        }

    }

    return newText
}

// splits the current line plus an over-long word into chunks, marking each continuation chunk with "-"
fun formatWordOverSize(
    word: String,
    currentLineText: String,
    maxChar: Int
): List<String> {
    // Walks the merged text character by character, adding each one while the width stays below
    // maxChar. Chunks after the first get a leading "-", so "ABCDEFGH" with maxChar 4 gives "ABC",
    // "-DEF" and "-GH".
    val fullText = if (currentLineText.isNotEmpty()) "$currentLineText $word" else word
    val listText = mutableListOf<String>()
    var newText = ""
    fullText.indices.forEach { index ->
        val charLength = if (fullText[index].isChineseOrSymbol()) 2 else 1
        if (newText.lengthChineseChar() + charLength < maxChar) {
            newText += fullText[index]
        } else {
            if (listText.isEmpty()) {
                listText.add(newText)
            } else {
                listText.add("-$newText")
            }
            newText = fullText[index].toString()
        }
    }
    if (listText.isEmpty()) {
        listText.add(newText)
    } else {
        listText.add("-$newText")
    }
    return listText
}


// wraps the labelled message at word boundaries so lines stay within maxChar where possible, indenting continuation lines past the label
fun formatMessageByMaxChar(space: Int = 0, label: String, message: String, maxChar: Int): String {
    // Measures with String.length rather than lengthChineseChar, and never splits a single word
    // that is longer than maxChar.
    var finalString = ""
    var newString = ""
    val spaceString: String = " ".repeat(space)
    val labelTxt = when (label.isNotEmpty()) {
        true -> "$label: "
        else -> ""
    }
    val messageFinal = "$spaceString$labelTxt$message"

    // Breaks before a word when the current line plus that word would exceed maxChar. Each kept
    // line ends with a space, and continuation lines are indented by space plus the label's width.
    // For example, label "Note", message "call before delivery", maxChar 16 gives "Note: call ",
    // then 6 spaces plus "before ", then 6 spaces plus "delivery ".
    if (messageFinal.length > maxChar) {
        val words = messageFinal.split(" ")
        words.forEachIndexed { index, s ->
            newString += "$s "
            if (index < words.size - 1
                && newString.length + words[index + 1].length > maxChar
            ) {
                finalString += "$newString\n"
                newString = " ".repeat("$labelTxt".length + space)
            }
            if (index == words.size - 1) {
                finalString += newString
            }
        }
    } else {
        // Short messages are returned as built, with no trailing space.
        finalString = messageFinal
    }

    return finalString
}

fun String.toCapitalizeEachWord(): String {
    var sentence = ""
    // The whole string is lowercased before each word goes through StringConversion.toCapitalize;
    // the words are then rejoined with single spaces and the ends trimmed.
    this.lowercase().split(" ").forEach { text ->
        sentence += with(StringConversion) { text.toCapitalize() } + " "
    }
    return sentence.trim()
}

fun convertDoubleWithTwoDecimals(price: Double): String {
    // BigDecimal(double) takes the exact binary value of the price before rounding HALF_EVEN to
    // two places. The formatter then groups thousands with the default locale's symbols, so 1234.5
    // becomes "1,234.50" in an English locale.
    val priceBd = BigDecimal(price).setScale(2, RoundingMode.HALF_EVEN)
    val formatter = DecimalFormat("###,###,##0.00")
    return formatter.format(priceBd)
}

fun Char.isChineseOrSymbol(): Boolean {
    val ub = UnicodeBlock.of(this)
    // LATIN_1_SUPPLEMENT includes accented letters such as "é", so those also count as two
    // columns; characters from blocks not listed here count as one.
    return ub == UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
            || ub == UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
            || ub == UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
            || ub == UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
            || ub == UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
            || ub == UnicodeBlock.GEOMETRIC_SHAPES
            || ub == UnicodeBlock.MISCELLANEOUS_SYMBOLS
            || ub == UnicodeBlock.LATIN_1_SUPPLEMENT
}

/**
 * Sums per UTF-16 char, so a supplementary character is measured as its two surrogate halves, one
 * column each.
 */
fun String.lengthChineseChar() = this.sumOf { char ->
    char.lengthChineseChar()
}

fun Char.lengthChineseChar() = if (this.isChineseOrSymbol()) 2 else 1

fun String?.isValidOrderNumber(): Boolean {
    return when {
        // Only null, empty and the exact string "0" are rejected; values such as "00" or " " pass.
        this.isNullOrEmpty() || this == "0" -> false
        else -> true
    }
}
