/*
 * Declares the Retrofit endpoints that register a device, unregister it and change its status.
 * Each one is a suspend POST that sends a request DTO as its body. Each reply is wrapped in
 * ResponseDTO.
 */
package com.zenmetec.console.deviceManagement.data.service

import com.zenmetec.console.core.networking.ResponseDTO
import com.zenmetec.console.deviceManagement.data.dto.request.RegisterDeviceRequestDto
import com.zenmetec.console.deviceManagement.data.dto.request.UnregisterDeviceRequestDto
import com.zenmetec.console.deviceManagement.data.dto.request.UpdateStatusRequestDto
import com.zenmetec.console.deviceManagement.data.dto.response.RegistrationDetailDto
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface DeviceManagementApi {
    /**
     * Every call here carries the Require-Authentication header. Registration answers with a list
     * of registration details rather than a single one.
     */
    @Headers(value = ["Require-Authentication: true"])
    @POST("pc-backend/devices/create")
    suspend fun registerDevice(@Body registerDeviceRequestDto: RegisterDeviceRequestDto): ResponseDTO<List<RegistrationDetailDto>>

    @Headers(value = ["Require-Authentication: true"])
    @POST("pc-backend/devices/unreg")
    suspend fun unregisterDevice(@Body unregisterDeviceRequestDto: UnregisterDeviceRequestDto): ResponseDTO<String>

    /**
     * The status argument is filled in as the last path segment, so each status value posts to its
     * own endpoint.
     */
    @Headers(value = ["Require-Authentication: true"])
    @POST("pc-backend/devices/{status}")
    suspend fun updateStatus(@Path("status") status:String, @Body updateStatusRequestDto: UpdateStatusRequestDto): ResponseDTO<String>
}
