/*
 * Builds TerminalDeviceOptionViewModel instances for Dagger. The two use-case providers are
 * captured once, and each get() call draws one GetActiveTerminalDevices and one GetTerminalSetting
 * from them. It then passes both, in that order, to the view model constructor through
 * newInstance.
 */
package com.zenmetec.console.setting.presentation.pages.consolefeature.bottomsheets;

import com.zenmetec.console.setting.domain.usecases.consolefeature.GetActiveTerminalDevices;
import com.zenmetec.console.setting.domain.usecases.consolefeature.GetTerminalSetting;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TerminalDeviceOptionViewModel_Factory implements Factory<TerminalDeviceOptionViewModel> {
  private final Provider<GetActiveTerminalDevices> getActiveTerminalDevicesProvider;

  private final Provider<GetTerminalSetting> getTerminalSettingProvider;

  public TerminalDeviceOptionViewModel_Factory(
      Provider<GetActiveTerminalDevices> getActiveTerminalDevicesProvider,
      Provider<GetTerminalSetting> getTerminalSettingProvider) {
    this.getActiveTerminalDevicesProvider = getActiveTerminalDevicesProvider;
    this.getTerminalSettingProvider = getTerminalSettingProvider;
  }

  @Override
  public TerminalDeviceOptionViewModel get() {
    // The providers are queried on every call, so whether two view models share a use case depends
    // on how that use case is bound, not on this factory.
    return newInstance(getActiveTerminalDevicesProvider.get(), getTerminalSettingProvider.get());
  }

  public static TerminalDeviceOptionViewModel_Factory create(
      Provider<GetActiveTerminalDevices> getActiveTerminalDevicesProvider,
      Provider<GetTerminalSetting> getTerminalSettingProvider) {
    return new TerminalDeviceOptionViewModel_Factory(getActiveTerminalDevicesProvider, getTerminalSettingProvider);
  }

  // Static path that skips the providers and builds the view model from use cases the caller has
  // already resolved.
  public static TerminalDeviceOptionViewModel newInstance(
      GetActiveTerminalDevices getActiveTerminalDevices, GetTerminalSetting getTerminalSetting) {
    return new TerminalDeviceOptionViewModel(getActiveTerminalDevices, getTerminalSetting);
  }
}
