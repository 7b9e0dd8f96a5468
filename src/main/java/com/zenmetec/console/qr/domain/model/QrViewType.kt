/*
 * Numeric ids for QR view types; lookups fall back to TableView.
 */
package com.zenmetec.console.qr.domain.model

enum class QrViewType(val id: Int){
    ListView(1),
    TableView(2),
    PostPay(21),
    SmartPay(3);

    companion object{
        fun getQrTypefromId (id: Int): QrViewType{
            QrViewType.values().forEach {
                if (it.id == id)  return it
            }
            return TableView
        }

        /**
         * Collapses any non-ListView type, e.g. SmartPay, to TableView.
         */
        fun isTableView(type: QrViewType) = if(type == ListView) ListView else TableView

    }
}
