/*
 * Builds the outlet picker's option list and records the outlet the user picks. loadVirtualOutlets
 * first fetches the saved outlet name, and only its result callback starts the outlet-list fetch,
 * so the two use cases always run in that order. The list is mapped to OutletOption and then
 * wrapped in OptionItem for outletItems. setSelectedOutlet saves a VirtualOutlet and, once the
 * save reports back, posts the name to changedOutlet.
 */
package com.zenmetec.android.ui.bottomSheet.outletselector

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenmetec.android.ui.base.adapter.OptionItem
import com.zenmetec.console.core.domain.model.VirtualOutlet
import com.zenmetec.console.core.usecase.GetSelectedOutlet
import com.zenmetec.console.core.usecase.GetVirtualOutlets
import com.zenmetec.console.core.usecase.SaveSelectedOutlet
import javax.inject.Inject

class OutletViewModel @Inject constructor(
    private val getOutletItems : GetVirtualOutlets,
    private val getSelectedOutlet: GetSelectedOutlet,
    private val selectedOutlet : SaveSelectedOutlet) : ViewModel() {

    private val _outletItems = MutableLiveData<List<OptionItem>>()
    val outletItems : LiveData<List<OptionItem>> = _outletItems

    private val _changedOutlet = MutableLiveData<String>()
    val changedOutlet : LiveData<String> = _changedOutlet

    fun loadVirtualOutlets() {
        getSelectedOutlet.execute(viewModelScope, Unit, ::getOutletItem, {})
    }

    fun setSelectedOutlet(outlet:OutletOption){
        selectedOutlet.execute(viewModelScope, VirtualOutlet(outlet.outletMerchantKey,outlet.name), {
            _changedOutlet.value = outlet.name
        }, {})
    }

    /**
     * Called only as the success callback of GetSelectedOutlet; a null list from GetVirtualOutlets
     * publishes an empty list rather than null.
     */
    private fun getOutletItem(selectedOutlet : String){
        getOutletItems.execute(viewModelScope, Unit, {
            _outletItems.value = it?.let { list -> buildOptionItems(createPayload(list,selectedOutlet)) } ?: emptyList()
        }, {})
    }
    private fun buildOptionItems(options: List<OutletOption>): List<OptionItem> {
        return options.map {
            OptionItem(label = it.name, isActive = it.isActive, payload = it)
        }
    }

    /**
     * Marks an outlet active when its name equals the saved name, e.g. saved "Main" with outlets
     * named "Main" and null gives "Main" active and "" inactive; a missing name or merchant key
     * becomes "".
     */
    private fun createPayload(it: List<VirtualOutlet>, selectedOutlet: String?): List<OutletOption> {
        return it.map { outlet ->
            OutletOption(name = outlet.name?:"",outletMerchantKey = outlet.merchantKey?:"",isActive = selectedOutlet == outlet.name)
        }
    }
}
