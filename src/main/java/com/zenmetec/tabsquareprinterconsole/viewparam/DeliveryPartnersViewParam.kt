/*
 * Holds one delivery partner's ids, name, status and icon. isPaused and onDuration are mutable,
 * and data-class equality compares all nine fields.
 */
package com.zenmetec.tabsquareprinterconsole.viewparam

data class DeliveryPartnersViewParam(val id : Int,
                                     val partnerName : String,
                                     val partnerId : Long,
                                     val tsChainId : Long,
                                     val tsStoreId : Long,
                                     val status : String,
                                     var isPaused : Boolean,
                                     var onDuration : String,
                                     val partnerIcon : String
)
