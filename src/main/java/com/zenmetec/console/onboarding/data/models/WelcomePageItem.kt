/*
 * Holds one welcome page's title, subtitle and an Int image value.
 */
package com.zenmetec.console.onboarding.data.models

data class WelcomePageItem(
    val title: String,
    val subtitle: String,
    val mainImage: Int
)
