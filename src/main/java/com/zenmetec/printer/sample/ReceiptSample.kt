/*
 * Builds fixed demonstration PrinterRequest objects: one fully populated receipt and one request
 * with almost nothing in it. getSampleData first assembles a three-level item tree, then wraps it
 * in restaurant, payment, header, footer, customer, QR and display sections. emptyPrinterRequest
 * fills the same eleven positional slots with nulls, an empty string and an empty item list.
 * Neither function keeps state, so each call creates fresh objects.
 */
package com.zenmetec.printer.sample

import com.zenmetec.printer.core.request.CustomerDetail
import com.zenmetec.printer.core.request.DisplayConfig
import com.zenmetec.printer.core.request.OrderFooter
import com.zenmetec.printer.core.request.OrderHeader
import com.zenmetec.printer.core.request.OrderItem
import com.zenmetec.printer.core.request.PaymentDetail
import com.zenmetec.printer.core.request.PrinterRequest
import com.zenmetec.printer.core.request.QRDetail
import com.zenmetec.printer.core.request.Restaurant
import com.zenmetec.printer.core.request.Tax
import com.zenmetec.printer.util.formatDateAndTime

import java.util.Date

import timber.log.Timber

object ReceiptSample {
    /**
     * Returns a new request on every call, and output differs between calls because both the
     * payment time string and the header date come from the current clock.
     */
    fun getSampleData(): PrinterRequest {
        // Two main items each get two options, and each option gets three nested options, giving 2
        // + 4 + 12 = 18 OrderItem objects; every one uses price 10.0, tax 7.0 and total 17.0.
        val orderItems = arrayListOf("Item 1", "Item 2").map { parent ->
            val options = arrayListOf("Option 1", "Option 2").map { option ->
                // Index + 1 is the modifier count collected so far
                val nestedOptions = arrayListOf("Nested Option 1", "Nested Option 2", "Nested Option 3").mapIndexed { index, nested ->
                    OrderItem(
                        parentId = 1,
                        dishId = 1,
                        categoryId = 1,
                        dishName = nested,
                        dishSKU = "SKU $nested",
                        isMainItem = false,
                        quantity = 1,
                        price = 10.0,
                        discount = 0.0,
                        tax = 7.0,
                        totalPrice = 17.0,
                        remarks = "",
                        modifiers = null
                    ).also {
                        // Logs each nested option as it is built, so within each option the size
                        // lines read 1, 2 and then 3.
                        Timber.i("Nested Option: ${it.dishName}")
                        Timber.i("Nested Modifier Size: ${index + 1}")
                    }
                }

                // Options share parentId 1 and isMainItem false with the nested entries, so only
                // the non-null modifiers list marks this middle level.
                OrderItem(
                    parentId = 1,
                    dishId = 1,
                    categoryId = 1,
                    dishName = option,
                    dishSKU = "SKU $option",
                    isMainItem = false,
                    quantity = 1,
                    price = 10.0,
                    discount = 0.0,
                    tax = 7.0,
                    totalPrice = 17.0,
                    remarks = "",
                    modifiers = nestedOptions
                ).also {
                    // Logs 3 for each of the four options, because the nested list is fully built
                    // before this item is created.
                    Timber.i("Nested Modifiers to Add to Modifier Size: ${nestedOptions.size}")
                }
            }
            // Top-level entries are the only ones with a null parentId and isMainItem true, and
            // they carry the option list as modifiers.
            OrderItem(
                parentId = null,
                dishId = 1,
                categoryId = 1,
                dishName = parent,
                dishSKU = "SKU $parent",
                isMainItem = true,
                quantity = 1,
                price = 10.0,
                discount = 0.0,
                tax = 7.0,
                totalPrice = 17.0,
                remarks = "",
                modifiers = options
            )
        }

        // Arguments are positional, so their order must match the PrinterRequest constructor;
        // PaymentDetail also receives a ready-made multi-line slip text as one string.
        return PrinterRequest(
            true,
            "",
            Restaurant(
                "123456789",
                "TS Cafe",
                "Sample Street",
                "123456789",
                "More Info",
                null,
                bottomImage = null
            ),
            PaymentDetail(
                "UOB",
                "VISA",
                true,
                "STAN",
                "123",
                "T-123",
                Date().formatDateAndTime(),
                "REF-123",
                "PAN",
                "VISA",
                "AUTH123",
                "APPROVED",
                "1234567890",
                "APPROVED",
                "RRN",
                "NO",
                "\nNETSVO22.E04\nSAMPLE EATERY\n1 EXAMPLE ROAD\n#00-00\n000000\nDate/Time  : 29/05/2023   15:32:27\nMID:000000000000      TID:00000000\nBATCH NUM: 000007 INVOICE#: 108289\nHOST:NPS                REF:183249\nSale\nDBS MasterCard\nXXXX XXXX XXXX 4076\nEXP DATE : **/**      ENT: Paypass \nAPPR CODE: F04370\nTRC NUM  : 000283\nREF NUM  : 314907364909\nAPP CRYPT   : 7250E807E7DEA521\nTVR VALUE   : 0000008001\nAID VALUE   : A0000000041010\n\nAMOUNT :         SGD 1.00\nNO SIGNATURE REQUIRED\nI AGREE TO PAY THE ABOVE TOTAL\nAMOUNT ACCORDING TO THE CARD ISSUER\nAGREEMENT\n\n\n\n\n------------------------------------\n\n\n\n",
                0,
                "0.0"
            ),
            OrderHeader(
                "INV-000001",
                "CHECK#123",
                "Q#12345",
                "",
                "",
                Date(),
                "DINE IN",
                "K1",
                "K1",
                "Self Kiosk"
            ),
            orderItems,
            OrderFooter(
                300.0,
                10.0,
                10.0,
                5.0,
                70.0,
                0.0,
                emptyList(),
                arrayListOf(
                    Tax(
                        "GST 7%",
                        70.0,
                        false
                    )
                ),
                350.0
            ),
            CustomerDetail(
                "Demo Support",
                "Sample Street",
                null,
                null,
                null
            ),
            QRDetail("", "", ""),
            null,
            DisplayConfig(false, false, false)
        )
    }

    /**
     * Fills every section with null except an empty string in the second slot and an empty item
     * list in the sixth, mirroring getSampleData's argument order.
     */
    fun emptyPrinterRequest(): PrinterRequest {
        return PrinterRequest(
            null,
            "",
            null,
            null,
            null,
            emptyList(),
            null,
            null,
            null,
            null,
            null
        )
    }
}
