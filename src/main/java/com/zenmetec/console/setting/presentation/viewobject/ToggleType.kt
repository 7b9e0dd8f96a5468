/*
 * Constants naming each on/off setting. As enum members they compare by identity, and `valueOf`
 * resolves them only by their exact spelling.
 */
package com.zenmetec.console.setting.presentation.viewobject

enum class ToggleType {
    AutoPrint,
    ItemSeparator,
    OrderTypeInfoPrint,
    PrintCustomerInfo,
    ShowQRInstruction,
    MultiStationPrint,
    QRCodePrint,
    FoodCourtMode,
    OnlyPrintSmartConnect,
    DynamicQRCode,
    ItemLevelCut,
    QSROrdering,
    ExtraLineSpaceReceiptEnabled,
    ShowZenmetecLabel,
    ConnectTerminal,
    LandscapeMode,
    PostpayAutoCloseTable,
    AutoPrintConsolidatedReceipt,
    /**
     * DropDownType also has a NewOrderSound. The two belong to separate types and are never equal.
     */
    NewOrderSound,
    HoldPayMode,
    PendingSoundEnabled,
    ManualPaymentEnabled,
    KeepDefaultPrinterConnected,
    KeepMultiPrinterConnected,
    PrintingErrorSound,
}
