/*
 * Supplies fixed, hard-coded sample records for the QR table view: a list of tables with their
 * most recent payment, a list of payment transactions, and one status string. The first time
 * either list is read, both lists are built together, and each createdAt string is parsed through
 * toDate at that moment. The lists are mutable and shared, so a change made by one caller is seen
 * by every other.
 */
package com.zenmetec.console.qr.presentation.pages.tableview.util

import com.zenmetec.console.core.util.toDate
import com.zenmetec.console.payment.domain.model.LastPayment
import com.zenmetec.console.payment.domain.model.PaymentStatus
import com.zenmetec.console.qr.domain.model.QrTableData

/**
 * A Kotlin object is a single, lazily created instance, so the whole process has exactly one copy
 * of each list. Nothing here copies a list before handing it out, so a caller that wants an
 * untouched set of samples must copy the list before changing it.
 */
internal object Constants {
    /**
     * Nine tables, all in area A: six of table type 107 and three of type 310. Only table 2632 is
     * unavailable, and only it has a nonzero capacity (3). The first seven share the same payment
     * id, paymentId and gateway reference, and differ only in sales and createdAt. The last two
     * omit lastPayment and so take whatever default QrTableData declares. Tables 2380 and 2381
     * share a tableName, so names cannot serve as keys. The element type is nullable, so readers
     * must allow for null entries.
     */
    val tableData = mutableListOf<QrTableData?>(
        QrTableData(
            tableId = 2379,
            areaName = "A",
            tableTypeId = 107,
            tableName = "K4",
            capacity = 0,
            isAvailable = true,
            inQueue = 0,
            lastPayment = LastPayment(
                id = 220,
                locationId = "106",
                sales = 50.0,
                salesActual = 11.0,
                paymentId ="2538-220-106",
                paymentMethod = "STRIPE",
                createdAt = "2022-11-23T07:48:40.000+0000".toDate(),
                paymentGateway = "pi_3M0KdcCqJIZWmRW30Ro7jGdA",
                paymentStatus = PaymentStatus.SUCCESS
            )
        ),
        QrTableData(
            tableId = 2380,
            areaName = "A",
            tableTypeId = 107,
            tableName = "Zenmetec",
            capacity = 0,
            isAvailable = true,
            inQueue = 0,
            lastPayment = LastPayment(
                id = 220,
                locationId = "106",
                sales = 643.0,
                salesActual = 11.0,
                paymentId ="2538-220-106",
                paymentMethod = "STRIPE",
                createdAt = "2022-12-08T9:35:00.000+0000".toDate(),
                paymentGateway = "pi_3M0KdcCqJIZWmRW30Ro7jGdA",
                paymentStatus = PaymentStatus.SUCCESS
            )
        ),
        QrTableData(
            tableId = 2632,
            areaName = "A",
            tableTypeId = 107,
            tableName = "000",
            capacity = 3,
            isAvailable = false,
            inQueue = 0,
            lastPayment = LastPayment(
                id = 220,
                locationId = "106",
                sales = 5342.0,
                salesActual = 11.0,
                paymentId ="2538-220-106",
                paymentMethod = "STRIPE",
                createdAt = "2022-12-08T9:35:00.000+0000".toDate(),
                paymentGateway = "pi_3M0KdcCqJIZWmRW30Ro7jGdA",
                paymentStatus = PaymentStatus.SUCCESS
            )
        ),
        QrTableData(
            tableId = 2637,
            areaName = "A",
            tableTypeId = 107,
            tableName = "106",
            capacity = 0,
            isAvailable = true,
            inQueue = 0,
            lastPayment = LastPayment(
                id = 220,
                locationId = "106",
                sales = 224.0,
                salesActual = 11.0,
                paymentId ="2538-220-106",
                paymentMethod = "STRIPE",
                createdAt = "2022-11-23T07:48:40.000+0000".toDate(),
                paymentGateway = "pi_3M0KdcCqJIZWmRW30Ro7jGdA",
                paymentStatus = PaymentStatus.SUCCESS
            )
        ),
        QrTableData(
            tableId = 2642,
            areaName = "A",
            tableTypeId = 107,
            tableName = "105",
            capacity = 0,
            isAvailable = true,
            inQueue = 0,
            lastPayment = LastPayment(
                id = 220,
                locationId = "106",
                sales = 523.0,
                salesActual = 11.0,
                paymentId ="2538-220-106",
                paymentMethod = "STRIPE",
                createdAt = "2022-11-23T07:48:40.000+0000".toDate(),
                paymentGateway = "pi_3M0KdcCqJIZWmRW30Ro7jGdA",
                paymentStatus = PaymentStatus.SUCCESS
            )
        ),
        QrTableData(
            tableId = 2644,
            areaName = "A",
            tableTypeId = 107,
            tableName = "104",
            capacity = 0,
            isAvailable = true,
            inQueue = 0,
            lastPayment = LastPayment(
                id = 220,
                locationId = "106",
                sales = 0.0,
                salesActual = 11.0,
                paymentId ="2538-220-106",
                paymentMethod = "STRIPE",
                createdAt = "2022-11-23T07:48:40.000+0000".toDate(),
                paymentGateway = "pi_3M0KdcCqJIZWmRW30Ro7jGdA",
                paymentStatus = PaymentStatus.SUCCESS
            )
        ),
        QrTableData(
            tableId = 2381,
            areaName = "A",
            tableTypeId = 310,
            tableName = "Zenmetec",
            capacity = 0,
            isAvailable = true,
            inQueue = 0,
            lastPayment = LastPayment(
                id = 220,
                locationId = "106",
                sales = 0.0,
                salesActual = 11.0,
                paymentId ="2538-220-106",
                paymentMethod = "STRIPE",
                createdAt = "2022-11-23T07:48:40.000+0000".toDate(),
                paymentGateway = "pi_3M0KdcCqJIZWmRW30Ro7jGdA",
                paymentStatus = PaymentStatus.SUCCESS
            )
        ),
        QrTableData(
            tableId = 2636,
            areaName = "A",
            tableTypeId = 310,
            tableName = "12",
            capacity = 0,
            isAvailable = true,
            inQueue = 0
        ),
        QrTableData(
            tableId = 2678,
            areaName = "A",
            tableTypeId = 310,
            tableName = "26",
            capacity = 0,
            isAvailable = true,
            inQueue = 0
        ),
    )

    /**
     * Four payments, newest first by day but not strictly by time, since the second is eight
     * minutes after the first. Ids 220, 261, 266 and 315 each reappear as the middle segment of
     * their paymentId. Every entry has sales 0.0, salesActual 11.0, status SUCCESS and the same
     * gateway reference, and only id 266 uses RAZER_PAY instead of STRIPE. Unlike in tableData,
     * the inferred element type is non-null LastPayment.
     */
    val dummyTransactions = mutableListOf(
        LastPayment(
            id = 220,
            locationId = "106",
            sales = 0.0,
            salesActual = 11.0,
            paymentId ="2538-220-106",
            paymentMethod = "STRIPE",
            createdAt = "2022-11-23T07:48:40.000+0000".toDate(),
            paymentGateway = "pi_3M0KdcCqJIZWmRW30Ro7jGdA",
            paymentStatus = PaymentStatus.SUCCESS
        ),
        LastPayment(
            id = 261,
            locationId = "105",
            sales = 0.0,
            salesActual = 11.0,
            paymentId ="2538-261-106",
            paymentMethod = "STRIPE",
            createdAt = "2022-11-23T07:56:40.000+0000".toDate(),
            paymentGateway = "pi_3M0KdcCqJIZWmRW30Ro7jGdA",
            paymentStatus = PaymentStatus.SUCCESS
        ),
        LastPayment(
            id = 266,
            locationId = "104",
            sales = 0.0,
            salesActual = 11.0,
            paymentId ="2538-266-106",
            paymentMethod = "RAZER_PAY",
            createdAt = "2022-11-22T07:05:00.000+0000".toDate(),
            paymentGateway = "pi_3M0KdcCqJIZWmRW30Ro7jGdA",
            paymentStatus = PaymentStatus.SUCCESS
        ),
        LastPayment(
            id = 315,
            locationId = "12",
            sales = 0.0,
            salesActual = 11.0,
            paymentId ="2538-315-106",
            paymentMethod = "STRIPE",
            createdAt = "2022-11-22T06:05:00.000+0000".toDate(),
            paymentGateway = "pi_3M0KdcCqJIZWmRW30Ro7jGdA",
            paymentStatus = PaymentStatus.SUCCESS
        ),
    )

    /**
     * A const val is inlined as a literal wherever it is used, so reading it neither initialises
     * the object nor builds the lists above, and callers compiled against an old value keep that
     * value until they are rebuilt.
     */
    const val SUCCESS = "SUCCESS"
}
