/*
 * Assembles GetConsoleFeatureConfiguration for Dagger from four dependencies: the food court,
 * smart connect and printer console repositories plus the GetBackFillConfig use case. Each is held
 * as a provider, resolved only inside get(), and passed in a fixed order to newInstance, which
 * calls the constructor.
 */
package com.zenmetec.console.setting.domain.usecases.consolefeature;

import com.zenmetec.console.setting.domain.repository.FoodCourtRepository;
import com.zenmetec.console.setting.domain.repository.PrinterConsoleRepository;
import com.zenmetec.console.setting.domain.repository.SmartConnectRepository;
import com.zenmetec.console.setting.domain.usecases.GetBackFillConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetConsoleFeatureConfiguration_Factory implements Factory<GetConsoleFeatureConfiguration> {
  private final Provider<FoodCourtRepository> foodCourtRepositoryProvider;

  private final Provider<SmartConnectRepository> smartConnectRepositoryProvider;

  private final Provider<PrinterConsoleRepository> consoleRepositoryProvider;

  private final Provider<GetBackFillConfig> getBackFillConfigProvider;

  /**
   * Stores the four providers without resolving them, so constructing the factory triggers no
   * dependency lookups.
   */
  public GetConsoleFeatureConfiguration_Factory(
      Provider<FoodCourtRepository> foodCourtRepositoryProvider,
      Provider<SmartConnectRepository> smartConnectRepositoryProvider,
      Provider<PrinterConsoleRepository> consoleRepositoryProvider,
      Provider<GetBackFillConfig> getBackFillConfigProvider) {
    this.foodCourtRepositoryProvider = foodCourtRepositoryProvider;
    this.smartConnectRepositoryProvider = smartConnectRepositoryProvider;
    this.consoleRepositoryProvider = consoleRepositoryProvider;
    this.getBackFillConfigProvider = getBackFillConfigProvider;
  }

  @Override
  public GetConsoleFeatureConfiguration get() {
    // Java evaluates the arguments left to right, so the providers are queried in the order food
    // court, smart connect, console, backfill, and any side effects of those lookups follow that
    // order; a new use case is built per call.
    return newInstance(foodCourtRepositoryProvider.get(), smartConnectRepositoryProvider.get(), consoleRepositoryProvider.get(), getBackFillConfigProvider.get());
  }

  public static GetConsoleFeatureConfiguration_Factory create(
      Provider<FoodCourtRepository> foodCourtRepositoryProvider,
      Provider<SmartConnectRepository> smartConnectRepositoryProvider,
      Provider<PrinterConsoleRepository> consoleRepositoryProvider,
      Provider<GetBackFillConfig> getBackFillConfigProvider) {
    return new GetConsoleFeatureConfiguration_Factory(foodCourtRepositoryProvider, smartConnectRepositoryProvider, consoleRepositoryProvider, getBackFillConfigProvider);
  }

  /**
   * The four parameter types all differ, so passing the arguments in the wrong order fails to
   * compile rather than mixing up dependencies.
   */
  public static GetConsoleFeatureConfiguration newInstance(FoodCourtRepository foodCourtRepository,
      SmartConnectRepository smartConnectRepository, PrinterConsoleRepository consoleRepository,
      GetBackFillConfig getBackFillConfig) {
    return new GetConsoleFeatureConfiguration(foodCourtRepository, smartConnectRepository, consoleRepository, getBackFillConfig);
  }
}
