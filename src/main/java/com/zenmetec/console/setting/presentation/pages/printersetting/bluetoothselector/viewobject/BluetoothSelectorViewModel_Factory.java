/*
 * Builds a BluetoothSelectorViewModel from eight use cases: four that read and four that write
 * printer and QR Bluetooth names and addresses. create wraps one Dagger provider per use case
 * without resolving any of them. Each later get call pulls one instance from every provider and
 * passes them to newInstance, which is the only place the view model constructor is called.
 * Whether the use cases are shared between view models or built anew depends on how each provider
 * is scoped, not on this factory.
 */
package com.zenmetec.console.setting.presentation.pages.printersetting.bluetoothselector.viewobject;

import com.zenmetec.console.setting.domain.usecases.printersetting.GetDefaultPrinter;
import com.zenmetec.console.setting.domain.usecases.printersetting.GetPairedBluetoothPrinterName;
import com.zenmetec.console.setting.domain.usecases.printersetting.GetQRBluetoothPrinterName;
import com.zenmetec.console.setting.domain.usecases.printersetting.GetQRPrinter;
import com.zenmetec.console.setting.domain.usecases.printersetting.SetBluetoothPairedPrinterName;
import com.zenmetec.console.setting.domain.usecases.printersetting.SetPrinterBluetoothAddress;
import com.zenmetec.console.setting.domain.usecases.printersetting.SetQRBluetoothPrinterAddress;
import com.zenmetec.console.setting.domain.usecases.printersetting.SetQRBluetoothPrinterName;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BluetoothSelectorViewModel_Factory implements Factory<BluetoothSelectorViewModel> {
  // Each provider is stored unresolved. Nothing is fetched from it until get runs, so building the
  // factory creates no use case.
  private final Provider<GetDefaultPrinter> getDefaultPrinterProvider;

  private final Provider<GetPairedBluetoothPrinterName> getPairedBluetoothPrinterNameProvider;

  private final Provider<GetQRPrinter> getQRPrinterProvider;

  private final Provider<GetQRBluetoothPrinterName> getQRBluetoothPrinterNameProvider;

  private final Provider<SetBluetoothPairedPrinterName> setBluetoothPairedPrinterNameProvider;

  private final Provider<SetPrinterBluetoothAddress> setPrinterBluetoothAddressProvider;

  private final Provider<SetQRBluetoothPrinterName> setQRBluetoothPrinterNameProvider;

  private final Provider<SetQRBluetoothPrinterAddress> setQRBluetoothPrinterAddressProvider;

  // Keeps the providers in the same order as the view model constructor's parameters. get and
  // newInstance pass them by position, so reordering here without reordering there would hand a
  // use case to the wrong parameter or fail to compile.
  public BluetoothSelectorViewModel_Factory(
      Provider<GetDefaultPrinter> getDefaultPrinterProvider,
      Provider<GetPairedBluetoothPrinterName> getPairedBluetoothPrinterNameProvider,
      Provider<GetQRPrinter> getQRPrinterProvider,
      Provider<GetQRBluetoothPrinterName> getQRBluetoothPrinterNameProvider,
      Provider<SetBluetoothPairedPrinterName> setBluetoothPairedPrinterNameProvider,
      Provider<SetPrinterBluetoothAddress> setPrinterBluetoothAddressProvider,
      Provider<SetQRBluetoothPrinterName> setQRBluetoothPrinterNameProvider,
      Provider<SetQRBluetoothPrinterAddress> setQRBluetoothPrinterAddressProvider) {
    this.getDefaultPrinterProvider = getDefaultPrinterProvider;
    this.getPairedBluetoothPrinterNameProvider = getPairedBluetoothPrinterNameProvider;
    this.getQRPrinterProvider = getQRPrinterProvider;
    this.getQRBluetoothPrinterNameProvider = getQRBluetoothPrinterNameProvider;
    this.setBluetoothPairedPrinterNameProvider = setBluetoothPairedPrinterNameProvider;
    this.setPrinterBluetoothAddressProvider = setPrinterBluetoothAddressProvider;
    this.setQRBluetoothPrinterNameProvider = setQRBluetoothPrinterNameProvider;
    this.setQRBluetoothPrinterAddressProvider = setQRBluetoothPrinterAddressProvider;
  }

  @Override
  public BluetoothSelectorViewModel get() {
    // Resolves all eight providers in constructor order. If any provider throws, the exception
    // propagates and no view model is made. Two calls return two distinct view models, because
    // newInstance always uses new.
    return newInstance(getDefaultPrinterProvider.get(), getPairedBluetoothPrinterNameProvider.get(), getQRPrinterProvider.get(), getQRBluetoothPrinterNameProvider.get(), setBluetoothPairedPrinterNameProvider.get(), setPrinterBluetoothAddressProvider.get(), setQRBluetoothPrinterNameProvider.get(), setQRBluetoothPrinterAddressProvider.get());
  }

  public static BluetoothSelectorViewModel_Factory create(
      Provider<GetDefaultPrinter> getDefaultPrinterProvider,
      Provider<GetPairedBluetoothPrinterName> getPairedBluetoothPrinterNameProvider,
      Provider<GetQRPrinter> getQRPrinterProvider,
      Provider<GetQRBluetoothPrinterName> getQRBluetoothPrinterNameProvider,
      Provider<SetBluetoothPairedPrinterName> setBluetoothPairedPrinterNameProvider,
      Provider<SetPrinterBluetoothAddress> setPrinterBluetoothAddressProvider,
      Provider<SetQRBluetoothPrinterName> setQRBluetoothPrinterNameProvider,
      Provider<SetQRBluetoothPrinterAddress> setQRBluetoothPrinterAddressProvider) {
    // Only wraps the providers and calls none of them, so it is cheap to run before any use case
    // can be built.
    return new BluetoothSelectorViewModel_Factory(getDefaultPrinterProvider, getPairedBluetoothPrinterNameProvider, getQRPrinterProvider, getQRBluetoothPrinterNameProvider, setBluetoothPairedPrinterNameProvider, setPrinterBluetoothAddressProvider, setQRBluetoothPrinterNameProvider, setQRBluetoothPrinterAddressProvider);
  }

  public static BluetoothSelectorViewModel newInstance(GetDefaultPrinter getDefaultPrinter,
      GetPairedBluetoothPrinterName getPairedBluetoothPrinterName, GetQRPrinter getQRPrinter,
      GetQRBluetoothPrinterName getQRBluetoothPrinterName,
      SetBluetoothPairedPrinterName setBluetoothPairedPrinterName,
      SetPrinterBluetoothAddress setPrinterBluetoothAddress,
      SetQRBluetoothPrinterName setQRBluetoothPrinterName,
      SetQRBluetoothPrinterAddress setQRBluetoothPrinterAddress) {
    // Shared construction path: get goes through here, and callers that already hold the use cases
    // can build the view model directly without providers.
    return new BluetoothSelectorViewModel(getDefaultPrinter, getPairedBluetoothPrinterName, getQRPrinter, getQRBluetoothPrinterName, setBluetoothPairedPrinterName, setPrinterBluetoothAddress, setQRBluetoothPrinterName, setQRBluetoothPrinterAddress);
  }
}
