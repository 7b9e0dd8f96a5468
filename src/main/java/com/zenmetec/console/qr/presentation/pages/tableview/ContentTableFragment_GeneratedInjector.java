/*
 * Declares the single method that fills a ContentTableFragment's injected members.
 */
package com.zenmetec.console.qr.presentation.pages.tableview;

public interface ContentTableFragment_GeneratedInjector {
  void injectContentTableFragment(ContentTableFragment contentTableFragment);
}
