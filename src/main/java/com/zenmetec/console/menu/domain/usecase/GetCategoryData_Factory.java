/*
 * Supplies GetCategoryData objects that depend on a MenuRepository. The repository is fetched from
 * menuRepositoryProvider only inside get(), not when the factory is created, and is then passed to
 * newInstance, which calls the GetCategoryData constructor.
 */
package com.zenmetec.console.menu.domain.usecase;

import com.zenmetec.console.menu.domain.repository.MenuRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCategoryData_Factory implements Factory<GetCategoryData> {
  private final Provider<MenuRepository> menuRepositoryProvider;

  public GetCategoryData_Factory(Provider<MenuRepository> menuRepositoryProvider) {
    this.menuRepositoryProvider = menuRepositoryProvider;
  }

  @Override
  public GetCategoryData get() {
    // Each call constructs a new GetCategoryData, even when the provider hands back the same
    // repository.
    return newInstance(menuRepositoryProvider.get());
  }

  public static GetCategoryData_Factory create(
      Provider<MenuRepository> menuRepositoryProvider) {
    return new GetCategoryData_Factory(menuRepositoryProvider);
  }

  public static GetCategoryData newInstance(MenuRepository menuRepository) {
    return new GetCategoryData(menuRepository);
  }
}
