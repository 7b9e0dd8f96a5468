/*
 * Logs a user in to the backend through ApiDataSource and turns the reply into LoginData with
 * LoginDataMapper.mapResponse.
 */
package com.zenmetec.console.onboarding.data.repository

import com.zenmetec.console.core.networking.ApiDataSource
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.onboarding.data.dto.request.LoginRequest
import com.zenmetec.console.onboarding.data.mapper.LoginDataMapper
import com.zenmetec.console.onboarding.data.service.ApiNetwork
import com.zenmetec.console.onboarding.domain.model.LoginData
import com.zenmetec.console.onboarding.domain.repository.OnBoardingPcRepository

import javax.inject.Inject

class OnBoardingPcBackendImpl @Inject constructor(
    private val dataSource: ApiDataSource<ApiNetwork>
) : OnBoardingPcRepository {
    override suspend fun loginPCBackend(email: String?, password: String?): DataResult<LoginData> {
        // The lambda builds a LoginRequest from the email and password, either of which may be
        // null, and calls loginBackend. The result of safelyGetDataWithParentResponse is returned
        // unchanged.
        return dataSource.safelyGetDataWithParentResponse(
            {
                loginBackend(loginRequest = LoginRequest(email, password))
            }, LoginDataMapper::mapResponse
        )
    }

}
