/*
 * Lists QR code actions, from clicking the icon to confirming deletion.
 */
package com.zenmetec.console.usageMatrix.domain.models

enum class QrActionType {
    ClickQrCodeIcon,
    ClickPrintBtn,
    ClickShare,
    ClickDelete,
    ConfirmDelete
}
