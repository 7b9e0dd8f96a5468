package com.zenmetec.printer.core.listener

import android.graphics.Bitmap
import com.zenmetec.printer.core.constant.FontSize
import com.zenmetec.printer.core.constant.PaperType
import com.zenmetec.printer.core.constant.PrintAlignment
import java.util.Locale

/**
 * What a template writes a receipt into: each printer driver turns these calls into its device's
 * commands. Templates read the line width in characters for a font size and the paper type.
 */
interface ReceiptConstructListener {
    fun getMaxCharacters(fontSize: FontSize): Int

    fun getPaperType(): PaperType

    fun getLocale(): Locale

    fun appendText(text: String, size: FontSize, isBold: Boolean, alignment: PrintAlignment)

    fun appendLine(line: Int)

    fun appendImage(bitmap: Bitmap)

    fun appendQR(qrString: String)

    fun cutPaper()
}
