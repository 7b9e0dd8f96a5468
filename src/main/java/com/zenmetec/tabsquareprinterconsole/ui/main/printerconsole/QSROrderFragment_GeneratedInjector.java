/*
 * Declares the single hook through which Hilt injects a QSROrderFragment.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole;

public interface QSROrderFragment_GeneratedInjector {
  void injectQSROrderFragment(QSROrderFragment qSROrderFragment);
}
