/*
 * Renders the empty-state view as a lazy list item, using the transaction-history title and
 * subtitle strings.
 */
package com.zenmetec.console.qr.presentation.pages.history

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.zenmetec.console.weblate.R

internal class PagesEmptyTransactionItem(private val fragment: HistoryQrListFragment) :
  @Composable (LazyItemScope) -> Unit {

  @Composable
  override fun invoke(item: LazyItemScope) {
    // EmptyView resolves against the fragment as receiver.
    fragment.apply {
      EmptyView(R.string.history_transaction_empty_title, R.string.history_transaction_empty_subtitle)
    }
  }
}
