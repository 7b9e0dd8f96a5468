/*
 * Declares one method that takes an NPSSubmittedBottomSheet so its implementer can inject the
 * sheet's members.
 */
package com.zenmetec.console.feedback.presentation.net_promoter_score;

public interface NPSSubmittedBottomSheet_GeneratedInjector {
  void injectNPSSubmittedBottomSheet(NPSSubmittedBottomSheet npsSubmittedBottomSheet);
}
