/*
 * Decides whether to ask the fragment's view model for data. Page 0 is tied to the payment list
 * and page 1 to the QR list.
 */
package com.zenmetec.console.qr.presentation.pages.history

import com.zenmetec.console.payment.domain.model.PaymentTransactionItems
import com.zenmetec.console.qr.presentation.pages.history.viewobject.HistoryQr
import kotlinx.coroutines.CoroutineScope

// Loads the current page's data only when that page has nothing yet.
internal class PagesLoadTask(
  private val currentPage: Int,
  private val paymentList: List<PaymentTransactionItems>,
  private val fragment: HistoryQrListFragment,
  private val qrList: List<HistoryQr>,
) : suspend (CoroutineScope) -> Unit {

  /**
   * Any other page number, or a page whose list already has entries, makes no call.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    if (currentPage == 0 && paymentList.isEmpty()) {
      fragment.viewModel.loadData(currentPage)
    } else if (currentPage == 1 && qrList.isEmpty()) {
      fragment.viewModel.loadData(currentPage)
    }
  }
}
