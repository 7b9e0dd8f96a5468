/*
 * Partner status with numeric codes, resolvable back from a code.
 */
package com.zenmetec.console.pauseorder.domain.models

import java.io.Serializable

enum class PartnerStatus(val code: Int): Serializable {
    INACTIVE(0),
    ACTIVE(1);

    companion object {
        fun getPartnerStatusFromCode(code: Int): PartnerStatus {
            // Any code other than 0 or 1, such as 5, resolves to ACTIVE.
            return entries.firstOrNull { it.code == code } ?: ACTIVE
        }
    }
}
