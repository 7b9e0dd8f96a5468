package com.zenmetec.printer.core.request

/**
 * Values that fill the **store_no** and **survey_no** placeholders of the QR footer.
 */
data class OracleData(
    var storeNo: String? = null,
    var surveyNo: String? = null
)
