/*
 * Serializable NPS submission that defaults to the APP feature and the NPS rating type; the three
 * remarks are vars and can be set after construction.
 */
package com.zenmetec.console.feedback.domain.models

import java.io.Serializable

data class NPSPayload(
    val merchantKey: String,
    val productName: String = "PC",
    val productRef: String,
    val timestamp: Long,
    val feature: FeatureType = FeatureType.APP,
    val ratingType: RatingType = RatingType.NPS,
    val rating: Int,
    var remark1: String = "",
    var remark2: String = "",
    var remark3: String = "",
    val versionNo: Int
) : Serializable
