/*
 * Reads the stored environment code, defaulting to 0, resolves it through Environment.getFromCode,
 * and returns the constant's name with its first character title-cased as DataResult.Success.
 */
package com.zenmetec.console.core.usecase

import com.zenmetec.console.core.constant.Environment
import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import javax.inject.Inject

class GetAppEnvironment @Inject constructor(
    private val config: ConfigDataStore
) : SuspensionUseCase<Unit, String>() {

    override suspend fun build(param: Unit): DataResult<String> {
        val appEnvironment = Environment.getFromCode(
            config.getValue(PrefKey.Device.keyEnvironmentMode, 0)
        ).name.capitalize()

        return DataResult.Success(appEnvironment)
    }

    /**
     * Only the first character can change, so an input like "dev" becomes "Dev", while "DEV" and
     * an empty string are returned unchanged.
     */
    private fun String.capitalize() =
        this.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase() else it.toString()
        }
}
