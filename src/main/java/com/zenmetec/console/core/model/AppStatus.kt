/*
 * Carries only a merchant key as the app's status.
 */
package com.zenmetec.console.core.model

data class AppStatus(val merchantKey: String)
