package com.zenmetec.console.core.util

enum class DeviceStatus(val label:String) {
    ONLINE(label = "online"),
    AWAY(label = "away"),
    INACTIVE(label = "inactive");

    // get CLASS present in this Enum
    companion object {
        /**
         * Exact, case-sensitive match. An unknown label falls back to ONLINE.
         */
        fun getClassFromLabel(label:String) : DeviceStatus {
            for (status in values()) {
                if (status.label  == label) {
                    return status
                }
            }
            // default return if not found
            return ONLINE
        }
    }
}
