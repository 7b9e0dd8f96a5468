/*
 * Stores the code of the Environment constant named by the input as the device environment mode,
 * after turning the input's first letter to title case.
 */
package com.zenmetec.console.core.usecase

import com.zenmetec.console.core.constant.Environment
import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import javax.inject.Inject

class UpdateAppEnvironment @Inject constructor(
    private val config: ConfigDataStore
) : SuspensionUseCase<String, Unit>() {
    override suspend fun build(param: String): DataResult<Unit> {
        // valueOf is case-sensitive after the first letter, so "abc" is looked up as "Abc". A name
        // that matches no constant throws IllegalArgumentException instead of returning a failed
        // result.
        config.setValue(PrefKey.Device.keyEnvironmentMode, Environment.valueOf(param.capitalize()).code)
        return DataResult.Success(Unit)
    }

    private fun String.capitalize(): String {
        return this.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase() else it.toString()
        }
    }
}
