/*
 * Turns ResponseDTO envelopes into CallResponse objects by copying message, status and timestamp.
 * mapOtpDTO leaves out the envelope's payload, while mapVoidDTO also passes the list of
 * VoidResponse through as data.
 */
package com.zenmetec.console.refundOrVoid.data.mapper

import com.zenmetec.console.core.networking.ResponseDTO
import com.zenmetec.console.refundOrVoid.domain.model.response.CallResponse
import com.zenmetec.console.refundOrVoid.domain.model.response.VoidResponse

object RefundVoidMapper {

    fun mapOtpDTO(data: ResponseDTO<CallResponse>) : CallResponse{
        return with(data){
            CallResponse(
                message = message,
                status = status,
                timestamp = timestamp
            )
        }
    }

    /**
     * Inside with, a plain data would resolve to the parameter (the whole envelope), so this.data
     * is used to select the payload list.
     */
    fun mapVoidDTO(data: ResponseDTO<List<VoidResponse>>) : CallResponse{
        return with(data){
            CallResponse(
                message = message,
                status = status,
                timestamp = timestamp,
                data = this.data
            )
        }
    }
}
