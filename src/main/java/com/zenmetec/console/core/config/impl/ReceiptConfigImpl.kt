/*
 * Keeps receipt printing settings in the injected ConfigDataStore, with one typed preference key
 * per setting. Each getter passes its key and a fixed default to getValue, and each setter writes
 * under the same key with setValue. A getter and its setter therefore share one key, and the class
 * holds no other state. Int settings are stored as raw codes and Boolean settings as flags, with
 * no range or value check here. Every method suspends, so callers must run it from a coroutine.
 */
package com.zenmetec.console.core.config.impl

import com.zenmetec.console.core.util.datastore.PreferencesKeys
import com.zenmetec.console.core.config.ReceiptConfig
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import javax.inject.Inject

class ReceiptConfigImpl @Inject constructor(
    private val configDataStore: ConfigDataStore
) : ReceiptConfig {

    /**
     * The key strings, not the property names, identify the stored entries, and several differ
     * from their property names. For example, this flag is stored as automatically_receipt, so
     * changing a string makes reads and writes use a different entry.
     */
    private val KEY_AUTOMATICALLY_PRINT = PreferencesKeys.booleanKey("automatically_receipt")

    private val KEY_KITCHEN_RECEIPT_FONT = PreferencesKeys.intKey("kitchen_font_size")

    private val KEY_CUSTOMER_RECEIPT_FONT = PreferencesKeys.intKey("customer_font_size")

    private val KEY_ITEM_SEPARATOR = PreferencesKeys.booleanKey("is_use_item_separator")

    private val KEY_CATEGORY_HEADER_PRINT = PreferencesKeys.booleanKey("category_header_print")

    private val KEY_CUSTOMISATION_HEADER_PRINT = PreferencesKeys.booleanKey("customisation_header_print")

    private val KEY_ORDER_TYPE_INFO_PRINT = PreferencesKeys.booleanKey("print_order_type")

    /**
     * The order number mode is stored as order_number_mode and is separate from the three
     * per-order-type header keys below.
     */
    private val KEY_DEFAULT_ORDER_NUMBER = PreferencesKeys.intKey("order_number_mode")

    private val KEY_PRINT_CUSTOMER_INFO = PreferencesKeys.booleanKey("print_customer_info")

    private val KEY_DEFAULT_RECEIPT_TYPE = PreferencesKeys.intKey("receipt_type")

    /**
     * The customer copy count is stored as customer_number_copies, and nothing here bounds it, so
     * 0 or negative counts are written as given.
     */
    private val KEY_NUMBER_OF_RECEIPT = PreferencesKeys.intKey("customer_number_copies")

    /**
     * The dine-in header code is stored under the bare header_option, unlike the take-away and
     * delivery keys, which carry a prefix.
     */
    private val KEY_DINE_IN_ORDER_NUMBER = PreferencesKeys.intKey("header_option")

    private val KEY_TAKE_AWAY_ORDER_NUMBER = PreferencesKeys.intKey("take_away_header_option")

    private val KEY_DELIVERY_ORDER_NUMBER = PreferencesKeys.intKey("delivery_header_option")

    /**
     * Reads the receipt type code with 0 as the default passed to the store, and returns it
     * unvalidated.
     */
    override suspend fun getDefaultReceipt(): Int {
        return configDataStore.getValue(KEY_DEFAULT_RECEIPT_TYPE, 0)
    }

    override suspend fun setDefaultReceipt(receiptType: Int) {
        configDataStore.setValue(KEY_DEFAULT_RECEIPT_TYPE, receiptType)
    }

    /**
     * The default here is 1, while the receipt type, font size and header codes use 0.
     */
    override suspend fun getOrderNumberType(): Int {
        return configDataStore.getValue(KEY_DEFAULT_ORDER_NUMBER, 1)
    }

    override suspend fun setOrderNumberType(type: Int) {
        configDataStore.setValue(KEY_DEFAULT_ORDER_NUMBER, type)
    }

    /**
     * The default of 1 copy is passed when reading, so one copy is returned as the fallback count.
     */
    override suspend fun getCustomerReceiptCopy(): Int {
        return configDataStore.getValue(KEY_NUMBER_OF_RECEIPT, 1)
    }

    override suspend fun setCustomerReceiptCopy(copy: Int) {
        configDataStore.setValue(KEY_NUMBER_OF_RECEIPT, copy)
    }

    /**
     * The kitchen and customer font sizes use separate keys, both read with a default of 0, so
     * changing one never affects the other.
     */
    override suspend fun getKitchenReceiptFontSize(): Int {
        return configDataStore.getValue(KEY_KITCHEN_RECEIPT_FONT, 0)
    }

    override suspend fun setKitchenReceiptFontSize(size: Int) {
        configDataStore.setValue(KEY_KITCHEN_RECEIPT_FONT, size)
    }

    override suspend fun getCustomerReceiptFontSize(): Int {
        return configDataStore.getValue(KEY_CUSTOMER_RECEIPT_FONT, 0)
    }

    override suspend fun setCustomerReceiptFontSize(size: Int) {
        configDataStore.setValue(KEY_CUSTOMER_RECEIPT_FONT, size)
    }

    /**
     * The Boolean defaults differ: the item separator, order type and automatic print flags
     * default to true, and the customer info, category header and customisation header flags
     * default to false.
     */
    override suspend fun isUsingItemSeparator(): Boolean {
        return configDataStore.getValue(KEY_ITEM_SEPARATOR, true)
    }

    override suspend fun setUsingItemSeparator(useSeparator: Boolean) {
        configDataStore.setValue(KEY_ITEM_SEPARATOR, useSeparator)
    }

    /**
     * The three header getters all default to 0, and each is paired only with its own setter's
     * key.
     */
    override suspend fun getDineInReceiptHeader(): Int {
        return configDataStore.getValue(KEY_DINE_IN_ORDER_NUMBER, 0)
    }

    override suspend fun setDineInReceiptHeader(header: Int) {
        configDataStore.setValue(KEY_DINE_IN_ORDER_NUMBER, header)
    }

    override suspend fun getTakeAwayReceiptHeader(): Int {
        return configDataStore.getValue(KEY_TAKE_AWAY_ORDER_NUMBER, 0)
    }

    override suspend fun setTakeAwayReceiptHeader(header: Int) {
        configDataStore.setValue(KEY_TAKE_AWAY_ORDER_NUMBER, header)
    }

    override suspend fun getDeliveryReceiptHeader(): Int {
        return configDataStore.getValue(KEY_DELIVERY_ORDER_NUMBER, 0)
    }

    override suspend fun setDeliveryReceiptHeader(header: Int) {
        configDataStore.setValue(KEY_DELIVERY_ORDER_NUMBER, header)
    }

    override suspend fun isPrintOrderTypeEnabled(): Boolean {
        return configDataStore.getValue(KEY_ORDER_TYPE_INFO_PRINT, true)
    }

    override suspend fun setPrintOrderTypeEnabled(isEnabled: Boolean) {
        configDataStore.setValue(KEY_ORDER_TYPE_INFO_PRINT, isEnabled)
    }

    override suspend fun isPrintCustomerInfoEnabled(): Boolean {
        return configDataStore.getValue(KEY_PRINT_CUSTOMER_INFO, false)
    }

    override suspend fun setPrintCustomerInfoEnabled(isEnabled: Boolean) {
        configDataStore.setValue(KEY_PRINT_CUSTOMER_INFO, isEnabled)
    }

    /**
     * Returns true until false has been written, because true is the default passed to getValue.
     */
    override suspend fun isAutomaticallyPrintReceipt(): Boolean {
        return configDataStore.getValue(KEY_AUTOMATICALLY_PRINT, true)
    }

    override suspend fun setAutomaticallyPrintReceiptEnabled(isEnabled: Boolean) {
        configDataStore.setValue(KEY_AUTOMATICALLY_PRINT, isEnabled)
    }

    override suspend fun isPrintCategoryHeader(): Boolean {
        return configDataStore.getValue(KEY_CATEGORY_HEADER_PRINT, false)
    }

    override suspend fun setPrintCategoryHeaderEnabled(isEnabled: Boolean) {
        configDataStore.setValue(KEY_CATEGORY_HEADER_PRINT, isEnabled)
    }

    override suspend fun isPrintCustomisationHeader(): Boolean {
        return configDataStore.getValue(KEY_CUSTOMISATION_HEADER_PRINT, false)
    }

    override suspend fun setPrintCustomisationHeaderEnabled(isEnabled: Boolean) {
        configDataStore.setValue(KEY_CUSTOMISATION_HEADER_PRINT, isEnabled)
    }
}
