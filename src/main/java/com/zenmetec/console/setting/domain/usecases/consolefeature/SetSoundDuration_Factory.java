/*
 * Supplies SetSoundDuration use cases backed by a PrinterConsoleRepository. get() resolves the
 * repository provider and passes the result through newInstance to the constructor.
 */
package com.zenmetec.console.setting.domain.usecases.consolefeature;

import com.zenmetec.console.setting.domain.repository.PrinterConsoleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetSoundDuration_Factory implements Factory<SetSoundDuration> {
  private final Provider<PrinterConsoleRepository> repositoryProvider;

  public SetSoundDuration_Factory(Provider<PrinterConsoleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetSoundDuration get() {
    // Resolution and construction happen per call, so two get() calls produce two distinct use
    // case objects.
    return newInstance(repositoryProvider.get());
  }

  public static SetSoundDuration_Factory create(
      Provider<PrinterConsoleRepository> repositoryProvider) {
    return new SetSoundDuration_Factory(repositoryProvider);
  }

  public static SetSoundDuration newInstance(PrinterConsoleRepository repository) {
    return new SetSoundDuration(repository);
  }
}
