/*
 * Builds option lists for countries and languages, taking countries from string-array resources
 * and merging them into one flat list in which TITLE entries act as section headers.
 */
package com.zenmetec.console.onboarding.data.util

import android.content.Context
import com.zenmetec.console.onboarding.data.R
import com.zenmetec.console.onboarding.data.models.CountryAndType
import com.zenmetec.console.onboarding.data.models.CountryNameOrTitle

fun getAllCountries(context: Context): List<String> {
    return context.resources.getStringArray(R.array.countries).toList()
}

fun getSuggestedCountries(context: Context): List<String> {
    return context.resources.getStringArray(R.array.suggested_countries).toList()
}

/**
 * The order is the suggested title, then the suggested countries, then the full-list title, then
 * all countries. A country found in both arrays appears twice, so 3 suggested and 200 total
 * countries give 205 entries.
 */
fun getCountriesWithCategory(context: Context): List<CountryAndType> {
    val resources = context.resources
    return listOf(CountryAndType(CountryNameOrTitle.TITLE, resources.getString(R.string.suggested_countries)))
        .plus(getSuggestedCountries(context).map { country -> CountryAndType(CountryNameOrTitle.COUNTRY, country) })
        .plus(CountryAndType(CountryNameOrTitle.TITLE, resources.getString(R.string.country_list)))
        .plus(getAllCountries(context).map { country -> CountryAndType(CountryNameOrTitle.COUNTRY, country) })
}

/**
 * Returns the same fixed two-entry list whatever the locale.
 */
fun getLanguages(context: Context): List<String> {
    return listOf("English", "中文")
}

/**
 * Returns a fixed three-entry list, kept separate from getLanguages.
 */
fun getEpsonLanguages(context: Context): List<String> {
    return listOf("English", "Simplified Chinese", "Traditional Chinese")
}
