/*
 * Holds the single navigation action from the Smartpay settings screen to the settings graph,
 * reached through the companion object because the constructor is private.
 */
package com.zenmetec.console.qr.presentation.pages.smartpay

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.zenmetec.tabsquareprinterconsole.R

public class SmartpaySettingsFragmentDirections private constructor() {
  public companion object {
    public fun actionSmartpaySettingsToNavGraphSettings(): NavDirections =
        ActionOnlyNavDirections(R.id.action_smartpaySettings_to_nav_graph_settings)
  }
}
