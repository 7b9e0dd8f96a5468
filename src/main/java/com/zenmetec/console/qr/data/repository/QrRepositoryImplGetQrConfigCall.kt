/*
 * Builds a deferred call to QrApi.getQrConfig. It uses whatever key getMerchantKey returns at the
 * moment the lambda is invoked.
 */
package com.zenmetec.console.qr.data.repository

import com.zenmetec.console.core.networking.ResponseDTO
import com.zenmetec.console.qr.data.dto.response.QrConfigDTO
import com.zenmetec.console.qr.data.service.QrApi

internal fun QrRepositoryImpl.getQrConfigCall(): suspend (QrApi) -> ResponseDTO<List<QrConfigDTO>> = { api: QrApi ->
    val merchantKey = getMerchantKey()
    api.getQrConfig(merchantKey)
}
