/*
 * Declares one method that takes a SelectOutletBottomSheet for injection.
 */
package com.zenmetec.console.pauseorder.presentation.pages;

public interface SelectOutletBottomSheet_GeneratedInjector {
    void injectSelectOutletBottomSheet(SelectOutletBottomSheet selectOutletBottomSheet);
}
