/*
 * Pairs a display name with its CountryNameOrTitle kind.
 */
package com.zenmetec.console.onboarding.data.models

data class CountryAndType(
    var type: CountryNameOrTitle, var name: String
)
