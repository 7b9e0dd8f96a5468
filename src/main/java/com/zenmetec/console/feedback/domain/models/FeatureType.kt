/*
 * Feedback features, with a case-insensitive lookup by name.
 */
package com.zenmetec.console.feedback.domain.models

enum class FeatureType {
    APP,
    PAUSE,
    MENU,
    ORDERS,
    SETTINGS,
    QR;

    companion object {
        /**
         * Compares lowercased names, so "Qr" yields QR; any label that matches nothing, including
         * an empty one, yields APP.
         */
        fun getFeatureTypeFromName(label: String): FeatureType {
            entries.forEach { feature ->
                if (feature.name.lowercase() == label.lowercase()) {
                    return feature
                }
            }
            return APP
        }
    }
}
