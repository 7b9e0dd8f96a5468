/*
 * Builds a deferred call that sends the request's QR code list to QrApi.createQrCodes for the
 * current merchant. The caller runs it later with a QrApi instance.
 */
package com.zenmetec.console.qr.data.repository

import com.zenmetec.console.core.networking.ResponseDTO
import com.zenmetec.console.qr.data.dto.request.CreateQrRequest
import com.zenmetec.console.qr.data.dto.response.QrDataDTO
import com.zenmetec.console.qr.data.service.QrApi

/**
 * getMerchantKey runs inside the lambda, so the key is read each time the call executes, not when
 * it is built.
 */
internal fun QrRepositoryImpl.createQrCodesCall(qrCodeRequest: CreateQrRequest): suspend (QrApi) -> ResponseDTO<List<QrDataDTO>> = { api: QrApi ->
    val list = qrCodeRequest.qrCodes
    val merchantKey = getMerchantKey()
    api.createQrCodes(list, merchantKey)
}
