/*
 * Declares how callers request a feedback sheet for a named feature.
 */
package com.zenmetec.console.feedback.domain.router

import androidx.fragment.app.FragmentManager

interface FeatureFeedbackRouter {
    fun showFeedbackSheetFor(featureName: String, manager: FragmentManager)
}
