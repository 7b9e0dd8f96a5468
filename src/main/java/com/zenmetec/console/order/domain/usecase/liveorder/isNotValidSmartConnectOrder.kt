package com.zenmetec.console.order.domain.usecase.liveorder

import com.zenmetec.console.order.domain.model.transaction.RawTransaction
import com.zenmetec.console.order.domain.model.transaction.data.AppType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

//Indicates whether a transaction is invalid and should not be printed in Smart Connect mode.
//Returns `true` for master merchant orders whose pickup time is invalid (currently 0), meaning it should be skipped.
internal suspend fun CoroutineScope.isNotValidSmartConnectOrder(
    pt: RawTransaction,
    status: NewEvaluatingPrintStatus
): Boolean {
    launch { SmartConnectOrderCheckStartLog(status, pt)() }
    // A null smartConnectInfo compares unequal to 0L, so orders without it are never skipped; only
    // master merchant orders with pickup time exactly 0 are.
    val isNotPrint = AppType.isMasterMerchant(pt.info.appType) && pt.smartConnectInfo?.pickupTime == 0L
    launch { SmartConnectOrderCheckResultLog(isNotPrint, status, pt)() }
    return isNotPrint
}
