/*
 * Declares the one method through which an injection component fills the injected fields of a
 * FoodCourtCategorySelectorBottomSheet.
 */
package com.zenmetec.console.setting.presentation.pages.consolefeature.bottomsheets.foodcourtcategories;

public interface FoodCourtCategorySelectorBottomSheet_GeneratedInjector {
  void injectFoodCourtCategorySelectorBottomSheet(
      FoodCourtCategorySelectorBottomSheet foodCourtCategorySelectorBottomSheet);
}
