/*
 * Wraps a ReportConfig with a flag saying whether it has been updated.
 */
package com.zenmetec.console.report.presentation.ui.viewobjects

import com.zenmetec.console.report.domain.model.ReportConfig

data class ReportConfigState(val config: ReportConfig, val isUpdated: Boolean)
