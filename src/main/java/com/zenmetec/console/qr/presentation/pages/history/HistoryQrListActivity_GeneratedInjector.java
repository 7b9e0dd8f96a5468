/*
 * Declares the one method that supplies dependencies to a HistoryQrListActivity.
 */
package com.zenmetec.console.qr.presentation.pages.history;

public interface HistoryQrListActivity_GeneratedInjector {
  void injectHistoryQrListActivity(HistoryQrListActivity historyQrListActivity);
}
