package com.zenmetec.printer.core.constant

/**
 * Paper a printer takes: 80 mm and 40 mm receipt rolls, or label stock.
 */
enum class PaperType {
    PAPER_80,
    PAPER_40,
    PAPER_LABEL
}
