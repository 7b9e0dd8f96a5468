/*
 * Bottom sheet that lists food court category options loaded by FoodCourtOptionViewModel and
 * returns the chosen category to its caller. Once the dialog exists, it observes the options
 * before starting the load. Confirm passes the chosen item's payload back and closes the sheet.
 * Close passes null when the view model has no food court id or the id is 0.
 */
package com.zenmetec.console.setting.presentation.pages.consolefeature.bottomsheets.foodcourtcategories

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.zenmetec.android.ui.base.BaseOptionSelectorBottomSheet
import com.zenmetec.android.ui.base.adapter.OptionItem
import com.zenmetec.console.setting.domain.model.SettingsFoodCourtCategory
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FoodCourtCategorySelectorBottomSheet(
    title: String,
    isPaddingAlreadyApplied: Boolean,
    private val onItemChangeSubmitted: (SettingsFoodCourtCategory?) -> Unit,
) :
    Hilt_FoodCourtCategorySelectorBottomSheet(
        title,
        "",
        "",
        true,
        false,
        true,
        true,
        isPaddingAlreadyApplied,
    ) {
    // Used by the framework when the sheet is recreated; onCreate then dismisses it, as what it was given is lost.
    constructor() : this("", false, {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    /**
     * Scoped to this sheet, so the options are loaded again each time a new sheet is created.
     */
    private val viewModel: FoodCourtOptionViewModel by viewModels()

    override fun onDialogCreated() {
        viewModel.categoryOptions.observe(this) { list ->
            setOptionList(list)
        }
        // Observing first means the list delivered by this load reaches setOptionList.
        viewModel.loadOptions()
    }

    override fun onButtonConfirmClicked(item: OptionItem) {
        // The payload must be a SettingsFoodCourtCategory, otherwise the cast throws.
        onItemChangeSubmitted.invoke(item.payload as SettingsFoodCourtCategory)
        dismiss()
    }

    override fun onButtonCloseOptionClicked(options: List<OptionItem>) {
        val foodCourtId = viewModel.foodCourtId.value
        // Both null and 0 mean no food court is set, so the caller is told that nothing was
        // chosen.
        if (foodCourtId == null || foodCourtId == 0L) {
            onItemChangeSubmitted.invoke(null)
        }
        super.onButtonCloseOptionClicked(options)
    }
}
