/*
 * Pairs an NPS payload with its next action as one Serializable value.
 */
package com.zenmetec.console.feedback.domain.models

import java.io.Serializable

data class NPSBundleParam(val payload: NPSPayload, val nextAction: ActionType) : Serializable
