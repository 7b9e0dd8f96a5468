/*
 * Lists the ops support options, each paired with a readable label.
 */
package com.zenmetec.console.deviceManagement.domain.models

enum class OpsSupport(val label: String) {
    ZENMETEC("Zenmetec"),
    FOODPANDA("Foodpanda")


}
