package com.zenmetec.console.data.mapper

import com.zenmetec.console.data.dto.AdvanceOrderData
import com.zenmetec.console.data.dto.Charge
import com.zenmetec.console.data.dto.CsoDetail
import com.zenmetec.console.data.dto.Customisation
import com.zenmetec.console.data.dto.DeliveryInfo
import com.zenmetec.console.data.dto.Driver
import com.zenmetec.console.data.dto.Order
import com.zenmetec.console.data.dto.OrderTypeSetting
import com.zenmetec.console.data.dto.SmartConnectData
import com.zenmetec.console.data.dto.TransactionDto
import com.zenmetec.console.domain.model.BillInfo
import com.zenmetec.console.domain.model.Customization
import com.zenmetec.console.domain.model.OrderItem
import com.zenmetec.console.domain.model.Restaurant
import com.zenmetec.console.domain.model.Transaction

object TransactionMapper {

    /**
     * Any foodcourtCategoryId of 0 or below, including the default -1, turns the category filter
     * off. With an id of 12 and items in categories 12, 12 and 7 with quantities 2, 1 and 3, only
     * the first two stay, so totalQty is 3. Orders after the first add nothing to the summary
     * fields.
     */
    fun TransactionDto.toDomain(
        foodcourtCategoryId: Long = -1L
    ): Transaction {
        val mappedOrders = data.map { mapOrder(it) }

        // This is false when data is empty, when the first order has no bill info, or when that
        // bill info has no CSO detail. A CSO detail on a later order has no effect.
        val isCsoOrder = mappedOrders.firstOrNull()?.billInfo?.csoDetail != null

        // This is the same object held in mappedOrders, so the filter below also changes the items
        // of the first order in the returned orders list.
        val billInfo = mappedOrders.firstOrNull()?.billInfo

        // These defaults, 0, 0.0 and "", stay in place when no first order or bill info exists.
        var totalQty = 0
        var grandTotal = 0.0
        var resolvedCurrency = ""

        billInfo?.let { bi ->
            // Keep only the items of the requested food-court category
            if (foodcourtCategoryId > 0) {
                bi.orderItems = bi.orderItems.filter { it.categoryId == foodcourtCategoryId }
            }
            // Each Long quantity is converted to Int before summing, and only the items left after
            // the filter are counted.
            totalQty = bi.orderItems.sumOf { it.quantity.toInt() }
            // The bill total is copied as it is. The item filter above does not change it.
            grandTotal = bi.total
            resolvedCurrency = bi.restaurant?.currencyType ?: ""
        }

        return Transaction(
            orders = mappedOrders,
            source = source,
            cutlery = cutlery,
            remark = remark,
            timestamp = timestamp,
            footerText = footerText,
            appType = appType,
            transactionStatus = transactionStatus,
            tableNumber = tableNumber,
            queueNo = mappedOrders.firstOrNull()?.queueNo ?: "",
            buzzerNo = mappedOrders.firstOrNull()?.buzzerNo ?: "",
            customerName = customerName ?: "",
            customerPhone = customerPhone ?: "",
            customerEmail = customerEmail ?: "",
            paymentType = paymentType ?: "",
            serviceType = serviceType ?: "",
            orderStatus = orderStatus ?: "",
            smartConnectData = smartConnectData?.let { mapSmartConnectData(it) },
            pickupTimeUpdated = isPickupTimeUpdated,
            date = date,
            createdTime = createdAt?.toDate(),
            isCsoOrder = isCsoOrder,
            totalQty = totalQty,
            grandTotal = grandTotal,
            currency = resolvedCurrency
        )
    }

    /**
     * Nested bill, delivery and driver data is mapped only when present and otherwise stays null.
     * Missing order, queue and buzzer numbers become "".
     */
    private fun mapOrder(dto: Order): com.zenmetec.console.domain.model.Order = com.zenmetec.console.domain.model.Order(
            billInfo = dto.billInfo?.let { mapBillInfo(it) },
            orderNo = dto.orderNo ?: "",
            queueNo = dto.queueNo ?: "",
            pickupTime = dto.pickupTime,
            buzzerNo = dto.buzzerNo ?: "",
            timestamp = dto.timestamp,
            deliveryInfo = dto.deliveryInfo?.let { mapDeliveryInfo(it) },
            driver = dto.driver?.let { mapDriver(it) }
        )

    private fun mapDeliveryInfo(dto: DeliveryInfo): com.zenmetec.console.domain.model.DeliveryInfo = com.zenmetec.console.domain.model.DeliveryInfo(
            address = dto.address,
            postalCode = dto.postalCode,
            customerName = dto.customerName,
            driverNotes = dto.driverNotes,
            phone = dto.phone
        )

    private fun mapDriver(dto: Driver): com.zenmetec.console.domain.model.Driver = com.zenmetec.console.domain.model.Driver(
            name = dto.name,
            phone = dto.phone
        )

    private fun mapSmartConnectData(dto: SmartConnectData): com.zenmetec.console.domain.model.SmartConnectData = com.zenmetec.console.domain.model.SmartConnectData(
            pickupAt = dto.pickupAt,
            deliveryFee = dto.deliveryFee,
            discount = dto.discount,
            grandTotal = dto.grandTotal,
            subTotal = dto.subTotal,
            tax = dto.tax,
            serviceFee = dto.serviceFee
        )

    /**
     * Only the customer's id is kept, and the DTO's csoDetails feeds the domain csoDetail. Charges
     * and order items are mapped one by one, in the order they arrive.
     */
    private fun mapBillInfo(dto: com.zenmetec.console.data.dto.BillInfo): BillInfo {
        return BillInfo(
            total = dto.total,
            orderId = dto.orderId,
            charges = dto.charges.map { mapCharge(it) },
            restaurant = dto.restaurant?.let { mapRestaurant(it) },
            orderType = dto.orderType?.name,
            subTotalInString = dto.subTotalInString,
            totalInString = dto.totalInString,
            taxChargeInString = dto.taxChargeInString,
            discountInString = dto.discountInString,
            tax = dto.tax?.name,
            advanceOrderData = dto.advanceOrderData?.let { mapAdvanceOrderData(it) },
            orderTypeSetting = dto.orderTypeSetting?.let { mapOrderTypeSetting(it) },
            customerId = dto.customer?.id,
            orderItems = dto.orderItems.map { mapOrderItem(it) },
            csoDetail = dto.csoDetails?.let { mapCsoDetail(it) }
        )
    }

    /**
     * Every field comes from the nested item except skuName, which comes from sku. When item is
     * null, quantity, ids and categoryId become 0, so the item adds nothing to totalQty and a
     * positive category filter drops it.
     */
    private fun mapOrderItem(dto: com.zenmetec.console.data.dto.OrderItem): OrderItem = OrderItem(
            quantity = dto.item?.quantity ?: 0L,
            dishName = dto.item?.dishName ?: "",
            dishId = dto.item?.dishId ?: 0L,
            skuId = dto.item?.skuId ?: 0L,
            skuName = dto.sku?.name ?: "",
            price = dto.item?.price ?: 0.0,
            customisation = dto.item?.customisations?.map { mapCustomisation(it) } ?: emptyList(),
            categoryId = dto.item?.categoryId ?: 0L,
            remarks = dto.item?.remarks ?: ""
        )

    /**
     * This calls itself for each nested customisation, so the result is as deep as the incoming
     * data. A null nested list becomes an empty list.
     */
    private fun mapCustomisation(dto: Customisation): Customization = Customization(id = dto.id,
            qty = dto.qty,
            customizationName = dto.customizationName,
            skuName = dto.skus?.name ?: "",
            price = dto.price,
            parentId = dto.parentId,
            innerCustomizationId = dto.innerCustomizationId,
            nestedCustomisation = dto.nestedCustomization?.map { mapCustomisation(it) } ?: emptyList()
        )

    /**
     * Every missing field gets a default of "" or 0, so the domain object never carries nulls
     * here. Its presence alone decides isCsoOrder.
     */
    private fun mapCsoDetail(dto: CsoDetail): com.zenmetec.console.domain.model.CsoDetail = com.zenmetec.console.domain.model.CsoDetail(
            changedDate = dto.changedDate ?: "",
            contactNumber = dto.contactNumber ?: "",
            createdDate = dto.createdDate ?: "",
            csoType = dto.csoType ?: 0,
            customerId = dto.customerId ?: 0,
            id = dto.id ?: 0,
            note = dto.note ?: "",
            orderId = dto.orderId ?: 0,
            restaurantId = dto.restaurantId ?: 0,
            vehicleBrand = dto.vehicleBrand ?: "",
            vehicleColour = dto.vehicleColour ?: "",
            vehicleNumber = dto.vehicleNumber ?: ""
        )

    private fun mapCharge(dto: Charge): com.zenmetec.console.domain.model.Charge = com.zenmetec.console.domain.model.Charge(
            name = dto.name,
            total = dto.total
        )

    private fun mapRestaurant(dto: com.zenmetec.console.data.dto.Restaurant): Restaurant = Restaurant(
            id = dto.id,
            name = dto.name,
            customerKey = dto.customerKey,
            currencyType = dto.currencyType
        )

    /**
     * Copies the advance-order flag, date and slot times one to one, with no defaults.
     */
    private fun mapAdvanceOrderData(dto: AdvanceOrderData): com.zenmetec.console.domain.model.AdvanceOrderData = com.zenmetec.console.domain.model.AdvanceOrderData(
            isMovedToLivedOrder = dto.isMovedToLivedOrder,
            date = dto.date,
            slotStartTime = dto.slotStartTime,
            slotEndTime = dto.slotEndTime
        )

    /**
     * Copies both settings one to one, with no defaults.
     */
    private fun mapOrderTypeSetting(dto: OrderTypeSetting): com.zenmetec.console.domain.model.OrderTypeSetting = com.zenmetec.console.domain.model.OrderTypeSetting(
            deliveryPartnerOption = dto.deliveryPartnerOption,
            isActive = dto.isActive
        )
}
