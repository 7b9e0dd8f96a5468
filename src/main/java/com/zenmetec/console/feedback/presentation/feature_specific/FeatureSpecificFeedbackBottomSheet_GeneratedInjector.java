/*
 * Declares one method that takes a FeatureSpecificFeedbackBottomSheet so that whatever implements
 * this interface can inject that sheet's members.
 */
package com.zenmetec.console.feedback.presentation.feature_specific;

public interface FeatureSpecificFeedbackBottomSheet_GeneratedInjector {
  void injectFeatureSpecificFeedbackBottomSheet(
      FeatureSpecificFeedbackBottomSheet featureSpecificFeedbackBottomSheet);
}
