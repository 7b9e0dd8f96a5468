/*
 * Menu entries, each carrying the drawable resource id used as its icon. The ids come from the
 * module's generated R class.
 */
package com.zenmetec.console.setting.presentation.viewobject

import com.zenmetec.console.setting.presentation.R

/**
 * `icon` is an Android drawable resource id. PrinterBluetooth and QRBluetooth share the same id,
 * so the icon cannot tell those two entries apart.
 */
enum class MenuType(val icon: Int) {
    Report(R.drawable.ic_report),
    Hotline(R.drawable.ic_chat),


    Receipt(R.drawable.ic_printer_configuration),
    Qr(R.drawable.ic_qr_menu),
    Printer(R.drawable.ic_printer_settings),
    COnsole(R.drawable.ic_console_features),

    Environment(R.drawable.ic_app_environment),
    About(R.drawable.ic_about_app),
    PrivacyPolicy(R.drawable.ic_privacy_policy),
    Logout(R.drawable.ic_logout),

    PrinterBluetooth(R.drawable.ic_bluetooth),
    QRBluetooth(R.drawable.ic_bluetooth),
    PaymentHistory(R.drawable.ic_payment_history),
    EcmsSetting(R.drawable.ic_ecms_settings_icon),

}
