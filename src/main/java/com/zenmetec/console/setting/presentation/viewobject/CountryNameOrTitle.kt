/*
 * Marks a CountryAndType row as either a title or a country.
 */
package com.zenmetec.console.setting.presentation.viewobject

enum class CountryNameOrTitle {
    TITLE,
    COUNTRY
}
