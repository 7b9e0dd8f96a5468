/*
 * Fills three dependency fields of an already constructed MainActivity. The injector stores one
 * provider per dependency; injectMembers() calls each provider and assigns the results in a fixed
 * order, while the static inject methods let a caller set a single field with a value it already
 * has. Each call of injectMembers() asks the providers again, so whether instances are shared
 * depends on the providers.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main;

import com.zenmetec.android.ui.ConnectionLiveData;
import com.zenmetec.console.core.LaunchDarklyInstance;
import com.zenmetec.console.deviceManagement.presentation.ScreenStateReceiver;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ConnectionLiveData> connectionLiveDataProvider;

  private final Provider<LaunchDarklyInstance> launchDarklyInstanceProvider;

  private final Provider<ScreenStateReceiver> screenStateReceiverProvider;

  public MainActivity_MembersInjector(Provider<ConnectionLiveData> connectionLiveDataProvider,
      Provider<LaunchDarklyInstance> launchDarklyInstanceProvider,
      Provider<ScreenStateReceiver> screenStateReceiverProvider) {
    this.connectionLiveDataProvider = connectionLiveDataProvider;
    this.launchDarklyInstanceProvider = launchDarklyInstanceProvider;
    this.screenStateReceiverProvider = screenStateReceiverProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<ConnectionLiveData> connectionLiveDataProvider,
      Provider<LaunchDarklyInstance> launchDarklyInstanceProvider,
      Provider<ScreenStateReceiver> screenStateReceiverProvider) {
    return new MainActivity_MembersInjector(connectionLiveDataProvider, launchDarklyInstanceProvider, screenStateReceiverProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Fields are written one after another with no checks, so a provider that throws leaves the
    // earlier fields set and the later ones untouched.
    injectConnectionLiveData(instance, connectionLiveDataProvider.get());
    injectLaunchDarklyInstance(instance, launchDarklyInstanceProvider.get());
    injectScreenStateReceiver(instance, screenStateReceiverProvider.get());
  }

  public static void injectConnectionLiveData(MainActivity instance,
      ConnectionLiveData connectionLiveData) {
    // Writes the field directly, so MainActivity must keep it non-private and visible within this
    // package.
    instance.connectionLiveData = connectionLiveData;
  }

  public static void injectLaunchDarklyInstance(MainActivity instance,
      LaunchDarklyInstance launchDarklyInstance) {
    instance.launchDarklyInstance = launchDarklyInstance;
  }

  public static void injectScreenStateReceiver(MainActivity instance,
      ScreenStateReceiver screenStateReceiver) {
    instance.screenStateReceiver = screenStateReceiver;
  }
}
