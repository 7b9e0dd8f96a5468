/*
 * Pairs a title and a description, each held as an Int rather than as text.
 */
package com.zenmetec.console.report.presentation.ui.viewobjects

data class InfoData(val title: Int, val description: Int)
