/*
 * Holds shared Firestore keys, source names and one numeric constant. The food-court status key is
 * the field that the status timer tasks read from an order snapshot.
 */
package com.zenmetec.tabsquareprinterconsole.firestore

object FireStoreConstant {
    const val KEY_PRINT_STATUS = "print_status"
    const val KEY_LAST_PRINT_STATUS = "last_print_status"
    const val KEY_DATA = "data"
    /**
     * These four master-data keys differ only by environment suffix, and callers pick one.
     */
    const val KEY_MASTER_DATA_PROD = "ts_pos_data"
    const val KEY_MASTER_DATA_STAG = "ts_pos_data_stag"
    const val KEY_MASTER_DATA_DEV = "ts_pos_data_dev"
    const val KEY_MASTER_DATA_UAT = "ts_pos_data_uat"
    const val KEY_MOVED_LIVE_ORDERS = "moved_live_orders"
    const val KEY_TRANSACTIONS = "ts_transaction_data"
    const val KEY_TRANSACTION_STATUS = "ts_transaction_status"
    const val KEY_FOODCOURT_ORDER_STATUS = "food_court_order_status"
    const val KEY_SOURCE_FOOD_PANDA = "Foodpanda"
    const val KEY_SOURCE_DELIVEROO = "Deliveroo"
    const val KEY_SOURCE_GRAB = "Grab"
    const val SMART_CONNECT_APP_TYPE:Long = 10
}
