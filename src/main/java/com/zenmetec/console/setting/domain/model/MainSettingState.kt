/*
 * Groups the main settings values (language, merchant key, terminal, region, links, menu-hiding
 * flags) into one immutable value.
 */
package com.zenmetec.console.setting.domain.model

import com.zenmetec.console.core.constant.Region

/**
 * Update by copy(); data class equality compares all fields.
 */
data class MainSettingState(
    val currentLanguage: String,
    val merchantKey: String,
    val terminalId: String,
    val region: Region,
    val foodPandaUrl: String,
    val isShouldHideReportMenu: Boolean,
    val isShouldHideQrMenu: Boolean,
    val isKDSMode: Boolean,
    val isShouldHideEnvMenu: Boolean,
    val opsSupport: String
)
