/*
 * Shared string keys for order sources, per-environment master-data collections, transaction and
 * print-status data, and moved orders, plus one numeric app type.
 */
package com.zenmetec.console.core.constant

object FireStoreConstant {

    const val KEY_SOURCE_FOOD_PANDA = "Foodpanda"
    const val KEY_SOURCE_GRAB = "Grab"
    const val KEY_SOURCE_DELIVEROO = "Deliveroo"

    // Stag
    const val KEY_MASTER_DATA_STAG = "ts_pos_data_stag"

    // UAT
    const val KEY_MASTER_DATA_UAT = "ts_pos_data_uat"

    // Develop
    const val KEY_MASTER_DATA_DEV = "ts_pos_data_dev"

    // ProdEU
    const val KEY_MASTER_DATA_PROD_EU = "ts_pos_data"

    // Prod
    const val KEY_MASTER_DATA_PROD = "ts_pos_data"

    const val KEY_DATA = "data"
    const val KEY_TRANSACTIONS = "ts_transaction_data"
    const val KEY_FOODCOURT_ORDER_STATUS = "food_court_order_status"
    const val KEY_TRANSACTION_STATUS = "ts_transaction_status"

    const val KEY_PRINT_STATUS = "print_status"
    const val KEY_LAST_PRINT_STATUS = "last_print_status"

    const val KEY_MOVED_LIVE_ORDERS = "moved_live_orders"

    /**
     * This is declared as a Long (10L), so comparisons against an Int need a conversion.
     */
    const val SMART_CONNECT_APP_TYPE = 10L
}
