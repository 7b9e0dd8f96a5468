/*
 * Adapts QrConfigMapper.map into a plain function from config DTOs to QrConfigData through a
 * reference bound to the given mapper instance.
 */
package com.zenmetec.console.qr.data.repository

import com.zenmetec.console.qr.data.dto.response.QrConfigDTO
import com.zenmetec.console.qr.data.mapper.QrConfigMapper
import com.zenmetec.console.qr.domain.model.QrConfigData

internal fun qrConfigMapping(mapper: QrConfigMapper): (List<QrConfigDTO>) -> List<QrConfigData> = mapper::map
