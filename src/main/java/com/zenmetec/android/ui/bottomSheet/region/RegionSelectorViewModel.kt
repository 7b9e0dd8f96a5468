/*
 * Holds the region options and the result of a region change for the selector sheet. Loading reads
 * the stored region and builds one option per Region entry. Updating saves the new region and,
 * only on success, publishes it through changedRegion. Both use cases are given empty failure
 * handlers, so a failure publishes nothing.
 */
package com.zenmetec.android.ui.bottomSheet.region

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenmetec.android.ui.base.adapter.OptionItem
import com.zenmetec.android.ui.utils.getDescription
import com.zenmetec.console.core.constant.Region
import com.zenmetec.console.core.usecase.GetSelectedRegion
import com.zenmetec.console.core.usecase.UpdateSelectedRegion
import javax.inject.Inject

class RegionSelectorViewModel @Inject constructor(
    private val getSelectedRegion: GetSelectedRegion,
    private val updateSelectedRegion: UpdateSelectedRegion,
) : ViewModel() {

    private val _regionOptions: MutableLiveData<List<OptionItem>> = MutableLiveData()
    val regionOptions: LiveData<List<OptionItem>> = _regionOptions

    /**
     * Starts as an empty string, which the sheet treats as no change yet.
     */
    private val _changedRegion: MutableLiveData<String> = MutableLiveData("")
    val changedRegion: LiveData<String> = _changedRegion

    fun loadRegionOptions(resources: Resources) {
        // On success the stored region string becomes the receiver of buildRegionOptions.
        getSelectedRegion.execute(viewModelScope, Unit, {
            _regionOptions.value = it.buildRegionOptions(resources)
        }, { })
    }

    fun updateRegion(activeRegion: String) {
        updateSelectedRegion.execute(viewModelScope, activeRegion, {
            // Set only after the update succeeds, so the sheet never reports a region that was not
            // saved.
            _changedRegion.value = activeRegion
        }, { })
    }

    /**
     * The name match ignores letter case, so a stored value that differs only in case still marks
     * that region active; if nothing matches, no option is active.
     */
    private fun String.buildRegionOptions(resources: Resources): List<OptionItem> {
        return Region.values().toList().map { region ->
            OptionItem(
                label = region.getDescription(resources),
                isActive = equals(other = region.name, ignoreCase = true),
                payload = region.name
            )
        }
    }
}
