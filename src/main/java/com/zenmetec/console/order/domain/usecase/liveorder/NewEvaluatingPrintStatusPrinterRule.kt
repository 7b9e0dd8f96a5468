/*
 * Suspends to fetch the current PrintingConfig from configRepository and returns it as is.
 */
package com.zenmetec.console.order.domain.usecase.liveorder

import com.zenmetec.console.order.domain.model.PrintingConfig

internal suspend fun NewEvaluatingPrintStatus.printerRuleDeferred():
  PrintingConfig
= configRepository.getPrintingConfig()
