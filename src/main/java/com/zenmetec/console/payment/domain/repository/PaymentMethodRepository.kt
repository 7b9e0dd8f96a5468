/*
 * Declares suspending storage for saved online payment methods: read the full list, replace it
 * wholesale, or clear it.
 */
package com.zenmetec.console.payment.domain.repository

import com.zenmetec.console.payment.domain.model.OnlinePaymentMethod

interface PaymentMethodRepository {
    suspend fun getPaymentMethods(): List<OnlinePaymentMethod>
    suspend fun deleteAndSavePaymentMethods(onlinePaymentMethods: List<OnlinePaymentMethod>)
    suspend fun removeAllPaymentMethods()
}
