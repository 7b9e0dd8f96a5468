/*
 * Loads the current food court id and the category list, and exposes the categories as option
 * items in which only the category whose id equals that food court id is marked active.
 * loadOptions publishes the id first and then collects the category flow, replacing the whole
 * option list on every emission.
 */
package com.zenmetec.console.setting.presentation.pages.consolefeature.bottomsheets.foodcourtcategories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zenmetec.android.ui.base.adapter.OptionItem
import com.zenmetec.console.setting.domain.usecases.GetFoodCourtId
import com.zenmetec.console.setting.domain.usecases.consolefeature.GetFoodCourtCategories

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class FoodCourtOptionViewModel @Inject constructor(
    private val getFoodCourtCategories: GetFoodCourtCategories,
    private val getFoodCourtId: GetFoodCourtId
) : ViewModel() {

    private val _categoryOptions = MutableLiveData<List<OptionItem>>()
    val categoryOptions: LiveData<List<OptionItem>> = _categoryOptions

    private val _foodCourtId = MutableLiveData<Long>()
    val foodCourtId: LiveData<Long> = _foodCourtId

    fun loadOptions() {
        viewModelScope.launch {
            _foodCourtId.value = getFoodCourtId()
            // The selected id is read once, before the categories are collected
            val currentId = foodCourtId.value
            // collectLatest cancels mapping for an older emission when a newer list arrives.
            getFoodCourtCategories().collectLatest {
                val options = it.map { category ->
                    OptionItem(
                        label = "${category.name}-${category.categoryId}",
                        isActive = currentId != null && currentId > 0 && category.categoryId == currentId,
                        payload = category
                    )
                }
                _categoryOptions.value = options
            }
        }
    }
}
