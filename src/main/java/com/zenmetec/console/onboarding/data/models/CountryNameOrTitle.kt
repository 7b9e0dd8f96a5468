/*
 * Tags each CountryAndType entry as either a TITLE or a COUNTRY.
 */
package com.zenmetec.console.onboarding.data.models

enum class CountryNameOrTitle {
    TITLE, COUNTRY
}
