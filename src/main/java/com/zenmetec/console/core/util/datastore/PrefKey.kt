/*
 * Declares the typed DataStore Preferences keys that the app uses to read and write its saved
 * settings. The keys are grouped into nested objects by area: receipt, merchant, device, printer,
 * QR, payment terminal and menu. Each val pairs a stored name with a value type through the
 * aliased androidx key factories, and callers pass these keys to a DataStore of Preferences to get
 * or set values. Because the names are what land in storage, keys with equal names address the
 * same entry no matter which group declares them, and three pairs below do. Nothing here reads or
 * writes data.
 */
package com.zenmetec.console.core.util.datastore

import androidx.datastore.preferences.core.booleanPreferencesKey as booleanKey
import androidx.datastore.preferences.core.intPreferencesKey as intKey
import androidx.datastore.preferences.core.longPreferencesKey as longKey
import androidx.datastore.preferences.core.stringPreferencesKey as stringKey

/**
 * The string inside each factory call is the persisted identifier. Renaming it makes previously
 * saved values unreachable under the new key. Changing a key's type while keeping its name leaves
 * stored values of the old type, which reads through the new type cannot use.
 */
object PrefKey {

    /**
     * Top-level keys sit outside the nested groups, but they share the same name space as the
     * groups, so their names must stay distinct from every grouped key.
     */
    val keyIsLegacyMode = booleanKey("key_is_legacy_mode")

    val keyIsAlreadyNewVersion = booleanKey("is_already_new_version")


    object Screen {



        // The stored name is in camelCase, unlike most snake_case names here. It must be kept
        // exactly as written to match values already saved.
        val keyLandscapeModeEnabled = booleanKey("keyLandscapeModeEnabled")

    }


    object Receipt {
        /**
         * Shares the name "automatically_receipt" and the boolean type with
         * Printer.keyIsAutomaticPrintReceipt, so writing through either key changes what the other
         * reads.
         */
        val keyAutoPrint = booleanKey("automatically_receipt")
        val keyKitchenFontSize = intKey("kitchen_font_size")
        val keyCustomerFontSize = intKey("customer_font_size")
        val keyIsItemSeparatorEnabled = booleanKey("is_use_item_separator")
        val keyIsPrintOrderTypeEnabled = booleanKey("print_order_type")

        /**
         * Uses the same stored name, "order_number_mode", as Merchant.keyOrderNumberMode, and both
         * are int keys. They therefore read and write one value.
         */
        val keyDefaultOrderNumber = intKey("order_number_mode")

        val keyIsPrintCustomerInfoEnabled = booleanKey("print_customer_info")

        val keyDefaultReceiptType = intKey("receipt_type")

        /**
         * The copy counts for customer and kitchen receipts are separate int entries. An absent
         * key reads as null, so callers choose their own fallback.
         */
        val keyCustomerNumberOfReceipt = intKey("customer_number_copies")
        val keyKitchenNumberOfReceipt = intKey("kitchen_number_copies")
        /**
         * The stored names here ("header_option", "take_away_header_option",
         * "delivery_header_option") differ from the property names. Code that reads raw
         * preferences must use these strings, not the property names.
         */
        val keyDineInOrderNumber = intKey("header_option")
        val keyTakeAwayOrderNumber = intKey("take_away_header_option")
        val keyDeliveryOrderNumber = intKey("delivery_header_option")
        val keyIsItemLevelCutEnabled = booleanKey("is_item_level_cut_enabled")
        val keyIsExtraSpaceReceiptEnabled = booleanKey("is_extra_space_receipt_enabled")
        val keyIsAutoPrintConsolidatedReceipt = booleanKey("is_auto_print_consolidated_receipt")
        /**
         * Long key for a time value, kept alongside the receipt settings.
         */
        val lastQueueCleanup = longKey("last_queue_cleanup")
    }

    /**
     * Most merchant entries are strings. A long key holds the food court category id, and others
     * hold flags, an int refund type and long timestamps.
     */
    object Merchant {
        val keyMerchantKey = stringKey("merchant_key")
        val keyOutletName = stringKey("outlet_name")
        val keyRestaurantName = stringKey("restaurant_name")
        val keyRestaurantEmail = stringKey("restaurant_email")
        val keyRestaurantAddress = stringKey("restaurant_address")
        val keyRestaurantPhone = stringKey("restaurant_phone")
        val keyOutletMerchantKey = stringKey("outlet_merchant_key")
        val keyIsSmartConnectMerchant = booleanKey("smart_connect_merchant")
        val keyIsOnlyPrintSmartConnect = booleanKey("only_print_smart_connect")
        /**
         * Same stored entry as Receipt.keyDefaultOrderNumber ("order_number_mode", int), so the
         * two groups see the same number.
         */
        val keyOrderNumberMode = intKey("order_number_mode")
        val keyFoodCourtId = longKey("foodcourt_category_id")
        val keyIsFoodCourtEnabled = booleanKey("foodcourt_mode")
        val keyCurrency = stringKey("merchant_currency")
        val keyTimezone = stringKey("merchant_timezone")
        val keyHasFoodCourt = booleanKey("key_has_foodcourt")
        /**
         * The filter selections are kept as single strings. How several values are joined into one
         * string is decided by whichever code writes and reads this key.
         */
        val keyFilterOrderStatus = stringKey("filter_order_status")
        val keyFilterPaymentTypes = stringKey("filter_payment_types")
        val keySelectedStationName = stringKey("key_station_name")
        val keySelectedPrinterStationName = stringKey("key_printer_station_name")
        val keyRefundType = intKey("key_refund_type")
        val keyStoreContactNumber = stringKey("key_store_contact_number")
        val keyIsEcms = booleanKey("key_is_ecms")
        val keyBackfillLastTimestamp = longKey("key_backfill_last_timestamp")
        /**
         * Long timestamps such as this one, the backfill time and the session start are stored
         * raw. Their units and reference point are set by the code that writes them.
         */
        val keyRateLimitingTimestampForLogin = longKey("key_rate_limiting_timestamp_for_login")
        val keyIsQSREnabled = booleanKey("key_is_qsr_enabled")
        val keyQSRLink = stringKey("key_qsr_order_link")
        val keyHoldPayEnabled = booleanKey("key_hold_pay_enabled")
        val keySessionStartTime = longKey("key_session_start_time")
        val keyManualPaymentEnabled = booleanKey("key_manual_pay_enabled")
    }

    object Device {
        /**
         * The stored name "is_pc_open" does not match the property name. Keep it as written so
         * existing data still resolves.
         */
        val keyAppState = booleanKey("is_pc_open")
        val keyTerminalId = stringKey("terminal_id")
        val keyAppMode = stringKey("key_app_mode")
        val keyIsScreenOn = booleanKey("device_screen_on")
        /**
         * Shares the stored name "current_device_status" with keyCurrentDeviceStatus, and both are
         * string keys. Updating one property is visible through the other.
         */
        val keyDeviceStatus = stringKey("current_device_status")
        val keyDeviceVolume = intKey("device_volume")
        val keyMaxDeviceVolume = intKey("max_device_volume")
        val keyRingerMode = stringKey("ringer_mode")

        // Environment mode details
        val keyEnvironmentMode = intKey("environmentMode")

        // Onboarding status
        val keyHasOnboarded = booleanKey("has_onboarded")

        val keyIsFirstInstall = booleanKey("isFirstInstall")

        // Printer console version
        val keyPrinterConsoleVersion = intKey("printer_console_version")


        /**
         * The access token is stored as a plain string preference next to its refresh time and
         * expiry flag.
         */
        val keyAccessToken = stringKey("access_token")
        val keyIsShowSmartWeb = booleanKey("show_smartweb")
        val keyCountry = stringKey("country")
        val keyLanguage = stringKey("active_language")
        val keyOnBoardingFlowPosition = intKey("on_boarding_flow_position")

        val lastTokenRefreshTime = longKey("token_last_refresh_time")
        val isTokenExpired = booleanKey("token_expire")

        val keyPrevDeviceStatus = stringKey("previous_device_status")

        val keyLastUpdatedAwayTime = longKey("first_updated_away_time")

        /**
         * The same entry as keyDeviceStatus. keyPrevDeviceStatus, by contrast, is a separate entry
         * under "previous_device_status".
         */
        val keyCurrentDeviceStatus = stringKey("current_device_status")

        val keyOpsSupport = stringKey("ops_support")

        val keySessionId = stringKey("session_id")

        val keyIsInternetNotificationEnabled =
            booleanKey("internet_notification_enabled")

        val keySelectedRegion = intKey("selected_region")

        val keyIsNewOrderSoundEnabled = booleanKey("key_new_order_sound")
        val keyIsErrorPrintingSoundEnabled = booleanKey("key_error_printing_sound")
        val keyIsPendingOrderSoundEnabled = booleanKey("key_pending_order_sound")
        val keySoundDuration = intKey("key_sound_duration")
        val keyLocalIpAddress = stringKey("key_local_ip_address")
        val keyBatteryLevel = intKey("key_battery_level")

    }

    /**
     * Network printer settings store the port as a string, like the IP address. Callers must parse
     * it before using it as a number.
     */
    object Printer {
        val keyIsMultiPrinterEnabled = booleanKey("is_multi_printer_enabled")
        val keyDefaultPrinterType = intKey("printer_type")
        val keyPrinterBluetoothAddress = stringKey("printer_bluetooth_address")
        val keyPrinterBluetoothName = stringKey("printer_bluetooth_name")
        val keyMultiPrinterType = intKey("multi_printer_type")
        val keyDefaultPrinterIpAddress = stringKey("printer_ip_address")
        val keyDefaultPrinterPort = stringKey("printer_port")
        val keyDefaultPrinterSerialNumber = stringKey("printer_serial_number")
        val keyEpsonLanguage = stringKey("keyEpsonLanguage")
        /**
         * Duplicates Receipt.keyAutoPrint's stored name and type, so both properties toggle one
         * setting.
         */
        val keyIsAutomaticPrintReceipt = booleanKey("automatically_receipt")
        val keyIsKeepDefaultPrinterConnected = booleanKey("is_keep_default_printer_connected")
        val keyIsKeepMultiPrinterConnected = booleanKey("is_keep_multi_printer_connected")
    }

    object QR {
        /**
         * QR keys use camelCase stored names that mostly echo the property names, although several
         * differ (for example keyIsShowInstructionFromAPIConfig maps to
         * "keyIsShowInstructionFromConfig"). The string is what counts.
         */
        val keyConfigId = intKey("keyConfigId")
        val keyTypeId = intKey("keyTypeId")
        val keyInstruction = stringKey("keyInstruction")
        val keyIsShowInstructionFromAPIConfig = booleanKey("keyIsShowInstructionFromConfig")
        val keyQrPrinterTypeFromConfig = intKey("keyQrPrinterTypeFromConfig")
        val keyHeadingQr = stringKey("keyHeadingQr")
        val keySubHeadingQr = stringKey("keySubHeadingQr")
        val keyFooterQr = stringKey("keyFooterQr")
        val keyIsDynamicQrEnabled = booleanKey("keyDynamicQr")
        val keyQrType = intKey("keyQrType")
        val keyQRPrinterType = intKey("keyQrPrinterType")
        /**
         * This key is a separate entry from keyIsShowInstructionFromAPIConfig, so the
         * setting-level flag and the config-level flag are stored independently.
         * keyIsShowInstructionOverridden is a third, independent entry.
         */
        val keyIsShowInstructionFromSetting = booleanKey("keyIsShowInstruction")
        val keyIsShowZenmeTecLabel = booleanKey("keyIsShowZenmeTecLabel")
        val keyIsPrinterQrOverridden = booleanKey("keyPrinterQrOverridden")
        val keyIsShowInstructionOverridden = booleanKey("keyIsShowInstructionOverridden")

        val keyIsQRPrintingEnabled = booleanKey("keyIsQRPrintingEnabled")
        val keyPairedQRPrinter = intKey("keyPairedQRPrinter")

        val keyQRBluetoothDeviceName = stringKey("keyQRBluetoothDeviceName")
        val keyQRBluetoothDeviceAddress = stringKey("keyQRBluetoothDeviceAddress")

        /**
         * The QR printer's IP, port and serial number are held apart from the default printer's
         * entries in Printer, so the two can be configured separately.
         */
        val keyQRPrinterDeviceIP = stringKey("keyQRPrinterDeviceIP")
        val keyQRPrinterDevicePort = stringKey("keyQRPrinterDevicePort")
        val keyQRPrinterSerialNumber = stringKey("keyQRPrinterSerialNumber")
        val keyIsQRViewOverridden = booleanKey("keyIsQRViewOverridden")
        val keyIsQRTableView = booleanKey("keyIsQRTableView")
        val keyPriceTier = stringKey("keyPriceTier")
        val keyIsBuffetEnable = booleanKey("keyIsBuffetEnable")
        val isPostpayAutoCloseTable = booleanKey("isPostpayAutoCloseTable")
    }

    /**
     * Payment terminal settings: a token, an enabled flag, the connected terminal id and a gateway
     * code, all under their own stored names.
     */
    object SmartPay {
        val keySmartPayToken = stringKey("smartpay_access_token")
        val isTerminalEnabled = booleanKey("is_boolean_enabled")
        val connectedTerminalId = stringKey("connected_terminal_id")
        val paymentGatewayCode = stringKey("payment_gateway_code")
    }

    /**
     * Two boolean keys whose names must not collide with any other group's entries.
     */
    object Menu{
        val keyAvailableMenuInfo = booleanKey("keyAvailableMenuInfo")
        val keyUnavailableMenuInfo = booleanKey("keyUnavailableMenuInfo")
    }


}
