package com.zenmetec.console.order.presentation.stationselector

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenmetec.android.ui.base.adapter.OptionItem
import com.zenmetec.console.order.domain.model.KitchenStation
import com.zenmetec.console.order.domain.usecase.order.GetKitchenStationList
import com.zenmetec.console.order.domain.usecase.order.GetSelectedKitchenStation
import com.zenmetec.console.order.domain.usecase.order.UpdateSelectedKitchenStation
import javax.inject.Inject

/**
 * Kitchen station selection view model
 * contains logic for fetching kitchen station option item
 * and updating kitchen station
 * this also contains logic for fetching selected kitchen station
 * */
class StationSelectionViewModel @Inject constructor(
    private val getKitchenStationList: GetKitchenStationList,
    private val getSelectedKitchenStation: GetSelectedKitchenStation,
    private val updateSelectedKitchenStation: UpdateSelectedKitchenStation
) : ViewModel() {

    private val _selectedKitchenStation = MutableLiveData<KitchenStation>()
    val selectedKitchenStation: LiveData<KitchenStation> get() = _selectedKitchenStation

    private val _optionList = MutableLiveData<List<OptionItem>>()
    val optionList: LiveData<List<OptionItem>> get() = _optionList

    /**
     * This is only ever set to true. A failed update posts nothing.
     */
    private val _isUpdateSuccess = MutableLiveData<Boolean>()
    val isUpdateSuccess: LiveData<Boolean> get() = _isUpdateSuccess

    /**
     * Method for getting selected kitchen station
     * also calls get option item to generate kitchen option item list
     * */
    fun getStationList() {
        // The option list is built only after the selected station arrives, because each option's
        // isSelected reads selectedKitchenStation.value. On error, the list is still loaded with no selection.
        getSelectedKitchenStation.execute(
            onScope = viewModelScope,
            param = Unit,
            onSuccess = {
                _selectedKitchenStation.value = it
                getOptionItems()
            },
            onError = {
                getOptionItems()
            }
        )
    }

    /**
     * Method to update selected kitchen station
     * @param station: selected kitchen station object
     * */
    fun updateSelectedKitchen(station: KitchenStation) {
        // Errors are dropped, so observers receive no value when the update fails.
        updateSelectedKitchenStation.execute(
            onScope = viewModelScope,
            param = station,
            onSuccess = {
                _isUpdateSuccess.value = true
            },
            onError = {

            }
        )
    }

    /**
     * fetches kitchen stations and converts them to option items
     * */
    private fun getOptionItems() {
        // A null station list leaves the previous option list untouched.
        getKitchenStationList.execute(
            onScope = viewModelScope,
            param = Unit,
            onSuccess = {
                it?.let {
                    // Stations are matched to the current selection by name, not by object
                    // identity.
                    _optionList.value = it.map { station ->
                        OptionItem(
                            label = station.label,
                            subLabel = "",
                            isActive = station.name == selectedKitchenStation.value?.name,
                            payload = station
                        )
                    }
                }
            },
            onError = {

            }
        )
    }
}
