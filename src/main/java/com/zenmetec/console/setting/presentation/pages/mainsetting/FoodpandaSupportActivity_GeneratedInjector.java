/*
 * Declares how an injection component fills the support activity's injected fields.
 */
package com.zenmetec.console.setting.presentation.pages.mainsetting;

public interface FoodpandaSupportActivity_GeneratedInjector {
  void injectFoodpandaSupportActivity(FoodpandaSupportActivity foodpandaSupportActivity);
}
