/*
 * Constants identifying info sheets. `valueOf` finds them only by their exact spelling, so
 * renaming one changes which strings resolve.
 */
package com.zenmetec.console.setting.presentation.viewobject

enum class InfoSheetType {
    APP_UPDATES,
    DIAGNOSTIC_REPORTS,
    AUTOMATICALLY_PRINT_RECEIPT,
    PRINTOUT_RECIPE,
    NUMBER_OF_CUSTOMER_RECEIPT,
    NUMBER_OF_KITCHEN_RECEIPT,
    PRINT_CUSTOMER_INFO,
    PRINT_DRIVER_RECEIPT,
    INTERNET_NOTIFICATION,
    SOUND_FOR_NEW_ORDER,
    INFO_NOTIFICATION,
    }
