/*
 * Opens a bottom sheet that collects feedback for a named feature, passing it the feature name
 * through fragment arguments.
 */
package com.zenmetec.router

import android.os.Bundle

import androidx.fragment.app.FragmentManager

import com.zenmetec.console.feedback.domain.router.FeatureFeedbackRouter
import com.zenmetec.console.feedback.presentation.feature_specific.FeatureSpecificFeedbackBottomSheet

import javax.inject.Inject

import timber.log.Timber

class FeatureFeedbackRouterImpl @Inject constructor() : FeatureFeedbackRouter {
    override fun showFeedbackSheetFor(featureName: String, manager: FragmentManager) {
        Timber.tag("Feedback").d("For feature $featureName")
        val bottomSheet = FeatureSpecificFeedbackBottomSheet()
        // The feature name travels in the arguments Bundle under "feature_name", so it is restored
        // along with the fragment.
        bottomSheet.arguments = Bundle().apply {
            putString("feature_name", featureName)
        }
        // The sheet is added to the given FragmentManager under a fixed tag.
        bottomSheet.show(manager, "FeatureSpecificFeedback")
    }
}
