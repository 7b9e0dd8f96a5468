/*
 * Supplies GetDishData objects backed by a MenuRepository. get() asks menuRepositoryProvider for
 * the repository at call time and passes it to newInstance, which constructs the use case;
 * create() and the constructor just store the provider.
 */
package com.zenmetec.console.menu.domain.usecase;

import com.zenmetec.console.menu.domain.repository.MenuRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetDishData_Factory implements Factory<GetDishData> {
  private final Provider<MenuRepository> menuRepositoryProvider;

  public GetDishData_Factory(Provider<MenuRepository> menuRepositoryProvider) {
    this.menuRepositoryProvider = menuRepositoryProvider;
  }

  @Override
  public GetDishData get() {
    return newInstance(menuRepositoryProvider.get());
  }

  public static GetDishData_Factory create(Provider<MenuRepository> menuRepositoryProvider) {
    return new GetDishData_Factory(menuRepositoryProvider);
  }

  // Public and static so a repository already in hand can be used directly, skipping the provider.
  public static GetDishData newInstance(MenuRepository menuRepository) {
    return new GetDishData(menuRepository);
  }
}
