/*
 * Fills the repository field of an already built ZenmeTecHeaderInterceptor. It does this either
 * through a Provider held by an injector object or through the static helper that the factory
 * calls directly.
 */
package com.zenmetec.console.core.networking.interceptor;

import com.zenmetec.console.core.data.tokenize.TokenRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZenmeTecHeaderInterceptor_MembersInjector implements MembersInjector<ZenmeTecHeaderInterceptor> {
  private final Provider<TokenRepository> repositoryProvider;

  public ZenmeTecHeaderInterceptor_MembersInjector(Provider<TokenRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ZenmeTecHeaderInterceptor> create(
      Provider<TokenRepository> repositoryProvider) {
    return new ZenmeTecHeaderInterceptor_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(ZenmeTecHeaderInterceptor instance) {
    // Asks the provider for a repository on each call, then delegates to the static helper so both
    // paths set the field the same way.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(ZenmeTecHeaderInterceptor instance,
      TokenRepository repository) {
    instance.repository = repository;
  }
}
