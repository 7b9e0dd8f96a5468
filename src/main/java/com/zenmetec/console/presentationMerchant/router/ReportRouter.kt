/*
 * Declares one routing method; its implementer gets a fragment, a string and two PrintOrderData
 * callbacks, one for customer receipts and one for kitchen receipts.
 */
package com.zenmetec.console.presentationMerchant.router

import androidx.fragment.app.Fragment
import com.zenmetec.console.order.presentation.viewobject.PrintOrderData

interface ReportRouter {
    fun orderDetailBottomSheet(fragment: Fragment,
                               toString:String, onClickPrintCxReceipt:(PrintOrderData)->Unit,
                               onClickPrintKitchenReceipt:(PrintOrderData)->Unit
    )
}
