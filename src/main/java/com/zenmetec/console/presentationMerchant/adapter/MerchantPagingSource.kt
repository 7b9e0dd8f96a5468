/*
 * Pages transaction orders for a list adapter. Each load turns the page key into offsets, writes
 * them into the shared OrderDetailBody, and fetches one page through the use case. It then picks
 * the advance list, the normal list or both by scope, and maps the items to view rows. Rows are
 * grouped into Today, Yesterday and per-date sections. A title row is added only when the
 * adapter's current snapshot lacks that title, so a section keeps a single title across pages.
 */
package com.zenmetec.console.presentationMerchant.adapter

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zenmetec.android.ui.utils.toDateString
import com.zenmetec.console.core.domain.base.PagingParam
import com.zenmetec.console.core.util.toDate
import com.zenmetec.console.domainMerchant.model.request.OrderDetailBody
import com.zenmetec.console.domainMerchant.model.responce.TransactionDetailsItem
import com.zenmetec.console.domainMerchant.useCases.TransactionDetailsUseCase
import com.zenmetec.console.presentationMerchant.util.checkToday
import com.zenmetec.console.presentationMerchant.util.checkYesterday
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class MerchantPagingSource @AssistedInject constructor(
  private val transactionDetailsUseCase: TransactionDetailsUseCase,
  @Assisted("checkIsAdvance") private val scope: Int,
  @Assisted("orderDetailBody") private val body: OrderDetailBody,
  @Assisted("adapter") private val onAdapter: TransactionDetailsAdapter,
  @Assisted("ifNoData") private val ifNoData: (Boolean) -> Unit = {},
) : PagingSource<Int, TransactionOrdersItems>() {

  // Recovers the page nearest the anchor as prevKey + 1, or as nextKey - 1 for the first page;
  // returns null when there is no anchor.
  override fun getRefreshKey(state: PagingState<Int, TransactionOrdersItems>): Int? {
    return state.anchorPosition?.let { anchorPosition ->
      state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
        ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
    }
  }

  override suspend fun load(
    params: LoadParams<Int>,
  ): LoadResult<Int, TransactionOrdersItems> = try {
    val nextPage = params.key ?: 0

    // With LIMIT 20, page 0 gives 0 for both values, page 1 gives offset 20 and paramValue 21, and
    // page 2 gives 40 and 41, so the use-case offset and body.offset differ by one.
    val offset = if (nextPage == 0) 0 else LIMIT + (LIMIT * (nextPage - 1))
    val paramValue = if (nextPage == 0) 0 else LIMIT + 1 + (LIMIT * (nextPage - 1))

    body.offset = paramValue.toLong()
    body.limit = LIMIT

    // Any exception thrown while fetching or mapping is returned as LoadResult.Error by the catch
    // below.
    transactionDetailsUseCase.execute(
      PagingParam(
        params = offset.toLong(),
        mLimit = LIMIT,
        orderDetailBody = body
      )
    ).first().let { r ->
      val list = when (scope) {
        // Scope 1 keeps advance only and 2 keeps normal only; any other value concatenates normal
        // then advance.
        1 -> {
          // advance
          r.transactionListAdvance
        }

        2 -> {
          // normal
          r.transactionListNormal
        }

        else -> {
          // all
          r.transactionListNormal + r.transactionListAdvance
        }
      }

      val view = mapToViewObject(list)

      // Called on every load, with true only when the first page yields no rows.
      ifNoData(view.isEmpty() && nextPage == 0)

      // The next key depends on the raw list, so a short but non-empty page still asks for another
      // page; only an empty one ends paging.
      PagingSource.LoadResult.Page(
        data = view,
        prevKey = if (nextPage == 0) null else nextPage - 1,
        nextKey = if (list.isNotEmpty()) nextPage + 1 else null
      )
    }
  } catch (e: Exception) {
    PagingSource.LoadResult.Error(e)
  }

  private fun mapToViewObject(list: List<TransactionDetailsItem>): List<TransactionOrdersItems> {
    return list.map { d ->
      TransactionOrdersItems.Transactions(
        orderId = d.orderId,
        orderStatus = d.orderStatus,
        itemVoid = d.isVoid,
        orderType = d.orderType,
        appType = d.appType,
        source = d.source,
        totalPayment = d.totalPayment,
        orderTime = d.orderTime,
        queueNo = d.queueNo,
        paymentType = d.paymentType)
    }.categorizedWithTimeline()
  }

  private fun List<TransactionOrdersItems.Transactions>.categorizedWithTimeline(): List<TransactionOrdersItems> {
    val todayTimeline = getTodayTimeline()
    val yesterdayTimeline = getYesterdayTimeline()

    val allTimeline = todayTimeline + yesterdayTimeline
    // Today rows come first, then yesterday, then the other dates; items already placed are
    // removed from the rest by equality.
    val finalList = allTimeline + getOthersTimeLine(excludedList = allTimeline)

    return finalList
  }

  private fun List<TransactionOrdersItems.Transactions>.getTodayTimeline(): List<TransactionOrdersItems> {
    val todayList = this.filter { checkToday(it.orderTime) }
    // Reads already-loaded rows, so if Today was titled on an earlier page, later today rows are
    // added without a title.
    val todayListTitle: TransactionOrdersItems? =
      onAdapter.snapshot().items.firstOrNull { s -> s == TransactionOrdersItems.Title("Today") }

    return if (todayList.isNotEmpty() && todayListTitle == null) {
      listOf(TransactionOrdersItems.Title("Today")) + todayList
    } else todayList
  }

  private fun List<TransactionOrdersItems.Transactions>.getYesterdayTimeline(): List<TransactionOrdersItems> {
    val yesterdayList = this.filter { checkYesterday(it.orderTime) }
    val yesterdayListTitle: TransactionOrdersItems? =
      onAdapter.snapshot().items.firstOrNull { s -> s == TransactionOrdersItems.Title("Yesterday") }

    // Same rule as Today, keyed on the "Yesterday" title.
    return if (yesterdayList.isNotEmpty() && yesterdayListTitle == null) {
      listOf(TransactionOrdersItems.Title("Yesterday")) + yesterdayList
    } else yesterdayList
  }

  private fun List<TransactionOrdersItems.Transactions>.getOthersTimeLine(excludedList: List<TransactionOrdersItems>): List<TransactionOrdersItems> {
    // filter out today and yesterday list
    return this.filterNot { excludedList.contains(it) }
      // group list by date
      .groupBy { item -> item.orderTime?.toDate()?.toDateString() }
      // convert grouped entries to list
      .map { entry ->
        val dateKey = entry.key ?: return@map entry.value
        // check exist title in current list
        val firstTitle =
          onAdapter.snapshot().items.firstOrNull { s -> s == TransactionOrdersItems.Title(dateKey) }
        // A date title is added only once across pages, judged by the adapter snapshot.
        if (firstTitle == null) {
          // add title to first item cuz title not exist yet
          listOf(TransactionOrdersItems.Title(dateKey)) + entry.value
        } else {
          // title alr exist
          entry.value
        }
      }
      .flatten()
  }

  // Runtime values are matched to the constructor by the @Assisted names, so they must stay
  // identical on both sides.
  @AssistedFactory
  interface Factory {
    fun createFactory(
      @Assisted("checkIsAdvance") scope: Int,
      @Assisted("orderDetailBody") body: OrderDetailBody,
      @Assisted("adapter") onAdapter: TransactionDetailsAdapter,
      @Assisted("ifNoData") ifNoData: (Boolean) -> Unit = {},
    ): MerchantPagingSource
  }

  // Page size, used both for the offsets and as the body limit.
  private val LIMIT = 20
}
