/*
 * Declares the one method used to inject members into an AppVersionActivity.
 */
package com.zenmetec.console.setting.presentation.pages.appversion;

public interface AppVersionActivity_GeneratedInjector {
  void injectAppVersionActivity(AppVersionActivity appVersionActivity);
}
