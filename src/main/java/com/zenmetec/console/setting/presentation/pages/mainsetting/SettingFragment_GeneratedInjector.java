/*
 * Declares the one method through which an injection component fills the injected fields of a
 * SettingFragment.
 */
package com.zenmetec.console.setting.presentation.pages.mainsetting;

public interface SettingFragment_GeneratedInjector {
  void injectSettingFragment(SettingFragment settingFragment);
}
