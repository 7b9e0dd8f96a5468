/*
 * Builds the key/value payload attached to Datadog event logs: fixed event fields plus a nested
 * "launchDarklyFlag" map that reports either why flags were not read or the state of a fixed set
 * of feature flags.
 */
package com.zenmetec.console.logger.datadog

import com.zenmetec.console.core.LaunchDarklyInstance

fun LaunchDarklyInstance.generateEventData(
    event: String, action: String, corellationId: String, localIpAddress: String, merchantKey: String
): Map<String, Any> {
    val currentTid = android.os.Process.myTid()
    var params: Map<String, Any> = mapOf(
        "event" to event,
        "action" to action,
        "threadId" to currentTid,
        "isApiCall" to false,
        "isNewImpl" to true,
        "corellationId" to corellationId,
        "localIp" to localIpAddress
    )

    // Flags are queried only when a merchant key exists and the instance is initiated. Otherwise
    // the map holds the two precondition booleans; for example, an empty key on an initiated
    // instance gives isMerchantKeyEmpty=true and isLaunchDarklyInitiated=true.
    val flagPrams = if (merchantKey.isEmpty() || !this.isInitiated) {
        mapOf(
            "launchDarklyFlag" to mapOf(
                "isMerchantKeyEmpty" to merchantKey.isEmpty(),
                "isLaunchDarklyInitiated" to this.isInitiated
            )
        )
    } else {
        mapOf(
            "launchDarklyFlag" to mapOf(
                "isMultiPrintParallel" to this.isFeatureEnabled("multi-print-paralel"),
                "isRefundV4" to this.isFeatureEnabled("implement-refund-v4"),
                "sunmiPrinterNewLib" to this.isFeatureEnabled("sunmi-printer-new-lib"),
                "hideWssLogDebug" to this.isFeatureEnabled("hide-websocket-debug-log"),
                "directAddToQueue" to this.isFeatureEnabled("direct-add-to-print-queue"),
                "postpayApiV4" to this.isFeatureEnabled("postpay-api-v4"),
                "isMergeReceiptPrinting" to this.isFeatureEnabled("receipt-merge-receipt-printing"),
                "queueDbCleanupFlag" to this.isFeatureEnabled("qeueue-db-cleanup"),
                "isSunmiCloudLineSpacingRemove" to this.isFeatureEnabled("sunmi-cloud-line-spacing-remove"),
                "ipPrinterPingCheckerOnPrinting" to this.isFeatureEnabled("ip-printer-ping-checker")

            )
        )
    }

    // Map addition returns a new map with the "launchDarklyFlag" entry added to the seven base
    // fields.
    params = params + flagPrams

    return params
}
