/*
 * Declares the hook through which Hilt injects dependencies into TableViewQrListFragment.
 */
package com.zenmetec.console.qr.presentation.pages.tableview;

public interface TableViewQrListFragment_GeneratedInjector {
  void injectTableViewQrListFragment(TableViewQrListFragment fragment);
}
