/*
 * Declares one method that takes an NPSFeedbackBottomSheet so its implementer can inject the
 * sheet's members.
 */
package com.zenmetec.console.feedback.presentation.net_promoter_score;

public interface NPSFeedbackBottomSheet_GeneratedInjector {
  void injectNPSFeedbackBottomSheet(NPSFeedbackBottomSheet npsFeedbackBottomSheet);
}
