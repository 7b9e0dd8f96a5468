/*
 * Constants identifying text inputs, several paired as plain and QR variants.
 */
package com.zenmetec.console.setting.presentation.viewobject

enum class InputTextType {
    IpAddress,
    Port,
    QRIPAddress,
    QRPort,
    HeadingQR,
    SubHeadingQR,
    FooterQR,
    SerialNumber,
    QRSerialNumber,
}
