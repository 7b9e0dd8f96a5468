/*
 * Declares the backend login call, which takes an email and password that may be null and returns
 * the login data wrapped in a DataResult.
 */
package com.zenmetec.console.onboarding.domain.repository

import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.onboarding.domain.model.LoginData

interface OnBoardingPcRepository {
    suspend fun loginPCBackend(email: String?, password: String?): DataResult<LoginData>
}
