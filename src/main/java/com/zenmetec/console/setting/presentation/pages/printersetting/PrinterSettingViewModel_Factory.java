/*
 * Builds PrinterSettingViewModel instances for the dependency graph from twenty-one providers, one
 * for each use case the view model's constructor takes. The graph supplies the providers once,
 * through create or the constructor. Each later get call asks every provider for its current
 * instance and passes the results, in a fixed order, to newInstance, which calls the view model's
 * constructor. Providers are read at get time rather than at construction, so the factory holds no
 * resolved use cases and builds a new view model on every get.
 */
package com.zenmetec.console.setting.presentation.pages.printersetting;

import com.zenmetec.console.onboarding.domain.usecases.GetLanguage;
import com.zenmetec.console.setting.domain.usecases.printersetting.ClosePrinterConnection;
import com.zenmetec.console.setting.domain.usecases.printersetting.GetPrinterConfiguration;
import com.zenmetec.console.setting.domain.usecases.printersetting.OpenPrinterConnection;
import com.zenmetec.console.setting.domain.usecases.printersetting.ResetBluetoothPairedPrinterNameAndAddress;
import com.zenmetec.console.setting.domain.usecases.printersetting.ResetQRBluetoothPrinterNameAndAddress;
import com.zenmetec.console.setting.domain.usecases.printersetting.SetDefaultPrinter;
import com.zenmetec.console.setting.domain.usecases.printersetting.SetKeepDefaultPrinterConnected;
import com.zenmetec.console.setting.domain.usecases.printersetting.SetKeepMultiPrinterConnected;
import com.zenmetec.console.setting.domain.usecases.printersetting.SetMultiPrinter;
import com.zenmetec.console.setting.domain.usecases.printersetting.SetMultiPrinterEnabled;
import com.zenmetec.console.setting.domain.usecases.printersetting.SetPrinterPort;
import com.zenmetec.console.setting.domain.usecases.printersetting.SetPrinterSerialNumber;
import com.zenmetec.console.setting.domain.usecases.printersetting.SetQRPrinter;
import com.zenmetec.console.setting.domain.usecases.printersetting.SetQRPrinterIpAddress;
import com.zenmetec.console.setting.domain.usecases.printersetting.SetQRPrinterPort;
import com.zenmetec.console.setting.domain.usecases.printersetting.SetQRPrinterSerialNumber;
import com.zenmetec.console.setting.domain.usecases.printersetting.SetQRPrintingEnabled;
import com.zenmetec.console.setting.domain.usecases.printersetting.SetReceiptLanguage;
import com.zenmetec.console.setting.domain.usecases.printersetting.SetTCPPrinterIpAddress;
import com.zenmetec.console.setting.domain.usecases.receipt.SetReceiptType;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only providers, never resolved objects, so one factory can serve any number of view model
 * creations.
 */
public final class PrinterSettingViewModel_Factory implements Factory<PrinterSettingViewModel> {
  /**
   * Each field keeps the provider for one constructor argument, and this one is position one. The
   * fields are final, are set once by the constructor, and follow the order newInstance expects.
   */
  private final Provider<SetDefaultPrinter> setDefaultPrinterProvider;

  /**
   * Position two. The receipt language is written through its own use case, separate from
   * GetLanguage at position sixteen.
   */
  private final Provider<SetReceiptLanguage> setReceiptLanguageProvider;

  private final Provider<SetMultiPrinterEnabled> setMultiPrinterEnabledProvider;

  private final Provider<SetMultiPrinter> setMultiPrinterProvider;

  private final Provider<SetPrinterPort> setPrinterPortProvider;

  private final Provider<SetTCPPrinterIpAddress> setTCPPrinterIpAddressProvider;

  private final Provider<SetPrinterSerialNumber> setPrinterSerialNumberProvider;

  /**
   * The five QR-printer providers, from here through setQRPrintingEnabledProvider, fill argument
   * positions eight to twelve.
   */
  private final Provider<SetQRPrinter> setQRPrinterProvider;

  private final Provider<SetQRPrinterIpAddress> setQRPrinterIpAddressProvider;

  private final Provider<SetQRPrinterPort> setQRPrinterPortProvider;

  private final Provider<SetQRPrinterSerialNumber> setQRPrinterSerialNumberProvider;

  private final Provider<SetQRPrintingEnabled> setQRPrintingEnabledProvider;

  private final Provider<GetPrinterConfiguration> getPrinterConfigurationProvider;

  /**
   * The two reset providers fill positions fourteen and fifteen, the Bluetooth-paired one before
   * the QR one; keep that order when adding arguments.
   */
  private final Provider<ResetBluetoothPairedPrinterNameAndAddress> resetBluetoothPairedPrinterNameAndAddressProvider;

  private final Provider<ResetQRBluetoothPrinterNameAndAddress> resetQRBluetoothPrinterNameAndAddressProvider;

  /**
   * GetLanguage is imported from the onboarding use cases rather than the printer-setting ones, so
   * this factory also depends on that package.
   */
  private final Provider<GetLanguage> getLanguageProvider;

  /**
   * SetReceiptType is likewise imported from the receipt use cases, not the printer-setting
   * package.
   */
  private final Provider<SetReceiptType> setReceiptTypeProvider;

  /**
   * The two keep-connected providers fill positions eighteen and nineteen, ahead of the connection
   * providers.
   */
  private final Provider<SetKeepDefaultPrinterConnected> setKeepDefaultPrinterConnectedProvider;

  private final Provider<SetKeepMultiPrinterConnected> setKeepMultiPrinterConnectedProvider;

  /**
   * The open and close connection providers take the last two positions, twenty and twenty-one,
   * with open first.
   */
  private final Provider<OpenPrinterConnection> openPrinterConnectionProvider;

  private final Provider<ClosePrinterConnection> closePrinterConnectionProvider;

  /**
   * Stores the providers without checking them. A null provider is not noticed here and only fails
   * with a NullPointerException when get calls it.
   */
  public PrinterSettingViewModel_Factory(
      Provider<SetDefaultPrinter> setDefaultPrinterProvider,
      Provider<SetReceiptLanguage> setReceiptLanguageProvider,
      Provider<SetMultiPrinterEnabled> setMultiPrinterEnabledProvider,
      Provider<SetMultiPrinter> setMultiPrinterProvider,
      Provider<SetPrinterPort> setPrinterPortProvider,
      Provider<SetTCPPrinterIpAddress> setTCPPrinterIpAddressProvider,
      Provider<SetPrinterSerialNumber> setPrinterSerialNumberProvider,
      Provider<SetQRPrinter> setQRPrinterProvider,
      Provider<SetQRPrinterIpAddress> setQRPrinterIpAddressProvider,
      Provider<SetQRPrinterPort> setQRPrinterPortProvider,
      Provider<SetQRPrinterSerialNumber> setQRPrinterSerialNumberProvider,
      Provider<SetQRPrintingEnabled> setQRPrintingEnabledProvider,
      Provider<GetPrinterConfiguration> getPrinterConfigurationProvider,
      Provider<ResetBluetoothPairedPrinterNameAndAddress> resetBluetoothPairedPrinterNameAndAddressProvider,
      Provider<ResetQRBluetoothPrinterNameAndAddress> resetQRBluetoothPrinterNameAndAddressProvider,
      Provider<GetLanguage> getLanguageProvider, Provider<SetReceiptType> setReceiptTypeProvider,
      Provider<SetKeepDefaultPrinterConnected> setKeepDefaultPrinterConnectedProvider,
      Provider<SetKeepMultiPrinterConnected> setKeepMultiPrinterConnectedProvider,
      Provider<OpenPrinterConnection> openPrinterConnectionProvider,
      Provider<ClosePrinterConnection> closePrinterConnectionProvider) {
    // Assignments run in parameter order, and each field is written exactly once, which is what
    // allows the fields to be final.
    this.setDefaultPrinterProvider = setDefaultPrinterProvider;
    this.setReceiptLanguageProvider = setReceiptLanguageProvider;
    this.setMultiPrinterEnabledProvider = setMultiPrinterEnabledProvider;
    this.setMultiPrinterProvider = setMultiPrinterProvider;
    this.setPrinterPortProvider = setPrinterPortProvider;
    this.setTCPPrinterIpAddressProvider = setTCPPrinterIpAddressProvider;
    this.setPrinterSerialNumberProvider = setPrinterSerialNumberProvider;
    this.setQRPrinterProvider = setQRPrinterProvider;
    this.setQRPrinterIpAddressProvider = setQRPrinterIpAddressProvider;
    this.setQRPrinterPortProvider = setQRPrinterPortProvider;
    this.setQRPrinterSerialNumberProvider = setQRPrinterSerialNumberProvider;
    this.setQRPrintingEnabledProvider = setQRPrintingEnabledProvider;
    this.getPrinterConfigurationProvider = getPrinterConfigurationProvider;
    this.resetBluetoothPairedPrinterNameAndAddressProvider = resetBluetoothPairedPrinterNameAndAddressProvider;
    this.resetQRBluetoothPrinterNameAndAddressProvider = resetQRBluetoothPrinterNameAndAddressProvider;
    this.getLanguageProvider = getLanguageProvider;
    this.setReceiptTypeProvider = setReceiptTypeProvider;
    this.setKeepDefaultPrinterConnectedProvider = setKeepDefaultPrinterConnectedProvider;
    this.setKeepMultiPrinterConnectedProvider = setKeepMultiPrinterConnectedProvider;
    this.openPrinterConnectionProvider = openPrinterConnectionProvider;
    this.closePrinterConnectionProvider = closePrinterConnectionProvider;
  }

  /**
   * Each call reads all twenty-one providers and builds one new PrinterSettingViewModel. Whether
   * the use cases themselves are shared between view models depends on how their providers are
   * bound, not on this factory.
   */
  @Override
  public PrinterSettingViewModel get() {
    // Arguments are evaluated left to right, so the providers are called in field order. Their
    // positions must line up one to one with newInstance's parameters.
    return newInstance(setDefaultPrinterProvider.get(), setReceiptLanguageProvider.get(), setMultiPrinterEnabledProvider.get(), setMultiPrinterProvider.get(), setPrinterPortProvider.get(), setTCPPrinterIpAddressProvider.get(), setPrinterSerialNumberProvider.get(), setQRPrinterProvider.get(), setQRPrinterIpAddressProvider.get(), setQRPrinterPortProvider.get(), setQRPrinterSerialNumberProvider.get(), setQRPrintingEnabledProvider.get(), getPrinterConfigurationProvider.get(), resetBluetoothPairedPrinterNameAndAddressProvider.get(), resetQRBluetoothPrinterNameAndAddressProvider.get(), getLanguageProvider.get(), setReceiptTypeProvider.get(), setKeepDefaultPrinterConnectedProvider.get(), setKeepMultiPrinterConnectedProvider.get(), openPrinterConnectionProvider.get(), closePrinterConnectionProvider.get());
  }

  /**
   * Static entry point for building the factory. It forwards all providers unchanged to the
   * constructor and adds no caching or checks of its own.
   */
  public static PrinterSettingViewModel_Factory create(
      Provider<SetDefaultPrinter> setDefaultPrinterProvider,
      Provider<SetReceiptLanguage> setReceiptLanguageProvider,
      Provider<SetMultiPrinterEnabled> setMultiPrinterEnabledProvider,
      Provider<SetMultiPrinter> setMultiPrinterProvider,
      Provider<SetPrinterPort> setPrinterPortProvider,
      Provider<SetTCPPrinterIpAddress> setTCPPrinterIpAddressProvider,
      Provider<SetPrinterSerialNumber> setPrinterSerialNumberProvider,
      Provider<SetQRPrinter> setQRPrinterProvider,
      Provider<SetQRPrinterIpAddress> setQRPrinterIpAddressProvider,
      Provider<SetQRPrinterPort> setQRPrinterPortProvider,
      Provider<SetQRPrinterSerialNumber> setQRPrinterSerialNumberProvider,
      Provider<SetQRPrintingEnabled> setQRPrintingEnabledProvider,
      Provider<GetPrinterConfiguration> getPrinterConfigurationProvider,
      Provider<ResetBluetoothPairedPrinterNameAndAddress> resetBluetoothPairedPrinterNameAndAddressProvider,
      Provider<ResetQRBluetoothPrinterNameAndAddress> resetQRBluetoothPrinterNameAndAddressProvider,
      Provider<GetLanguage> getLanguageProvider, Provider<SetReceiptType> setReceiptTypeProvider,
      Provider<SetKeepDefaultPrinterConnected> setKeepDefaultPrinterConnectedProvider,
      Provider<SetKeepMultiPrinterConnected> setKeepMultiPrinterConnectedProvider,
      Provider<OpenPrinterConnection> openPrinterConnectionProvider,
      Provider<ClosePrinterConnection> closePrinterConnectionProvider) {
    // Argument order here matches the constructor's parameter order exactly.
    return new PrinterSettingViewModel_Factory(setDefaultPrinterProvider, setReceiptLanguageProvider, setMultiPrinterEnabledProvider, setMultiPrinterProvider, setPrinterPortProvider, setTCPPrinterIpAddressProvider, setPrinterSerialNumberProvider, setQRPrinterProvider, setQRPrinterIpAddressProvider, setQRPrinterPortProvider, setQRPrinterSerialNumberProvider, setQRPrintingEnabledProvider, getPrinterConfigurationProvider, resetBluetoothPairedPrinterNameAndAddressProvider, resetQRBluetoothPrinterNameAndAddressProvider, getLanguageProvider, setReceiptTypeProvider, setKeepDefaultPrinterConnectedProvider, setKeepMultiPrinterConnectedProvider, openPrinterConnectionProvider, closePrinterConnectionProvider);
  }

  /**
   * Builds a view model from use cases that are already resolved, so callers holding the objects
   * themselves can skip the providers. get routes through here, so both paths share one
   * constructor call.
   */
  public static PrinterSettingViewModel newInstance(SetDefaultPrinter setDefaultPrinter,
      SetReceiptLanguage setReceiptLanguage, SetMultiPrinterEnabled setMultiPrinterEnabled,
      SetMultiPrinter setMultiPrinter, SetPrinterPort setPrinterPort,
      SetTCPPrinterIpAddress setTCPPrinterIpAddress, SetPrinterSerialNumber setPrinterSerialNumber,
      SetQRPrinter setQRPrinter, SetQRPrinterIpAddress setQRPrinterIpAddress,
      SetQRPrinterPort setQRPrinterPort, SetQRPrinterSerialNumber setQRPrinterSerialNumber,
      SetQRPrintingEnabled setQRPrintingEnabled, GetPrinterConfiguration getPrinterConfiguration,
      ResetBluetoothPairedPrinterNameAndAddress resetBluetoothPairedPrinterNameAndAddress,
      ResetQRBluetoothPrinterNameAndAddress resetQRBluetoothPrinterNameAndAddress,
      GetLanguage getLanguage, SetReceiptType setReceiptType,
      SetKeepDefaultPrinterConnected setKeepDefaultPrinterConnected,
      SetKeepMultiPrinterConnected setKeepMultiPrinterConnected,
      OpenPrinterConnection openPrinterConnection, ClosePrinterConnection closePrinterConnection) {
    // Passes every use case straight to the view model's constructor in declared order; nothing is
    // wrapped or null-checked on the way.
    return new PrinterSettingViewModel(setDefaultPrinter, setReceiptLanguage, setMultiPrinterEnabled, setMultiPrinter, setPrinterPort, setTCPPrinterIpAddress, setPrinterSerialNumber, setQRPrinter, setQRPrinterIpAddress, setQRPrinterPort, setQRPrinterSerialNumber, setQRPrintingEnabled, getPrinterConfiguration, resetBluetoothPairedPrinterNameAndAddress, resetQRBluetoothPrinterNameAndAddress, getLanguage, setReceiptType, setKeepDefaultPrinterConnected, setKeepMultiPrinterConnected, openPrinterConnection, closePrinterConnection);
  }
}
