/*
 * When invoked as a suspend operator, calls deleteAllPartnerData on the repository's DAO.
 */
package com.zenmetec.console.pauseorder.data.repository

internal class ResetPauseOrdersDbJob(private val repository: PauseOrdersRepositoryImpl) {
    suspend operator fun invoke() {
        repository.dao.deleteAllPartnerData()
    }
}
