/*
 * Holds order status codes under nested objects, so callers write Constants.Report.Status.X. Each
 * value is the same string as its constant's name.
 */
package com.zenmetec.console.report.domain.utils

object Constants {
    object Report {
        object Status {
            const val STATUS_VOIDED = "STATUS_VOIDED"
            const val STATUS_REJECTED = "STATUS_REJECTED"
            const val STATUS_REFUNDED = "STATUS_REFUNDED"
            const val STATUS_NEW = "STATUS_NEW"
            const val STATUS_CLOSED = "STATUS_CLOSED"
            const val STATUS_READY = "STATUS_READY"
            const val STATUS_UNPAID_ORDER = "STATUS_UNPAID_ORDER"
            /**
             * Unlike the other seven values in this object, this one has no STATUS_ prefix.
             */
            const val ASSIGNING_DRIVER = "ASSIGNING_DRIVER"
        }
    }
}
