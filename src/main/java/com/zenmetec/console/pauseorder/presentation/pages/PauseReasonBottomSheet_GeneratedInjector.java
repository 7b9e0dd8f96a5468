/*
 * Declares one method that takes a PauseReasonBottomSheet for injection.
 */
package com.zenmetec.console.pauseorder.presentation.pages;

public interface PauseReasonBottomSheet_GeneratedInjector {
    void injectPauseReasonBottomSheet(PauseReasonBottomSheet pauseReasonBottomSheet);
}
