/*
 * Declares the single method that fills a TableListFragment's injected members.
 */
package com.zenmetec.console.qr.presentation.pages.tableview;

public interface TableListFragment_GeneratedInjector {
  void injectTableListFragment(TableListFragment tableListFragment);
}
