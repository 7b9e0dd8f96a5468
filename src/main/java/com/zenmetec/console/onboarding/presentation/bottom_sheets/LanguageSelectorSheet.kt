/*
 * Shows a bottom sheet that lists the available languages as radio options and applies the chosen
 * one. onCreateDialog inflates the binding, loads the language list and builds the adapter, with
 * the shared onboarding view model's current language preselected or "English" if it has none. Row
 * taps come back through onClick, which stores the choice in the adapter. The update button saves
 * that choice to the view model, sets the locale and relaunches the onboarding activity.
 */
package com.zenmetec.console.onboarding.presentation.bottom_sheets

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenmetec.android.ui.utils.setLocaleBasedOnLanguage
import com.zenmetec.console.onboarding.data.models.DropdownItem
import com.zenmetec.console.onboarding.data.util.OnItemClickListener
import com.zenmetec.console.onboarding.data.util.getLanguages
import com.zenmetec.console.onboarding.presentation.OnBoardingActivity
import com.zenmetec.console.onboarding.presentation.OnBoardingViewModel
import com.zenmetec.console.onboarding.presentation.adapters.RadioButtonOptionsAdapter
import com.zenmetec.console.onboarding.presentation.databinding.LanguageBottomSheetBinding

class LanguageSelectorSheet : BottomSheetDialogFragment(), OnItemClickListener {

    private lateinit var binding: LanguageBottomSheetBinding

    private val viewModel: OnBoardingViewModel by activityViewModels()
    private lateinit var languages: List<String>
    private lateinit var itemsAdapter: RadioButtonOptionsAdapter

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = LanguageBottomSheetBinding.inflate(LayoutInflater.from(requireContext()))
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // languages must be filled before the adapter is built and before any tap arrives,
            // because onClick indexes into it by position.
            languages = getLanguages(requireContext())
            itemsAdapter = RadioButtonOptionsAdapter(
                languages.map { DropdownItem(it) },
                this@LanguageSelectorSheet,
                viewModel.currentLanguage.value ?: "English"
            )

            binding.ivCloseSheet.setOnClickListener {
                this@LanguageSelectorSheet.dismiss()
            }

            // The view model and locale are updated before the restart so the new activity starts
            // in the chosen language, and the intent also carries it under "language".
            binding.btnUpdateLanguage.setOnClickListener {
                viewModel.updateLanguage(itemsAdapter.selectedOption)

                // Apply the selected language
                setLocaleBasedOnLanguage(itemsAdapter.selectedOption, requireActivity())

                // Restart the activity
                val intent = Intent(requireContext(), OnBoardingActivity::class.java).putExtra(
                    "language",
                    itemsAdapter.selectedOption
                )
                startActivity(intent)
                // Finishing the current activity after starting the new one means the old instance
                // in the previous language is not left behind to return to.
                requireActivity().finish()

                this@LanguageSelectorSheet.dismiss()
            }

            val recyclerView = binding.rvLanguages
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = itemsAdapter
            setContentView(binding.root)
            // Opens fully expanded instead of at the collapsed peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onClick(position: Int) {
        // An out-of-range position returns early and leaves the selection unchanged; with 3
        // languages, position 5 does nothing.
        itemsAdapter.selectedOption = languages.getOrNull(position) ?: return
        itemsAdapter.setItems(languages.map { DropdownItem(it) })
    }
}
