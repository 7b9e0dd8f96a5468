/*
 * Adapts QrTableMapper.mapToDomain into a function that turns table DTOs into QrTableData, bound
 * to the supplied mapper.
 */
package com.zenmetec.console.qr.data.repository

import com.zenmetec.console.qr.data.dto.response.QrTableDTO
import com.zenmetec.console.qr.data.mapper.QrTableMapper
import com.zenmetec.console.qr.domain.model.QrTableData

internal fun tableListMapping(mapper: QrTableMapper): (List<QrTableDTO>) -> List<QrTableData> = mapper::mapToDomain
