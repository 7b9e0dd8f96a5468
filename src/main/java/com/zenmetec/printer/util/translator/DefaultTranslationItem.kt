/*
 * Lists the printer's built-in text entries, each pairing a lookup key with English fallback text.
 * Callers hand an entry and a country to PrinterTranslator.getTranslation. Through the
 * TranslationItem interface, the key and the default are both reachable whether or not a
 * translation exists.
 */
package com.zenmetec.printer.util.translator

/**
 * The constructor properties override the interface's key and default, so each constant is itself
 * a TranslationItem.
 */
enum class DefaultTranslationItem(override val key: String, override val default: String) : TranslationItem {
    //Failed Confirm Order
    FAILED_CONFIRM_ORDER_HEADER("failedConfirmOrder","We have some problems when sending your order to kitchen."),
    PLEASE_CONTACT_STAFF("pleaseContactStaff","Please contact our staff for further assistance."),

    /**
     * The default holds one %s placeholder, so callers must format it with exactly one argument,
     * for example "Item Sold: 3".
     */
    ITEM_SOLD_FORMATTER("itemSoldFormatter","Item Sold: %s"),
    OFFICIAL_RECEIPT("officialReceipt","Official Receipt"),
    NON_OFFICIAL_RECEIPT("nonOfficialReceipt","Non Official Receipt"),
    CLAIM_CHIT("claimChit","Claim Chit"),
    QUEUE_NUMBER_LABEL("queueNumberLabel","Queue Number"),
    BUZZER_NUMBER_LABEL("buzzerNumberLabel","Buzzer Number"),
    THANK_YOU("thankYou","Thank You"),
    PAY_AT_COUNTER("payAtCounter","Please proceed to pay at counter"),
    MERCHANT_COPY("merchantCopy","Merchant Copy"),
    CUSTOMER_COPY("customerCopy","Customer Copy"),
    DATE("date","Date"),
    ORDER_TYPE("orderType","Order Type"),
    HOST("host","Host"),
    KIOSK("kiosk","Kiosk"),
    CASHIER("cashier","Cashier"),
    CHECK_NO("checkNo","Check #"),
    INVOICE_NO("invoiceNo","Invoice #"),
    AREA("area","Area"),
    SUBTOTAL("subtotal","Subtotal"),
    CHARGE("charge","Charge"),
    INCLUSIVE("inclusive","Inclusive"),
    DISCOUNT("discount","Discount"),
    SERVICE_CHARGE("serviceCharge","Service Charge"),
    ROUNDING("rounding","Rounding"),
    CASHBACK_REDEEMED("cashbackRedeemed","Cashback Redeemed"),
    TOTAL("total","Total"),
    CASHLESS_INFO("cashlessInfo","Cashless Transaction Information"),
    /**
     * This is a shorter wording of the same label as CASHLESS_INFO, chosen by the key with the
     * Paper40 suffix.
     */
    CASHLESS_INFO_PAPER40("cashlessInfoPaper40","Cashless Transaction Info"),

    /**
     * These two entries come after a blank line but belong to the same enum, so lookups treat them
     * like any other constant.
     */
    SURCHARGE("surcharge", "Surcharge"),
    ORDER_ID("orderId", "Order ID")
}
