/*
 * Serves a paged list of active QR codes for one table number and lets the screen select, delete
 * and reload them. loadQrOnTable builds a Pager whose factory creates a SearchResultPagingSource
 * and keeps it in pagingSource. refresh invalidates that kept source, so the flow must have been
 * collected before refresh or a successful delete calls it. deleteQr reports its outcome through
 * isDeleteSuccess or errorMessage.
 */
package com.zenmetec.console.qr.presentation.pages.tableview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import com.zenmetec.console.core.domain.base.PagingParam
import com.zenmetec.console.qr.domain.model.request.DeleteQrRequestData
import com.zenmetec.console.qr.domain.usecase.DeleteQrCode
import com.zenmetec.console.qr.domain.usecase.PagedSearchQrByTableNumber
import com.zenmetec.console.qr.presentation.pages.qrlistview.SearchResultPagingSource
import com.zenmetec.console.qr.presentation.pages.qrlistview.viewobject.ActiveQrData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ActiveQrOnTableViewModel @Inject constructor(
    private val searchQrByTableNumber: PagedSearchQrByTableNumber,
    private val deleteQrCode: DeleteQrCode,
) : ViewModel() {

    /**
     * Set by the Pager factory; each invalidation makes the Pager call the factory again,
     * replacing this with the new source.
     */
    private lateinit var pagingSource: PagingSource<PagingParam<String>, ActiveQrData>

    private val _selectedQRData = MutableLiveData<ActiveQrData>()
    val selectedQRData: LiveData<ActiveQrData> = _selectedQRData

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> = _errorMessage

    // Delete state
    private val _isDeleteSuccess = MutableLiveData<Boolean>()
    val isDeleteSuccess: LiveData<Boolean> = _isDeleteSuccess

    fun loadQrOnTable(tableNumber: String): Flow<PagingData<ActiveQrData>> =
        Pager(PagingConfig(pageSize = 20)) {
            SearchResultPagingSource(
                searchQrByTableNumber,
                tableNumber
            ).also {
                pagingSource = it
            }
        }.flow.cachedIn(viewModelScope)


    fun deleteQr(qrToken: String) {
        deleteQrCode.execute(
            viewModelScope,
            DeleteQrRequestData(qrToken),
            {
                _isDeleteSuccess.value = true
                // Invalidating reloads the list from the first page, so the deleted code drops
                // out.
                refresh()
            },
            {
                _errorMessage.value = it
            })
    }

    /**
     * Only stores the item; observers of selectedQRData receive it.
     */
    fun temporarySaveQrData(data: ActiveQrData) {
        _selectedQRData.value = data
    }

    fun refresh() {
        pagingSource.invalidate()
    }
}
