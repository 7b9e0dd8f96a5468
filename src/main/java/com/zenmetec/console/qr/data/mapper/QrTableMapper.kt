/*
 * Converts table and payment-history DTOs into domain models. mapToDomain fills only the basic
 * table fields of QrTableData. mapToQrTableData and mapToTableData fill the fuller set of fields;
 * the first reads a flat list of QrTableDTO, the second the rows nested in the first
 * TableListDto's data. Both build the nested payment through mapLatestPayment. Every list mapper
 * here returns an empty list, never null, when its input is missing.
 */
package com.zenmetec.console.qr.data.mapper

import com.zenmetec.console.core.util.toDate
import com.zenmetec.console.payment.domain.model.LastPayment
import com.zenmetec.console.payment.domain.model.PaymentStatus
import com.zenmetec.console.qr.data.dto.response.LastPaymentDto
import com.zenmetec.console.qr.data.dto.response.LatestPaymentDto
import com.zenmetec.console.qr.data.dto.response.QrTableDTO
import com.zenmetec.console.qr.data.dto.response.TableListDto
import com.zenmetec.console.qr.domain.model.LatestPayment
import com.zenmetec.console.qr.domain.model.QrTableData

object QrTableMapper {

    /**
     * A missing id becomes 0 and a missing table number "". priceTierId is stored as its string
     * form, or "" when null. The QrTableData fields not named here keep their constructor
     * defaults, so status, balance and payment data are not filled in.
     */
    fun mapToDomain(dto: List<QrTableDTO>?): List<QrTableData> {
        return dto?.map { item ->
            QrTableData(
                id = item.id ?: 0,
                status = item.status,
                tableSectionId = item.tableSectionId,
                tableNumber = item.tableNumber ?: "",
                pax = item.pax,
                isVacant = item.isVacant,
                capacity = item.capacity,
                qrExpirationTime = item.qrExpirationTime,
                priceTierId = item.priceTierId?.toString() ?: ""
            )
        } ?: emptyList()
    }

    /**
     * paidAt is parsed with toDate's default pattern only when it is present, and stays null
     * otherwise. A null paymentStatus is passed as "" to PaymentStatus.getStatusFromName.
     */
    fun qrPaymentHistoryMapper(dto: List<LastPaymentDto>?): List<LastPayment> {
        return dto?.map { it ->
            LastPayment(
                id = it.id,
                tableNo = it.tableNo,
                paidAmount = it.paidAmount,
                totalAmount = it.totalAmount,
                paymentType = it.paymentType,
                paidAt = it.paidAt?.let { date -> date.toDate() },
                code = it.code,
                referenceId = it.referenceId,
                paymentStatus = PaymentStatus.getStatusFromName(it.paymentStatus ?: "")
            )
        }?: emptyList()
    }

    fun mapToTableData(dto: List<TableListDto>?): List<QrTableData> {
        // Only the first TableListDto's data is read. A null or empty list, or null data, gives an
        // empty list. The unnamed null fills the QrTableData parameter declared right after
        // qrIsActive; Kotlin accepts it only because every argument before it sits at its own
        // declared position, so reordering those arguments breaks the call.
        return dto?.firstOrNull()?.data?.map { item ->
            QrTableData(
                id = item.id ?: 0,
                status = item.status,
                tableSectionId = item.tableSectionId,
                tableNumber = item.tableNumber ?: "",
                pax = item.pax,
                isVacant = item.isVacant,
                capacity = item.capacity,
                tableStatus = item.tableStatus,
                balance = item.balance,
                total = item.total,
                posSessionId = item.posSessionId,
                qrExpirationTime = item.qrExpirationTime,
                qrCreatedDate = item.qrCreatedDate,
                qrIsActive = item.qrIsActive,
                null,
                latestPayment = mapLatestPayment(item.latestPayment),
                priceTierId = item.priceTierId?.toString() ?: ""
            )
        } ?: emptyList()
    }

    /**
     * Uses the same per-row mapping as mapToTableData, but over a flat list. Unlike mapToDomain,
     * it also copies tableStatus, balance, total, the session, the QR dates and the latest
     * payment.
     */
    fun mapToQrTableData(dto: List<QrTableDTO>?): List<QrTableData> {
        return dto?.map { item ->
            QrTableData(
                id = item.id ?: 0,
                status = item.status,
                tableSectionId = item.tableSectionId,
                tableNumber = item.tableNumber ?: "",
                pax = item.pax,
                isVacant = item.isVacant,
                capacity = item.capacity,
                tableStatus = item.tableStatus,
                balance = item.balance,
                total = item.total,
                posSessionId = item.posSessionId,
                qrExpirationTime = item.qrExpirationTime,
                qrCreatedDate = item.qrCreatedDate,
                qrIsActive = item.qrIsActive,
                null,
                latestPayment = mapLatestPayment(item.latestPayment),
                priceTierId = item.priceTierId?.toString() ?: ""
            )
        } ?: emptyList()
    }

    /**
     * Always returns a LatestPayment, so a null dto yields one whose copied fields are all null.
     * paymentName and paymentType are always "", whatever the dto holds.
     */
    fun mapLatestPayment(dto: LatestPaymentDto?): LatestPayment {
        return LatestPayment(
            amountPaid = dto?.amountPaid,
            currency = dto?.currency,
            grandTotal = dto?.grandTotal,
            merchantKey = dto?.merchantKey,
            orderId = dto?.orderId,
            paidAt = dto?.paidAt,
            pax = dto?.pax,
            paymentRef = dto?.paymentRef,
            remainingBalance = dto?.remainingBalance,
            remarks = dto?.remarks,
            restaurantId = dto?.restaurantId,
            sessionNo = dto?.sessionNo,
            status = dto?.status,
            tableNo = dto?.tableNo,
            tipsPaid = dto?.tipsPaid,
            totalCharge = dto?.totalCharge,
            totalDiscount = dto?.totalDiscount,
            totalItemsAmount = dto?.totalItemsAmount,
            totalTax = dto?.totalTax,
            paymentName = "",
            paymentType = ""
        )
    }
}
