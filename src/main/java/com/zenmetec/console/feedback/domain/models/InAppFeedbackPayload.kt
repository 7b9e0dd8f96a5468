package com.zenmetec.console.feedback.domain.models

/**
* InAppFeedbackPayload as data parameter for sending feedback request
* @param merchantKey - **MerchantKey** of the merchant
* @param productName - **Device's product name** - defaults to PC
* @param productRef - **Device's identifier**
* @param timestamp - **Time in milliseconds** of the feedback
* @param feature - **[FeatureType]** - feature where users submit feedback
* @param ratingType - **[RatingType]** - type of rating for the feature
* @param rating - **Rating Value**
* @param remark - **Remark** - user comment for the corresponding rating
* @param versionNo - **Version no.**
* */
data class InAppFeedbackPayload(
    val merchantKey: String,
    val productName: String = "PC",
    val productRef: String,
    val timestamp: Long,
    val feature: FeatureType,
    val ratingType: RatingType = RatingType.SMILEY,
    val rating: Int,
    val remark: String = "",
    val versionNo: Int
)
