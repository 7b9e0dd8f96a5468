/*
 * Declares one method that takes an NPSRatingBottomSheet so its implementer can inject the sheet's
 * members.
 */
package com.zenmetec.console.feedback.presentation.net_promoter_score;

public interface NPSRatingBottomSheet_GeneratedInjector {
  void injectNPSRatingBottomSheet(NPSRatingBottomSheet npsRatingBottomSheet);
}
