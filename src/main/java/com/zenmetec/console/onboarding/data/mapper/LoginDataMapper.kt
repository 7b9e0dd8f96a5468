/*
 * Turns a login response envelope into one LoginData by reading only the first entry of its list.
 * The two public mappers share the same fallbacks. They differ only in which response fields fill
 * customerKey and userToken.
 */
package com.zenmetec.console.onboarding.data.mapper

import com.zenmetec.console.core.networking.ResponseDTO
import com.zenmetec.console.onboarding.data.dto.response.LoginResponse
import com.zenmetec.console.onboarding.domain.model.LoginData

object LoginDataMapper {
    fun mapResponse(response: ResponseDTO<List<LoginResponse>>): LoginData =
        response.data.mapDTO()

    /**
     * A null list, an empty list or a null field falls back to 0, an empty string, or
     * Asia/Singapore for the time zone, so a LoginData is always built. Entries after index 0 are
     * ignored.
     */
    private fun List<LoginResponse>?.mapDTO(): LoginData =
        LoginData(
            id = this?.getOrNull(0)?.id ?: 0,
            organizationId = this?.getOrNull(0)?.organizationId ?: 0,
            email = this?.getOrNull(0)?.email ?: "",
            customerKey = this?.getOrNull(0)?.customerKey ?: "",
            userToken = this?.getOrNull(0)?.userToken ?: "",
            timeZone = this?.getOrNull(0)?.timeZone ?: "Asia/Singapore"
        )

    fun mapCmsResponse(response: ResponseDTO<List<LoginResponse>>): LoginData =
        response.data.mapCmsDTO()

    /**
     * Same fallbacks as mapDTO, but customerKey comes from merchantKey and userToken comes from
     * token.
     */
    private fun List<LoginResponse>?.mapCmsDTO(): LoginData =
        LoginData(
            id = this?.getOrNull(0)?.id ?: 0,
            organizationId = this?.getOrNull(0)?.organizationId ?: 0,
            email = this?.getOrNull(0)?.email ?: "",
            customerKey = this?.getOrNull(0)?.merchantKey ?: "",
            userToken = this?.getOrNull(0)?.token ?: "",
            timeZone = this?.getOrNull(0)?.timeZone ?: "Asia/Singapore"
        )

}
