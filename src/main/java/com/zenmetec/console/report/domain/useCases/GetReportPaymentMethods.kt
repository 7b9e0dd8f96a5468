/*
 * Turns the payment method categories from the payment repository into report-side models and
 * always wraps the list in a success result. Each category and each of its nested payment types is
 * copied field by field, so the nesting and the order of items are kept.
 */
package com.zenmetec.console.report.domain.useCases

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.payment.domain.repository.PaymentMethodRepository
import com.zenmetec.console.report.domain.model.PaymentType
import com.zenmetec.console.report.domain.model.ReportPaymentMethod
import javax.inject.Inject

class GetReportPaymentMethods @Inject constructor(
    private val paymentsRepository: PaymentMethodRepository,
) : SuspensionUseCase<Unit, List<ReportPaymentMethod>>() {
    override suspend fun build(param: Unit): DataResult<List<ReportPaymentMethod>> {
        // The repository returns plain data rather than a DataResult. Success is therefore built
        // here, and an empty list yields Success with an empty list.
        val data = paymentsRepository.getPaymentMethods()
        return DataResult.Success(data.map {
            // There is one ReportPaymentMethod per category. Its paymentType list is mapped from
            // the category's own types, so no type moves between categories.
            ReportPaymentMethod(
                categoryName = it.categoryName,
                categorySequence = it.categorySequence,
                paymentType = it.paymentType.map { pt ->
                    PaymentType(
                        id = pt.id,
                        paymentCategoryId = pt.paymentCategoryId,
                        paymentName = pt.paymentName,
                        paymentCode = pt.paymentCode,
                        paymentDisplayName = pt.paymentDisplayName,
                        imageUrl = pt.imageUrl,
                        paymentSequence = pt.paymentSequence,
                        active = pt.active,
                        deleted = pt.deleted
                    )
                }
            )
        })
    }
}
