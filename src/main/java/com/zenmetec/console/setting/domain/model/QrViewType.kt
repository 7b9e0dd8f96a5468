/*
 * Maps numeric view-type ids to enum constants, and falls back to TableView when no id matches.
 */
package com.zenmetec.console.setting.domain.model

enum class QrViewType(val id: Int) {
    ListView(1),
    TableView(2),
    PostPay(21),
    SmartPay(3);
    companion object {
        /**
         * Scans the constants in declaration order, so id 21 returns PostPay, while an unknown id
         * such as 5 returns TableView.
         */
        fun getQrTypefromId(id: Int): QrViewType {
            for (viewType in QrViewType.values()) {
                if (viewType.id == id) return viewType
            }
            return TableView
        }
        /**
         * Only ListView stays ListView, so PostPay and SmartPay both collapse to TableView.
         */
        fun isTableView(type: QrViewType):QrViewType{
            return if (type == ListView) ListView else TableView
        }
    }
}
