/*
 * Builds one label per order item as a map of text fields keyed by the companion constants, and
 * adds each map to printTemplate instead of appending text to the printout. A label carries the
 * queue number, an "Item n of total" line, either the buzzer or a shortened customer name, the
 * formatted date, the item line and up to three modifier lines. constructReceipt adds to
 * printTemplate without clearing it.
 */
package com.zenmetec.printer.templates.label

import com.zenmetec.printer.core.CoreTemplate
import com.zenmetec.printer.core.listener.ReceiptConstructListener
import com.zenmetec.printer.util.formatDateAndTime
import java.util.HashMap

class DefaultLabelReceiptTemplate : CoreTemplate() {

    /**
     * Holds one map per order item, in item order, and the fields are read back by key.
     */
    var printTemplate = mutableListOf<HashMap<String, String>>()

    override fun getReceiptLength(): Long {
        return (1000 + (printerRequest.orderItems.size * 100)).toLong()
    }

    companion object {
        const val KEY_QUEUE = "KEY_QUEUE"
        const val KEY_ITEM_NUMBER = "KEY_ITEM_NUM"
        const val KEY_ITEM = "KEY_ITEM"
        const val KEY_MODIFIER = "KEY_MODIFIER"
        const val KEY_CUST_NAME = "KEY_NAME"
        const val KEY_BUZZER_NUM = "KEY_BUZZER_NUM"
        const val KEY_DATE = "KEY_DATE"
    }

    override suspend fun constructReceipt(receiptConstructListener: ReceiptConstructListener) {
        super.constructReceipt(receiptConstructListener)

        printerRequest.orderItems.forEachIndexed outer@{ outerIndex, orderItem ->
            val itemNumber = outerIndex + 1
            val template = hashMapOf<String, String>()

            printerRequest.orderHeader?.queueNo?.let {
                template[KEY_QUEUE] = "Queue Number - $it"
            }

            // For example, the second of three items gives "Item 2 of 3".
            template[KEY_ITEM_NUMBER] = "Item $itemNumber of ${printerRequest.orderItems.size}"

            printerRequest.orderHeader?.buzzer?.let {
                // An empty or "0" buzzer falls back to the customer name, while a null buzzer sets
                // neither field.
                if (it.isNotEmpty() && it != "0") {
                    template[KEY_BUZZER_NUM] = it
                } else {
                    printerRequest.customerDetail?.name?.let { custName ->
                        // Long names are shortened to the first word, then capped at 12 characters
                        val name = if (custName.length > 12) {
                            custName.split(" ").first()
                        } else {
                            custName
                        }
                        // A 20-character name with no spaces stays whole after the split, so this
                        // cap cuts it to its first 12 characters.
                        template[KEY_CUST_NAME] = if (name.length > 12) {
                            name.substring(0, 12)
                        } else {
                            name
                        }
                    }
                }
            }

            printerRequest.orderHeader?.date?.let {
                template[KEY_DATE] = formatDateAndTime(it)
            }

            template[KEY_ITEM] = "${orderItem.quantity}x ${orderItem.dishName} - ${orderItem.skuName}"

            var temp = ""
            // Only the first three modifiers are kept. The 24-character cap applies before the sku
            // is added, so a line that has a sku can be longer than 24.
            orderItem.modifiers?.forEachIndexed inner@{ itemIndex, item ->
                if (itemIndex < 3) {
                    var formattedItem = "${item.quantity}x ${item.dishName}"

                    if (formattedItem.length > 24) {
                        formattedItem = formattedItem.substring(0, 24)
                    }
                    formattedItem += if (item.skuName.isNullOrEmpty()) {
                        "\n"
                    } else {
                        " - ${item.skuName}\n"
                    }
                    temp += formattedItem
                }
            }

            // This key is always set, and is empty when there are no modifiers, whereas the queue,
            // buzzer, name and date keys may be missing.
            template[KEY_MODIFIER] = temp
            printTemplate.add(template)
        }
    }
}
