/*
 * Scores zero to ten, keyed by ordinal, each tied to a respondent type: zero to six default to
 * detractor, seven and eight are passive, nine and ten are promoters.
 */
package com.zenmetec.console.feedback.domain.models

enum class NetPromoterScore(val respondentType: RespondentType = RespondentType.DETRACTOR) {
    ZERO,
    ONE,
    TWO,
    THREE,
    FOUR,
    FIVE,
    SIX,
    SEVEN(RespondentType.PASSIVE),
    EIGHT(RespondentType.PASSIVE),
    NINE(RespondentType.PROMOTER),
    TEN(RespondentType.PROMOTER);

    companion object {
        fun getNPSFromOrdinal(value: Int): NetPromoterScore {
            entries.forEach { score ->
                if (score.ordinal == value) {
                    return score
                }
            }
            // Any value outside 0 to 10, such as -1 or 11, yields TEN.
            return TEN
        }
    }
}
