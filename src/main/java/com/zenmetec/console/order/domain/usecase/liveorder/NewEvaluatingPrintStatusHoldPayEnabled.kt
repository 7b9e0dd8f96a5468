/*
 * Suspends to read whether hold pay is enabled from configRepository.
 */
package com.zenmetec.console.order.domain.usecase.liveorder

internal suspend fun NewEvaluatingPrintStatus.isHoldPayEnabledDeferred(): Boolean =
  configRepository.isHoldPayEnabled()
