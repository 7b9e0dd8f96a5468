/*
 * Two-state value that tells whether the device counts as registered.
 */
package com.zenmetec.console.onboarding.domain.model

enum class DeviceStatus {
    Registered,
    NotRegistered
}
