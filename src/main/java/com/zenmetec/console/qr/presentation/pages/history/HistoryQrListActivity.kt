/*
 * Shows a paged list of QR history entries and switches to an empty-state view when nothing is
 * loaded. onCreate inflates the binding, builds the adapter and its load-state listener in
 * initView, then starts collecting paging data from the view model into that adapter. After each
 * load, the listener reads the adapter's item count to toggle the list, the empty group and the
 * background colour.
 */
package com.zenmetec.console.qr.presentation.pages.history

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.console.qr.presentation.R
import com.zenmetec.console.qr.presentation.databinding.ActivityHistoryQrBinding
import com.zenmetec.console.qr.presentation.pages.history.adapter.HistoryQrAdapter
import com.zenmetec.console.qr.presentation.pages.history.viewobject.HistoryQr
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HistoryQrListActivity : AppCompatActivity() {

  private val viewModel by viewModels<HistoryQrViewModel>()
  private var binding: ActivityHistoryQrBinding? = null
  private var historyQrAdapter: HistoryQrAdapter? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityHistoryQrBinding.inflate(layoutInflater)
    setContentView(binding?.root)

    binding?.let { initView(it) }
    // Must run after initView, because it only collects when the adapter already exists; if called
    // earlier, nothing would be launched.
    observeHistories()
  }

  private fun initView(binding: ActivityHistoryQrBinding) {
    historyQrAdapter = HistoryQrAdapter().also { adapter ->
      this.setUpListener(adapter)
    }

    binding.listHistory.apply {
      layoutManager = LinearLayoutManager(context)
      adapter = historyQrAdapter
    }

    binding.toolbarBack
      .setOnClickListener {
        finish()
      }
  }

  private fun setUpListener(adapter: PagingDataAdapter<HistoryQr, RecyclerView.ViewHolder>) {
    // The condition below holds whenever append is NotLoading, whether or not the end of
    // pagination was reached, so the view updates after every finished append.
    adapter.addLoadStateListener { loadState ->
      if (loadState.append is LoadState.NotLoading &&
        (loadState.append as LoadState.NotLoading).endOfPaginationReached ||
        loadState.append is LoadState.NotLoading
      ) {
        handleStateChangeView(adapter.itemCount)
      }
    }
  }

  private fun handleStateChangeView(qrSize: Int) {
    binding?.apply {
      // For example, 0 items shows the empty group on a white background, while 3 items shows the
      // list on the neutral background.
      emptyHistoryGroup.visibility = if (qrSize == 0) View.VISIBLE else View.GONE
      listHistory.visibility = if (qrSize > 0) View.VISIBLE else View.GONE
      if (qrSize > 0) {
        container.setBackgroundColor(
          resources.getColor(R.color.colorNeutral20, null)
        )
      } else {
        container.setBackgroundColor(
          resources.getColor(R.color.colorWhite, null)
        )
      }
    }
  }

  private fun observeHistories() {
    lifecycleScope.launch {
      // collectLatest cancels the previous submitData when newer paging data arrives, and
      // collection stops with the activity's lifecycle scope.
      historyQrAdapter?.let {
        // The view model gets a provider of this activity as its context
        viewModel.loadHistoryQr(it) { this@HistoryQrListActivity }.collectLatest { pagingData ->
          it.submitData(pagingData)
        }
      }
    }
  }

  override fun onDestroy() {
    historyQrAdapter = null
    super.onDestroy()
  }
}
