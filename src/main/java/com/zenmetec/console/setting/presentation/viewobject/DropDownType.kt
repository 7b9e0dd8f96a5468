/*
 * Constants identifying each drop-down setting. As enum members they compare by identity and can
 * serve as `when` branches or map keys, and reordering them changes their ordinals.
 */
package com.zenmetec.console.setting.presentation.viewobject

enum class DropDownType {
    PrintoutReceipt,
    NumberOfCustomerReceipt,
    NumberOfKitchenReceipt,
    KitchenReceiptFont,
    CustomerReceiptFont,
    DefaultOrderNumber,
    DineInOrderNumberDisplay,
    TakeAwayOrderNumberDisplay,
    DeliveryOrderNumberDisplay,
    DefaultPrinter,
    MultiPrinter,
    QRPrinter,
    EpsonLanguage,
    Environment,
    FoodCourtId,
    ConnectedTerminal,
    TerminalPaymentGateway,
    NewOrderSound
}
