/*
 * Declares the single method through which a HistoryQrListFragment receives its injected
 * dependencies.
 */
package com.zenmetec.console.qr.presentation.pages.history;

public interface HistoryQrListFragment_GeneratedInjector {
  void injectHistoryQrListFragment(HistoryQrListFragment historyQrListFragment);
}
