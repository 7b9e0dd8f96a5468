/*
 * Declares one method that takes a PauseOrdersBottomSheet for injection.
 */
package com.zenmetec.console.pauseorder.presentation.pages;

public interface PauseOrdersBottomSheet_GeneratedInjector {
    void injectPauseOrdersBottomSheet(PauseOrdersBottomSheet pauseOrdersBottomSheet);
}
