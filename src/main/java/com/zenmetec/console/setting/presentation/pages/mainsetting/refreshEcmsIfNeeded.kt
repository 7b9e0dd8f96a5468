/*
 * When refreshEcms holds true, shows a neutral snackbar and then asks the view model to update the
 * merchant configuration; false does nothing.
 */
package com.zenmetec.console.setting.presentation.pages.mainsetting

import androidx.compose.runtime.State

import com.zenmetec.android.ui.R as UiR
import com.zenmetec.console.weblate.R as WeblateR

internal suspend fun SettingFragment.refreshEcmsIfNeeded(refreshEcms: State<Boolean>) {
    if (refreshEcms.value) {
        showSnackBarNotification(
            UiR.color.colorNeutral80,
            getString(WeblateR.string.settings_refreshing_ecms),
            requireContext(),
        )

        viewModel.updateMerchantConfiguration()
    }
}
