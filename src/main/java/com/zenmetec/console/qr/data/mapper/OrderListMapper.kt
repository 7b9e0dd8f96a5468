/*
 * Converts order-list response DTOs into a single OrderListDetails, reading only the first element
 * of the incoming list. The two entry points differ only in where that payload sits: map takes it
 * from the first OrderDataDto's data field, while toOrderListDetails uses the first
 * OrderListDetailsDto itself. Both fill the same fields through the shared private helpers. Some
 * helpers replace missing values with defaults (0.0, 0, "" or an empty list), while others pass
 * nulls through unchanged.
 */
package com.zenmetec.console.qr.data.mapper

import com.zenmetec.console.qr.data.dto.response.ChargeDto
import com.zenmetec.console.qr.data.dto.response.CustomizationItemsDto
import com.zenmetec.console.qr.data.dto.response.MerchantDetailsDto
import com.zenmetec.console.qr.data.dto.response.OrderDataDto
import com.zenmetec.console.qr.data.dto.response.OrderDetailsDto
import com.zenmetec.console.qr.data.dto.response.OrderListDetailsDto
import com.zenmetec.console.qr.data.dto.response.OrdersDto
import com.zenmetec.console.qr.data.dto.response.PcBillPaymentsDto
import com.zenmetec.console.qr.domain.model.Charges
import com.zenmetec.console.qr.domain.model.CustomizationItems
import com.zenmetec.console.qr.domain.model.MerchantDetails
import com.zenmetec.console.qr.domain.model.OrderDetails
import com.zenmetec.console.qr.domain.model.OrderListDetails
import com.zenmetec.console.qr.domain.model.Orders
import com.zenmetec.console.qr.domain.model.PcBillPayments

object OrderListMapper {

    fun map(dtos: List<OrderDataDto>?): OrderListDetails? {
        // Returns null when the list is null or empty, or when its first element has null data.
        // Any later elements are ignored.
        val dto = dtos?.firstOrNull()?.data ?: return null

        return OrderListDetails(
            balanceAmount = dto.balanceAmount,
            merchantDetails = getGstNumber(dto.merchantDetails),
            orderDetails = getOrderDetails(dto.orderDetails),
            totalAmount = dto.totalAmount,
            serviceTax = dto.serviceTax,
            totalTax = dto.totalTax,
            totalDiscount = dto.totalDiscount,
            totalServiceCharges = dto.totalServiceCharges,
            pcBillPayments = getPayments(dto.payments),
        )
    }

    fun toOrderListDetails(dto: List<OrderListDetailsDto>?): OrderListDetails? {
        // Returns null for a null or empty list. Only the first element is mapped.
        return dto?.firstOrNull()?.let {
            OrderListDetails(
                balanceAmount = it.balanceAmount,
                merchantDetails = getGstNumber(it.merchantDetails),
                orderDetails = getOrderDetails(it.orderDetails),
                totalAmount = it.totalAmount,
                serviceTax = it.serviceTax,
                totalTax = it.totalTax,
                totalDiscount = it.totalDiscount,
                totalServiceCharges = it.totalServiceCharges,
                pcBillPayments = getPayments(it.payments),
            )
        }
    }

    /**
     * Always builds an OrderDetails, even from a null orderData. In that case grandTotal is 0.0,
     * orders is null and charges is an empty list.
     */
    private fun getOrderDetails(orderData: OrderDetailsDto?): OrderDetails {
        return OrderDetails(
            grandTotal = orderData?.grandTotal ?: 0.0,
            orders = getOrders(
                orders = orderData?.orders
            ),
            charges = toChargesList(orderData?.charges),
        )
    }

    /**
     * A null charge list becomes an empty list, whereas getOrders returns null for a null list.
     * Each charge's fields are copied unchanged.
     */
    private fun toChargesList(charges: List<ChargeDto>?): List<Charges> {
        return charges?.map {
            Charges(
                name = it.name,
                amount = it.amount,
                percentage = it.percentage
            )
        } ?: emptyList()
    }

    /**
     * Always returns a MerchantDetails. A missing merchantName becomes "", but gstNumber stays
     * nullable.
     */
    private fun getGstNumber(merchantDetails: MerchantDetailsDto?): MerchantDetails {
        return MerchantDetails(
            merchantName = merchantDetails?.merchantName ?: "",
            gstNumber = merchantDetails?.gstNumber
        )
    }

    private fun getOrders(
        orders: List<OrdersDto>?
    ): List<Orders>?{
        // A null list stays null. In each item, a missing price, quantity or totalItemPrice
        // becomes 0.0, 0 or 0.0, and customisations go through getCustomization.
        return orders?.map {
            Orders(
                customisations = getCustomization(it.customisations),
                itemDescription = it.itemDescription,
                price = it.price ?: 0.0,
                quantity = it.quantity ?: 0,
                skuName = it.skuName,
                totalItemPrice = it.totalItemPrice ?: 0.0
            )
        }
    }

    private fun getCustomization(
        data: List<CustomizationItemsDto>?
    ): List<CustomizationItems>? {
        // Copies each customisation field unchanged. A null list stays null rather than becoming
        // empty.
        return data?.map {
            CustomizationItems(
                amount = it.amount,
                name = it.name,
                price = it.price,
                quantity = it.quantity,
            )
        }
    }

    private fun getPayments(
        data: List<PcBillPaymentsDto>?
    ): List<PcBillPayments>? {
        // Copies each payment field unchanged and keeps the order of the list. A null list stays
        // null.
        return data?.map {
            PcBillPayments(
                paymentDate = it.paymentDate,
                paymentType = it.paymentType,
                paymentDisplayName = it.paymentDisplayName,
                paymentAmount = it.paymentAmount
            )
        }
    }
}
