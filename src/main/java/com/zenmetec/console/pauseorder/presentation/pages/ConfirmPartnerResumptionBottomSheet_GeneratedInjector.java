/*
 * Declares one method through which a ConfirmPartnerResumptionBottomSheet instance is handed over
 * for injection.
 */
package com.zenmetec.console.pauseorder.presentation.pages;

public interface ConfirmPartnerResumptionBottomSheet_GeneratedInjector {
    void injectConfirmPartnerResumptionBottomSheet(ConfirmPartnerResumptionBottomSheet confirmPartnerResumptionBottomSheet);
}
