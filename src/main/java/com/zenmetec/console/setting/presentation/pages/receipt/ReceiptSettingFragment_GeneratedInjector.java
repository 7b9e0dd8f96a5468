/*
 * Declares one method that takes a ReceiptSettingFragment so its dependencies can be injected into
 * it.
 */
package com.zenmetec.console.setting.presentation.pages.receipt;

public interface ReceiptSettingFragment_GeneratedInjector {
    void injectReceiptSettingFragment(ReceiptSettingFragment receiptSettingFragment);
}
