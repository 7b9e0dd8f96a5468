/*
 * Adapts the payment method DAO to the domain repository interface by converting domain payment
 * methods to database entities on write and back on read. It keeps no state of its own.
 */
package com.zenmetec.console.payment.data.repository

import com.zenmetec.console.payment.data.db.PaymentMethodDao
import com.zenmetec.console.payment.data.mapper.toEntity
import com.zenmetec.console.payment.data.mapper.toPaymentMethod
import com.zenmetec.console.payment.domain.model.OnlinePaymentMethod
import com.zenmetec.console.payment.domain.repository.PaymentMethodRepository

import javax.inject.Inject

class PaymentMethodRepositoryImpl @Inject constructor(
    private val paymentMethodDao: PaymentMethodDao
) : PaymentMethodRepository {

    override suspend fun deleteAndSavePaymentMethods(onlinePaymentMethods: List<OnlinePaymentMethod>) {
        // Deleting and inserting happen in one DAO call, so callers do not need to remove the old
        // methods before saving the new ones.
        paymentMethodDao.deleteAndInsertPaymentMethods(onlinePaymentMethods.toEntity())
    }

    override suspend fun getPaymentMethods(): List<OnlinePaymentMethod> {
        return paymentMethodDao.getPaymentMethods().toPaymentMethod()
    }

    override suspend fun removeAllPaymentMethods() {
        paymentMethodDao.removeAllPaymentMethods()
    }

}
