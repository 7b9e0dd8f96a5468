package com.zenmetec.console.feedback.domain.models

/**
* RatingType as input type to distinguish the feature's user experience
* @param NPS - experiences with Net Promoter Score rating system (0-10)
* @param SMILEY - experiences with 5-emoticon faces rating system (☹️, ☹️, 😐, 😄, 😄)
* @param STAR - experiences with 5-star rating system (★, ★, ★, ★, ★)
* @param YES_NO - experiences with Yes/No options
* */
enum class RatingType {
    /**
     * NPSPayload defaults to NPS and InAppFeedbackPayload defaults to SMILEY.
     */
    NPS, SMILEY, STAR, YES_NO
}
