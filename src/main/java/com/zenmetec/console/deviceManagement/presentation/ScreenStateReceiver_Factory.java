/*
 * Supplies ScreenStateReceiver objects to Dagger. get() pulls an UpdateDeviceScreenState from the
 * stored provider and passes it to newInstance, which wraps it in a new receiver.
 */
package com.zenmetec.console.deviceManagement.presentation;

import com.zenmetec.console.deviceManagement.domain.usecases.UpdateDeviceScreenState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenStateReceiver_Factory implements Factory<ScreenStateReceiver> {
  /**
   * Held as a provider rather than a resolved value, so the use case is looked up only when get()
   * is called, not when the factory is built.
   */
  private final Provider<UpdateDeviceScreenState> updateDeviceScreenStateProvider;

  public ScreenStateReceiver_Factory(
      Provider<UpdateDeviceScreenState> updateDeviceScreenStateProvider) {
    this.updateDeviceScreenStateProvider = updateDeviceScreenStateProvider;
  }

  @Override
  public ScreenStateReceiver get() {
    return newInstance(updateDeviceScreenStateProvider.get());
  }

  public static ScreenStateReceiver_Factory create(
      Provider<UpdateDeviceScreenState> updateDeviceScreenStateProvider) {
    return new ScreenStateReceiver_Factory(updateDeviceScreenStateProvider);
  }

  public static ScreenStateReceiver newInstance(
      UpdateDeviceScreenState updateDeviceScreenState) {
    return new ScreenStateReceiver(updateDeviceScreenState);
  }
}
