/*
 * Declares the method through which a CmsConsoleFragment instance receives its injected
 * dependencies.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.cmsconsole;

public interface CmsConsoleFragment_GeneratedInjector {
  void injectCmsConsoleFragment(CmsConsoleFragment cmsConsoleFragment);
}
