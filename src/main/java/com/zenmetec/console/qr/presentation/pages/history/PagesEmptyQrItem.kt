/*
 * Renders the empty-state view as a lazy list item, using the QR-history title and subtitle
 * strings.
 */
package com.zenmetec.console.qr.presentation.pages.history

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.zenmetec.console.weblate.R

internal class PagesEmptyQrItem(private val fragment: HistoryQrListFragment) :
  @Composable (LazyItemScope) -> Unit {

  @Composable
  override fun invoke(item: LazyItemScope) {
    // EmptyView resolves against the fragment as receiver.
    fragment.apply {
      EmptyView(R.string.history_qr_empty_title, R.string.history_qr_empty_subtitle)
    }
  }
}
