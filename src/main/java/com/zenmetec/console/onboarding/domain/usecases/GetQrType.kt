/*
 * Loads the stored QR type code from the onboarding repository and converts it into a QrType value
 * for callers.
 */
package com.zenmetec.console.onboarding.domain.usecases

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.model.QrType
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.onboarding.domain.repository.OnBoardingRepository
import javax.inject.Inject

class GetQrType @Inject constructor(private val repository: OnBoardingRepository) :
    SuspensionUseCase<Unit, QrType>() {
    override suspend fun build(param: Unit): DataResult<QrType> {
        // The repository value is converted with toInt before QrType.fromCode maps that code to a
        // type.
        return DataResult.Success(QrType.fromCode(repository.getQrType().toInt()))
    }
}
