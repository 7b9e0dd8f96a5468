/*
 * Builds FoodCourtOptionViewModel instances for Dagger. The GetFoodCourtCategories and
 * GetFoodCourtId providers are captured once, and each get() call draws one value from each. It
 * passes them, categories first, to the view model constructor through newInstance.
 */
package com.zenmetec.console.setting.presentation.pages.consolefeature.bottomsheets.foodcourtcategories;

import com.zenmetec.console.setting.domain.usecases.GetFoodCourtId;
import com.zenmetec.console.setting.domain.usecases.consolefeature.GetFoodCourtCategories;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FoodCourtOptionViewModel_Factory implements Factory<FoodCourtOptionViewModel> {
  private final Provider<GetFoodCourtCategories> getFoodCourtCategoriesProvider;

  private final Provider<GetFoodCourtId> getFoodCourtIdProvider;

  public FoodCourtOptionViewModel_Factory(
      Provider<GetFoodCourtCategories> getFoodCourtCategoriesProvider,
      Provider<GetFoodCourtId> getFoodCourtIdProvider) {
    this.getFoodCourtCategoriesProvider = getFoodCourtCategoriesProvider;
    this.getFoodCourtIdProvider = getFoodCourtIdProvider;
  }

  @Override
  public FoodCourtOptionViewModel get() {
    // Both providers are queried on every call, so sharing of the use cases across view models is
    // decided by their bindings, not here.
    return newInstance(getFoodCourtCategoriesProvider.get(), getFoodCourtIdProvider.get());
  }

  public static FoodCourtOptionViewModel_Factory create(
      Provider<GetFoodCourtCategories> getFoodCourtCategoriesProvider,
      Provider<GetFoodCourtId> getFoodCourtIdProvider) {
    return new FoodCourtOptionViewModel_Factory(getFoodCourtCategoriesProvider, getFoodCourtIdProvider);
  }

  // Static path that builds the view model directly from already-resolved use cases, with no
  // providers involved.
  public static FoodCourtOptionViewModel newInstance(GetFoodCourtCategories getFoodCourtCategories,
      GetFoodCourtId getFoodCourtId) {
    return new FoodCourtOptionViewModel(getFoodCourtCategories, getFoodCourtId);
  }
}
