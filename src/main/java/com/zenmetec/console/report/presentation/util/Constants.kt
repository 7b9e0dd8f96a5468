/*
 * Holds fixed string values shared across the report screens: filter and order-status labels, the
 * ADVANCE and NORMAL values, PDF action labels, and event names that come in pairs, one for a
 * sales-report request and one for its failure. Each is a compile-time constant, so its value is
 * inlined at every use site, and changing one needs dependents to be recompiled.
 */
package com.zenmetec.console.report.presentation.util

object Constants {
    const val ALL_TRANSACTIONS = "All Transactions"
    const val ADVANCE = "ADVANCE"
    const val NORMAL = "NORMAL"
    const val CLOSE = "Close"
    const val COMPLETE = "Completed"
    const val REFUNDED = "Refunded"
    /**
     * If this is used as a content-provider authority, it must match the declared provider
     * authority exactly, or URI lookups for shared files fail.
     */
    const val authority = "com.zenmetec.tabsquareprinterconsole.fileprovider"
    const val REFUND = "Refund"
    const val PRINT_PDF = "Print Pdf"
    const val DOWNLOAD_PDF = "Download Pdf"
    /**
     * Each request name below is paired with a failure name, so keep both in step when adding a
     * report call.
     */
    const val GET_SALES_REPORT_PAYMENT_TYPE = "Get Payment Type"
    const val GET_SALES_REPORT_PAYMENT_TYPE_FAILURE = "Payment Type Call Failure"
    const val REPORT = "Report"
    const val SALES_REPORT = "Sales Report"
    const val GET_SALES_REPORT_ORDER_TYPE = "Get Order Type"
    const val GET_SALES_REPORT_ORDER_TYPE_FAILURE = "Order Type Call Failure"
    const val GET_SALES_SUMMARY = "Get Summary"
    const val GET_SALES_SUMMARY_FAILURE = "Summary Call Failure"
    const val REPORT_ADD_TO_PRINT_QUEUE = "Add Report to Print Queue"
    const val GET_SALES_REPORT_APP_TYPE = "Get AppTypes"
    const val REPORT_APP_TYPE_FAILURE = "AppType Call failure"
    const val SALES_SUMMARY = "Sales Summary"

    const val GET_SALES_REPORT_ORDER_SOURCE = "Get Order Source"
    const val REPORT_ORDER_SOURCE_FAILURE = "Order Source Call failure"

    /**
     * Outcome names for saving a report file.
     */
    const val REPORT_DOWNLOAD_SUCCESS = "Download Success"
    const val REPORT_DOWNLOAD_FAILURE = "Download Failure"

    const val GET_PICKUP_LATER_SUCCESS = "PickUp Later Success"
    const val GET_DELIVERY_LATER_SUCCESS = "Delivery Later Success"
    const val GET_DELIVERY_OR_PICKUP_LATER_FAILURE = "Delivery or PickUp Later Call Failure"
    /**
     * Order-status filter labels, with ALL_ORDER_STATUS meaning no status filter.
     */
    const val COMPLETED_AND_REFUNDED= "Completed & refunded"
    const val VOIDED_OR_CANCELLED= "Voided/cancelled"
    const val READY= "Ready"
    const val ALL_ORDER_STATUS= "All Order Status"
    const val COLLECT_SALES_REPORT= "Collect Sales Report"

}
