/*
 * Names the two next steps a feedback flow can move to.
 */
package com.zenmetec.console.feedback.domain.models

enum class ActionType {
    ACTION_GO_TO_FEEDBACK_BS,
    ACTION_GO_TO_SUBMITTED_BS
}
