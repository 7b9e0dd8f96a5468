/*
 * The three respondent categories that NetPromoterScore entries are assigned to.
 */
package com.zenmetec.console.feedback.domain.models

enum class RespondentType {
    PROMOTER, PASSIVE, DETRACTOR
}
