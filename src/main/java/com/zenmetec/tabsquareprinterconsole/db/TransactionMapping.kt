/*
 * Turns one loosely typed order map into a Transactions record and its child rows: items, item
 * printers, customisations, customisation printers, discounts, charges and item-level taxes. All
 * the work happens in the constructor. The init block walks each entry of "data", reads its
 * billInfo, builds the Transactions and then calls the private helpers, which append to this
 * object's lists. Child rows point to their parent through numeric ids made from the clock plus a
 * counter or a random offset. Callers read the results through the getters only after
 * construction.
 */
package com.zenmetec.tabsquareprinterconsole.db

import com.google.firebase.Timestamp
import com.zenmetec.tabsquareprinterconsole.util.SharePreferenceManager
import com.zenmetec.tabsquareprinterconsole.util.Utils
import com.zenmetec.tabsquareprinterconsole.util.getTimeStamp
import com.zenmetec.tabsquareprinterconsole.util.printer.base.PrintStatus
import java.text.SimpleDateFormat

/**
 * A cast on a required field throws during construction if the value is absent or of another type,
 * so an instance exists only for input that passes every such cast.
 */
class TransactionMapping(val transactionObject:Map<String,Any?>, val appsPreferences: SharePreferenceManager) {

    /**
     * Each item added here is linked to printerList and to customization through its id.
     */
    private var mainItems = mutableListOf<TransactionItemsV1>()
    private val printerList = mutableListOf<Printers>()
    private var customization = mutableListOf<TransactionItemDetailsV1>()
    /**
     * Only top-level customisations get printer rows, so nested options have none here.
     */
    private val customizationPrinterList = mutableListOf<CustomisationPrinters>()
    private val listDiscount = mutableListOf<Discount>()
    private val listCharges = mutableListOf<Charge>()
    private val listItemLevelTaxes = mutableListOf<ItemLevelTax>()
    /**
     * Replaced by each data entry whose billInfo carries a restaurant, so after init it holds the
     * last one found.
     */
    private var restaurantEntity :Restaurant? = null

    /**
     * Each pass of the data loop replaces this, so after init it holds the record built from the
     * final entry.
     */
    private var transactions :Transactions?= null

    init {
        // This is an unchecked generic cast. A missing "data" key throws here, while the element
        // types are only checked when each element is read.
        val listData = transactionObject["data"] as List<Map<*, *>>
        val mainDate :String = transactionObject["mydate"] as String? ?:""
        val orderStatus :String = transactionObject["order_status"] as String? ?:""
        // The table number defaults to "-" rather than the empty string that the other fields use.
        val tableNo :String = transactionObject["table_no"] as String? ?:"-"
        val source :String = transactionObject["source"] as String? ?:""
        val customerName :String =transactionObject["customer_name"] as String? ?:""
        val customerPhoneNumber:String = transactionObject["phone_no"] as String? ?:""
        val customerEmail:String = transactionObject["customer_email"] as String? ?:""

        // This is read only when an entry has an orderAdvance block, where it becomes
        // orderAdvanceDate.
        val timestamp = transactionObject["created_at"] as Timestamp?
        val cutlery = transactionObject["cutlery"] as Boolean? ?:false
        val paymentOption = transactionObject["payment_option"] as String? ?:""
        val remark = transactionObject["remark"] as String? ?:""
        val printStatusList = transactionObject["print_status"] as List<*>?
        val vehicleType = transactionObject["vehicleType"] as String? ?:""

        // Shared id for the transaction and the base for its item ids
        val runningNumber = System.currentTimeMillis() + (0 until 99999).random()



        // Every entry uses the same runningNumber, so child rows from different entries share one
        // transactionId.
        listData.forEach { transactionData ->
            val billNo : String = transactionData["orderNo"] as String? ?:""
            val queueNo : String = transactionData["queueNo"] as String? ?:""
            val pickUpTme : String=transactionData["pickupTime"] as String? ?:""
            var buzzer : String? = transactionData["buzzerNo"] as String?
            val timestamp_value : Long = transactionObject["timestamp"].getTimeStamp()
            var orderType : String?=null
            var itemTotal : Double=0.0
            var totalPrice : String=""
            var taxTotal :String=""
            var invoiceId : String =""
            var discountTotal :String=""
            var invoiceSubTotal :String=""
            var chargeTotal:Double=0.0
            var chargeDelivery :Double=0.0
            var orderAdvanceStatus : Boolean = false
            var isAdvanceOrderLive : Boolean = true
            var orderAdvanceDateTime : String =""
            var orderAdvanceDate : String =""
            var orderAdvanceStartTime : String=""
            var orderAdvanceEndTime : String=""
            var isDelivery :Boolean=false
            var customerId : Long=0
            var vehicleNumber : String =""
            var vehicleBrand : String=""
            var vehicleColor : String=""
            var vehicleNote : String=""
            var isEnableVehicleDetails : Boolean=false
            var tax_rule_name : String = ""
            var restaurant_id : Long =0
            var restaurant_name : String =""
            var restaurant_key : String =""

            // Numeric Firestore fields arrive as Long, so 10 here is compared as 10L further down.
            val app_type : Long = transactionObject["app_type"] as Long? ?: 0L
            var deliveryFee : Double =0.0
            var discount : Double =0.0
            var eaterPayment : Double =0.0
            var subtotal : Double =0.0
            var tax : Double =0.0
            var charge_fee : Double =0.0
            var pickupTime : String=""
            var receipt_footer : String=""


            // When deliveryAddress is absent, all five address fields fall back to the empty
            // string.
            var addressDetails = transactionData["deliveryAddress"] as Map<*, *>?
            val addressContact = addressDetails?.get("contact_no")  as String? ?:""
            val address = addressDetails?.get("address")  as String? ?:""
            val customer_Name = addressDetails?.get("customer_name")  as String? ?:""
            val postalCode = addressDetails?.get("postal_code")  as String? ?:""
            val notesToDriver = addressDetails?.get("notes_to_driver")  as String? ?:""

            var driverDetails = transactionData["driverDetails"] as Map<*, *>?
            val newDriverName = driverDetails?.get("name")  as String? ?:""
            val newDriverPhone = driverDetails?.get("phone") as String? ?:""

            // The order-level status is kept unless food-court mode finds a per-category status.
            var food_court_status_new = orderStatus
            if(appsPreferences.getFoodcourtMode()){
                // The safe cast yields null for any value that is not a HashMap, and then the
                // top-level status stays.
                val category_list = transactionObject["food_court_order_status"]  as? HashMap<*,*>
                var category_id_from_pref = appsPreferences.getFoodcourtCategoryId().toString()

                category_list?.forEach(){
                    // The map key is compared to the preference id as a string. With id 12 and the
                    // entry "12" to "ready", the status becomes "ready". A non-string value gives
                    // "confirmed", and no matching key leaves orderStatus unchanged.
                    if(it.key == category_id_from_pref){
                        food_court_status_new = (it.value as? String) ?: "confirmed"
                    }
                }

            }
            // Only app type 10 fills the pickup time, the price breakdown and the receipt footer.
            // Otherwise they stay "", 0.0 and "".
            if(app_type == 10L){
                val sgt = transactionObject["pickupAt"] as? Timestamp
                pickupTime = if(sgt != null){
                    // The pattern gives 12-hour time in the device's default locale and time zone,
                    // so 14:05 becomes "02:05 PM".
                    val sdf2 = SimpleDateFormat("hh:mm a")
                    sdf2.format(sgt.toDate())
                } else{
                    ""
                }

                val priceData = transactionObject["price"] as Map<*, *>?
                if(priceData != null){
                    // An absent deliveryFee key gives -1.0, which keeps it apart from a real zero
                    // fee.
                    var delivery_data = priceData["deliveryFee"]
                    if(delivery_data == null){
                        deliveryFee = -1.0
                    } else{
                        // Only a Long is read here. Any other type, including a Double, yields
                        // 0.0.
                        deliveryFee = (delivery_data as? Long)?.toDouble() ?: 0.0
                    }

                    // These fields accept either Long or Double and default to 0.0. For example,
                    // discount 3 (Long) becomes 3.0.
                    discount = (priceData["discount"]  as? Long)?.toDouble() ?: (priceData["discount"] as? Double) ?: 0.0
                    eaterPayment = (priceData["eaterPayment"]  as? Long)?.toDouble() ?: (priceData["eaterPayment"] as? Double) ?: 0.0
                    subtotal = (priceData["subtotal"]  as? Long)?.toDouble() ?: (priceData["subtotal"] as? Double) ?: 0.0
                    tax = (priceData["tax"]  as? Long)?.toDouble() ?: (priceData["tax"] as? Double) ?: 0.0
                    charge_fee = (priceData["charge_fee"]  as? Long)?.toDouble() ?: (priceData["charge_fee"] as? Double) ?: 0.0
                }
                receipt_footer = transactionObject["receipt_footer"] as String? ?: ""
            }

            val billInfoData = transactionData["billInfo"] as Map<*, *>?
            if(billInfoData != null ){
                val ordertypeObject = billInfoData["orderTypes"] as Map<*, *>?
                orderType = ordertypeObject?.get("name") as String?

                val total = billInfoData["total"]
                // total must be a Double or a Long. If it is null or any other type, the cast
                // throws.
                itemTotal = (total as? Double) ?: (total as Long).toDouble()
                // This is required: if it is absent, the non-null cast throws. The same holds for
                // totalDiscountAsString below.
                invoiceSubTotal = billInfoData["invoiceSubtotalAsString"] as String
                totalPrice = billInfoData["totalAsString"] as String? ?:"0.0"
                taxTotal  = billInfoData["totalTaxAsString"] as String? ?: ""
                discountTotal = billInfoData["totalDiscountAsString"] as String
                invoiceId = billInfoData["orderId"] as String? ?: ""

                // The same charges list is read again at 302 to build the Charge rows.
                val listCharge = billInfoData["charges"] as List<Map<*, *>>?
                listCharge?.forEach(){
                    // A charge named "DELIVERY" goes to chargeDelivery, and a later one replaces
                    // an earlier one. All others are summed. With DELIVERY 5, SERVICE 2 and
                    // PACKAGING 1.5, chargeDelivery is 5.0 and chargeTotal is 3.5.
                    if(it["chargeName"]=="DELIVERY"){
                        chargeDelivery= (it["totalCharge"] as? Double) ?: (it["totalCharge"] as Long).toDouble()
                    } else{
                        chargeTotal+=(it["totalCharge"] as? Double) ?: (it["totalCharge"] as Long).toDouble()
                    }
                }

                val vehicleDetails = billInfoData["csoDetails"] as Map<*, *>?
                isEnableVehicleDetails = vehicleDetails != null
                if(vehicleDetails != null){
                    vehicleNumber = vehicleDetails["vehicleNumber"] as String? ?:""
                    vehicleColor = vehicleDetails["vehicleColour"] as String? ?:""
                    vehicleBrand = vehicleDetails["vehicleBrand"] as String? ?:""
                    vehicleNote = vehicleDetails?.get("note") as String? ?:""
                }
                val objectTaxName = billInfoData["taxRules"] as Map<*, *>?
                tax_rule_name = if(objectTaxName != null){
                    // Once taxRules is present, its name is required and a missing one throws.
                    objectTaxName["name"] as String
                } else{
                    ""
                }
                //Restaurant Entity
                val objectRestaurant = billInfoData["restaurant"] as Map<*, *>?
                if(objectRestaurant != null){
                    // The id must be a Long when a restaurant block exists. The other restaurant
                    // fields default to "".
                    restaurant_id  = objectRestaurant["id"] as Long
                    restaurant_name = objectRestaurant["name"] as String? ?: ""
                    val address = objectRestaurant?.get("address") as String? ?: ""
                    val country_code = objectRestaurant?.get("country_code") as String? ?: ""
                    val country_phone_code = objectRestaurant["country_phone_code"]  as String? ?: ""
                    val currency_type = objectRestaurant?.get("currency_type")  as String? ?: ""
                    val description = objectRestaurant?.get("description") as String? ?: ""
                    val phone = objectRestaurant?.get("phone") as String?  ?: ""
                    val restaurant_image = objectRestaurant?.get("restaurant_image") as String? ?: ""
                    val timeZone = objectRestaurant?.get("time_zone") as String? ?: ""
                    restaurant_key = objectRestaurant["customer_key"] as String? ?: ""

                    restaurantEntity = Restaurant(restaurant_id=restaurant_id, name = restaurant_name,address = address,countryCode=country_code,
                        countryPhoneCode=country_phone_code,currencyType=currency_type,description=description,phone=phone,restaurantImage=restaurant_image,timeZone=timeZone,
                        customerKey = restaurant_key)
                }


                var orderAdvanceDetails = billInfoData["orderAdvance"] as Map<*, *>?
                orderAdvanceStatus = orderAdvanceDetails != null
                if(orderAdvanceStatus){
                    isAdvanceOrderLive = orderAdvanceDetails?.get("moved_live_orders") as Boolean? ?: false
                    orderAdvanceDateTime =orderAdvanceDetails?.get("advance_order_date_string") as String? ?:""
                    // The date comes from the order's created_at, not from the advance block.
                    orderAdvanceDate =  if(timestamp != null)Utils.convertTimestampToDateTime(timestamp) else ""
                    orderAdvanceStartTime = orderAdvanceDetails?.get("slot_start_time") as String? ?: ""
                    orderAdvanceEndTime = orderAdvanceDetails?.get("slot_end_time") as String??:""
                } else{
                    orderAdvanceStatus=false
                }
                var orderTypeSettings = billInfoData["orderTypeSettings"] as Map<*, *>?
                if (orderTypeSettings != null) {
                    // Delivery counts as integrated only when the partner option is exactly
                    // "integrated" and is_active is true.
                    val isDeliveryIntegratedNew = (orderTypeSettings["delivery_partner_option"] as String? ?: "") == "integrated"
                    // If orderTypeSettings exists but has no Boolean is_active, this cast throws.
                    val isOrderTypeActiveNew = orderTypeSettings["is_active"] as Boolean

                    isDelivery = isDeliveryIntegratedNew && isOrderTypeActiveNew
                }

                val customerData = billInfoData["customers"] as Map<*, *>?
                if (customerData != null) {
                    // A missing customer id, or a whole customers block that is absent, leaves it
                    // at 0.
                    customerId = (customerData["id"] as Long?) ?: 0L
                }
            }



            // printedStatus is PRINTING for live orders and UNKNOWN for advance orders not yet
            // moved live. billNo takes the invoice orderId, while receiptNo and the child rows'
            // transactionNumber take orderNo.
            val mainTransactionData = Transactions(
                id = runningNumber,
                assignQueueNo = queueNo,
                billNo = invoiceId,
                burzzerNo = buzzer,
                receiptNo = billNo,
                startOrder = timestamp_value,
                printedStatus = (if (isAdvanceOrderLive) PrintStatus.PRINTING else PrintStatus.UNKNOWN).value,
                name = customerName,
                customerId = customerId,
                orderType = orderType,
                total = itemTotal,
                mydateString = mainDate,
                orderStatus = food_court_status_new,

                phoneNo = customerPhoneNumber,
                source = source,
                tableNumber = tableNo,
                email = customerEmail,
                pickupTime = pickUpTme,
                deliveryAddress = address,
                deliveryPostalCode = postalCode,
                deliveryDriverNotes = notesToDriver,
                deliveryCustomerName = customer_Name,
                deliveryPhoneNumber = addressContact,
                remark = remark,
                driverName = newDriverName,
                driverPhone = newDriverPhone,
                vehicleType = vehicleType,
                restaurantId = restaurant_id,
                restaurantName = restaurant_name,
                taxRuleName = tax_rule_name,
                taxTotal = taxTotal,
                chargeTotal =  chargeTotal,
                chargeDelivery = chargeDelivery,
                discountTotal =  discountTotal,
                invoiceSubTotal =  invoiceSubTotal,
                totalPrice = totalPrice,
                paymentMode = paymentOption,
                isOrderAdvance = orderAdvanceStatus,
                isAdvanceOrderLive = isAdvanceOrderLive,
                orderAdvanceDate_Time =orderAdvanceDateTime,
                orderAdvanceDate = orderAdvanceDate,
                orderAdvanceStartTime = orderAdvanceStartTime,
                orderAdvanceEndTime = orderAdvanceEndTime,
                isDeliveryIntegrated = isDelivery,
                appType = app_type,
                serviceFee = deliveryFee,
                discount = discount,
                subTotal = subtotal,
                eaterPayment = eaterPayment,
                tax = tax,
                chargeFee = charge_fee,
                pickupAt = pickupTime,
                receiptFooter = receipt_footer,
                cuttlery = cutlery,
                customerKey = restaurant_key,
                isEnableCsoVehicles = isEnableVehicleDetails,
                cvoVehicleNumber = vehicleNumber,
                cvoVehicelBrand = vehicleBrand,
                cvoVehicleColor = vehicleColor,
                cvoNotes = vehicleNote
            )

            // This replaces any record built from an earlier entry.
            transactions=mainTransactionData

            // All child rows are built only after the parent record, and only when billInfo
            // exists.
            if(billInfoData != null){
                //Transaction Item
                val orderItems = billInfoData["orderItems"] as List<Map<*, *>>?
                if(orderItems != null){
                    // Food-court mode and its category id are passed in so that only that
                    // category's items are kept.
                    processBillInfo(runningNumber,listOfTransactionItems = orderItems, transactionNumber = billNo, checkFoodCourt = appsPreferences.getFoodcourtMode(), categoryId = appsPreferences.getFoodcourtCategoryId())
                }

                // Discounts, charges and item-level taxes are copied in source order. Every
                // charge, including DELIVERY, becomes a Charge row.
                val discounts = billInfoData["discounts"] as List<Map<*, *>>?
                discounts?.let {
                    insertDiscount(discounts = discounts, transactionId = runningNumber, transactionNumber = billNo)
                }

                val charges = billInfoData["charges"] as List<Map<*, *>>?
                charges?.let {
                    insertCharges(charges = charges,transactionId = runningNumber ,transactionNumber =billNo )
                }

                val itemLevelTax = billInfoData["itemLevelTax"] as List<Map<*, *>>?
                itemLevelTax?.let {
                    insertItemLevelTaxes(transactionId = runningNumber, transactionNumber = billNo,itemLevelTaxes = itemLevelTax)
                }
            }
        }

    }

    /**
     * These getters return the internal lists themselves, so a caller's changes show up in this
     * object.
     */
    fun getTransactionData():Transactions?{
        return transactions
    }
    /**
     * This is null when no entry had a restaurant block.
     */
    fun getRestaurantData():Restaurant?{
        return restaurantEntity
    }
    fun getMainItemData():MutableList<TransactionItemsV1>{
        return mainItems
    }
    fun getMainItemPrinter(): MutableList<Printers> {
        return printerList
    }
    fun getCustomizationItemData(): MutableList<TransactionItemDetailsV1> {
        return customization
    }
    fun getCustomizationItemPrinter(): MutableList<CustomisationPrinters> {
        return  customizationPrinterList
    }

    fun getDiscountData(): MutableList<Discount> {
        return listDiscount
    }

    fun getChargeData():MutableList<Charge>{
        return listCharges
    }

    fun getItemLevelTaxData():MutableList<ItemLevelTax>{
        return listItemLevelTaxes
    }
    /**
     * This does nothing when no transaction was built.
     */
    fun setPrintCount(counter: Int){
        transactions?.setPrintCount(counter = counter)
    }


    /**
     * Each discount maps to one row. totalDiscount must be Double or Long, and anything else
     * throws. A missing name becomes "".
     */
    private fun insertDiscount(discounts: List<Map<*, *>>, transactionNumber: String, transactionId: Long){
        discounts?.forEach(){
            var discount_name = it["name"] as String? ?: ""
            var discount = it["totalDiscount"]
            var discountValue :Double = (discount as? Double) ?: (discount as Long).toDouble()
            var discountData = Discount(transactionId =transactionId, transactionNumber = transactionNumber, name = discount_name, discount = discountValue)
            listDiscount.add(discountData)
        }

    }

    /**
     * The value conversion is the same as for discounts, so a charge without a numeric totalCharge
     * throws.
     */
    private fun insertCharges(charges: List<Map<*, *>>, transactionNumber: String, transactionId: Long){
        charges?.forEach(){
            var chargeName = it["chargeName"] as String? ?: ""
            var charge = it["totalCharge"]
            var finalCharge :Double = (charge as? Double) ?: (charge as Long).toDouble()
            val chargeData = Charge(transactionNumber = transactionNumber, transactionId = transactionId,name = chargeName, chargeValue = finalCharge)
            listCharges.add(chargeData)
        }

    }

    /**
     * The amount must be Double or Long. A label that is absent becomes "".
     */
    private fun insertItemLevelTaxes(itemLevelTaxes: List<Map<*, *>>, transactionNumber: String, transactionId: Long){
        itemLevelTaxes?.forEach(){
            var label = it["label"] as String? ?: ""
            var amount = it["amount"]
            var finalAmount :Double = (amount as? Double) ?: (amount as Long).toDouble()
            val itemLevelTax = ItemLevelTax(transactionNumber = transactionNumber, transactionId = transactionId,label = label, amount = finalAmount )
            listItemLevelTaxes.add(itemLevelTax)
        }

    }

    /**
     * Each item's id is the current time plus transactionId plus its position. With now 1000,
     * transactionId 5000 and the third item (counter 2), the id is 6002.
     */
    private fun processBillInfo(transactionId: Long, listOfTransactionItems: List<Map<*, *>>, transactionNumber: String, checkFoodCourt: Boolean, categoryId: Long?){
        var counter = 0
        listOfTransactionItems.forEach(){ transactionItem ->
            var runningNumber_value = System.currentTimeMillis() + transactionId + counter
            val transactionItemObject = transactionItem["item"] as Map<*, *>?
            if(transactionItemObject != null) {
                val categoryId_fromSharePref: Long? = transactionItemObject["categoryId"] as Long?
                val skuId_new = transactionItemObject["skuId"] as Long? ?: 0
                val dishId: Long? = transactionItemObject["dishId"] as Long? ?: 0
                val foodcourt_check = checkFoodCourt
                val category_id: Long? = categoryId

                // Outside food-court mode every item is kept. In it, an item is kept only when its
                // categoryId equals the preference's id. If the preference id is null, or the item
                // has no categoryId, the item is skipped.
                if (!foodcourt_check || (categoryId_fromSharePref != null && categoryId_fromSharePref == category_id)) {

                    val skuId: Long? = skuId_new
                    val itemName = transactionItemObject["name"] as String? ?: ""
                    val sku_new = transactionItem["sku"] as Map<*, *>?
                    val skuName = if (sku_new != null && skuId != null && sku_new["id"] == skuId) {
                        sku_new["name"] as String? ?: ""
                    } else {""}

                    // A missing quantity gives 0, which makes totalPrice 0.
                    val quantity = transactionItemObject["quantity"] as Long? ?: 0
                    val customerRemarks: String? = transactionItemObject["remarks"] as String?
                    val costPerUnit = transactionItem["costPerUnit"]
                    // costPerUnit is required as a Double or a Long. totalPrice is the unit cost
                    // times the quantity, so 4.5 × 3 gives 13.5.
                    val subTotal: Double =
                        (costPerUnit as? Double) ?: (costPerUnit as Long).toDouble()

                    val transactionItemsV1 = TransactionItemsV1(
                        id = runningNumber_value,
                        transactionId = transactionId,
                        transactionNumber = transactionNumber,
                        dishId = dishId!!,
                        skuId = skuId!!,
                        itemName = itemName!!,
                        skuName = skuName,
                        qty = quantity,
                        customerRemarks = customerRemarks,
                        totalPrice = subTotal * quantity
                    )

                    //for transaction item
                    mainItems.add(transactionItemsV1)

                    // Printers and customisations are linked to this item through
                    // runningNumber_value.
                    val printers = transactionItemObject["printers"] as List<Map<*, *>>?
                    insertTransactionItemPrinter(printers = printers, transactionItemId = runningNumber_value)

                    insertTransactionItemCustomisations(customisationItem = transactionItemObject, transactionItemId = runningNumber_value)
                }
            }
            // counter also advances for skipped or item-less entries, so an id's offset follows
            // the entry's position in the source list.
            counter = counter + 1
        }
    }

    /**
     * Keeps every printer whose is_deleted is not true, so a missing flag counts as active. A
     * missing id becomes 0 and a missing ip becomes "".
     */
    private fun insertTransactionItemPrinter(transactionItemId: Long, printers: List<Map<*, *>>?){
        if(printers != null) {

            printers.forEach() {
                var delete: Boolean? = it["is_deleted"] as Boolean?
                if ((delete != null && !delete) || delete == null) {
                    val printerId = it["id"] as Long? ?: 0
                    val ip = it["ip"] as String? ?: ""
                    val originalId = it["name"] as String? ?: ""


                    val printers = Printers(
                        transactionItemId = transactionItemId,
                        printerId = printerId,
                        ip = ip!!,
                        originalId = originalId
                    )
                    printerList.add(printers)
                }
            }
        }
    }

    /**
     * Calls itself for nested options. parentCustId and parentID stay 0 at the top level. A
     * transactionItemId of -1 skips everything.
     */
    private fun insertTransactionItemCustomisations(customisationItem: Map<*, *>?, transactionItemId:Long, parentCustId :Long = 0, parentID :Int = 0){


        if(transactionItemId != -1L) {
            if (customisationItem != null) {
                // Numbering of the added customisations starts at 1
                var counter = 1
                val customizationOptionList =
                    customisationItem["customizationOptions"] as List<Map<*, *>?>?
                customizationOptionList?.forEach() {
                    // The row id is the clock plus the item id plus a random 0–9999. It varies
                    // between runs and is not ordered by position.
                    var runningNumber = System.currentTimeMillis() + transactionItemId
                    runningNumber += (0..9999).random()
                    if (it != null) {

                        val quantity = it["quantity"] as Long? ?: 0
                        // Zero-quantity options are dropped together with all their nested
                        // options.
                        if (quantity != 0.toLong()) {
                            val id = it["cust_id"] as Long? ?: 0
                            val dishId = it["dish_id"] as Long? ?: 0
                            var skuId: Long? = 0
                            skuId = it["sku"] as Long? ?: 0
                            val customisationName = it["name"] as String?
                            val details = it["skus"] as Map<*, *>
                            val skuName = details["name"] as String?
                            val costPerUnit: Double =
                                (it["totalPrice"]) as? Double ?: (it["totalPrice"] as Long).toDouble()

                            val listCustomisation = it["customizationOptions"] as List<Map<*, *>?>?
                            if(listCustomisation != null && listCustomisation.isNotEmpty()){
                                // Children are added before their parent's own row, so in the list
                                // nested options come first. They carry the parent's cust_id and
                                // the parent's position as parentID.
                                insertTransactionItemCustomisations(transactionItemId = transactionItemId,customisationItem = it, parentCustId = id, parentID = counter)
                            }

                            // innerCustomizationId groups a parent with its children. Top-level
                            // rows use their own counter, and nested rows reuse the parent's. In
                            // the example above, C and its children all get 2.
                            val transactionItemDetailsV1 = TransactionItemDetailsV1(
                                id = runningNumber,
                                transactionItemId = transactionItemId,
                                optionCustomisationId = id,
                                dishId = dishId,
                                skuId = skuId,
                                customisationName = customisationName,
                                skuName = skuName,
                                qty = quantity,
                                costPerUnit = costPerUnit,
                                parentId = parentCustId,
                                innerCustomizationId = if(parentID == 0) counter else parentID,
                            )
                            customization.add(transactionItemDetailsV1)

                            // Only rows added at the top level get customisation printers.
                            if ( parentCustId == 0L){
                                //Customisation Printer
                                val customisationPrinters =
                                    it["printers"] as List<Map<*, *>>?
                                insertTransactionCustomisationPrinter(
                                    printers = customisationPrinters,
                                    customisationItemId = runningNumber)
                            }

                            // This runs only for kept options, so positions skip zero-quantity
                            // entries.
                            counter += 1
                        }
                    }
                }

            }
        }

    }

    /**
     * The filter matches the item printers: an entry is kept unless is_deleted is true. Each row
     * is tied to the customisation's row id.
     */
    private fun insertTransactionCustomisationPrinter(printers:List<Map<*, *>>? ,customisationItemId: Long){
         if(printers != null) {
            printers.forEach(){
                var delete :Boolean?= it["is_deleted"] as Boolean?
                if((delete != null && !delete) || delete == null) {
                    val printerId = it["id"] as Long? ?: 0
                    val ip = it["ip"] as String? ?: ""
                    val originalId = it["name"] as String? ?: ""


                    val customizationPrinters = CustomisationPrinters(
                        customizationItemId = customisationItemId,
                        printerId = printerId,
                        ip = ip,
                        originalId = originalId
                    )
                    customizationPrinterList.add(customizationPrinters)
                }

            }
        }
    }

}
