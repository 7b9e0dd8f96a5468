/*
 * Declares a single method that takes a ZenmeTecApplication and returns nothing.
 */
package com.zenmetec.tabsquareprinterconsole;

public interface ZenmeTecApplication_GeneratedInjector {
  void injectZenmeTecApplication(ZenmeTecApplication zenmeTecApplication);
}
