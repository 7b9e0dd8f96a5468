/*
 * Supplies SearchDish objects that work against a MenuRepository. get() looks up the repository
 * from menuRepositoryProvider when called and passes it to newInstance, which runs the SearchDish
 * constructor.
 */
package com.zenmetec.console.menu.domain.usecase;

import com.zenmetec.console.menu.domain.repository.MenuRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchDish_Factory implements Factory<SearchDish> {
  private final Provider<MenuRepository> menuRepositoryProvider;

  public SearchDish_Factory(Provider<MenuRepository> menuRepositoryProvider) {
    this.menuRepositoryProvider = menuRepositoryProvider;
  }

  @Override
  public SearchDish get() {
    // A new SearchDish is made on every call; only the repository may be shared, depending on the
    // provider.
    return newInstance(menuRepositoryProvider.get());
  }

  public static SearchDish_Factory create(Provider<MenuRepository> menuRepositoryProvider) {
    return new SearchDish_Factory(menuRepositoryProvider);
  }

  public static SearchDish newInstance(MenuRepository menuRepository) {
    return new SearchDish(menuRepository);
  }
}
