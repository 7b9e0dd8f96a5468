/*
 * Supplies UpdateStock objects that depend on a MenuRepository. get() requests the repository from
 * menuRepositoryProvider at call time and passes it to newInstance, which calls the UpdateStock
 * constructor; the factory itself only stores the provider.
 */
package com.zenmetec.console.menu.domain.usecase;

import com.zenmetec.console.menu.domain.repository.MenuRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateStock_Factory implements Factory<UpdateStock> {
  private final Provider<MenuRepository> menuRepositoryProvider;

  public UpdateStock_Factory(Provider<MenuRepository> menuRepositoryProvider) {
    this.menuRepositoryProvider = menuRepositoryProvider;
  }

  @Override
  public UpdateStock get() {
    return newInstance(menuRepositoryProvider.get());
  }

  public static UpdateStock_Factory create(Provider<MenuRepository> menuRepositoryProvider) {
    return new UpdateStock_Factory(menuRepositoryProvider);
  }

  // Public and static so a repository already at hand can build UpdateStock directly, skipping the
  // provider.
  public static UpdateStock newInstance(MenuRepository menuRepository) {
    return new UpdateStock(menuRepository);
  }
}
