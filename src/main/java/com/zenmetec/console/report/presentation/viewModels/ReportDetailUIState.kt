/*
 * Marks whether the report detail content is still loading or loaded.
 */
package com.zenmetec.console.report.presentation.viewModels

enum class ReportDetailUIState {
    Loading,
    Loaded,
}
