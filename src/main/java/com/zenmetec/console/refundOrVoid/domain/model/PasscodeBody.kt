/*
 * Body for the passcode check; merchantKey has a default and can be reassigned.
 */
package com.zenmetec.console.refundOrVoid.domain.model

data class PasscodeBody (
    var merchantKey: String = "",
    val passcode: String
)
