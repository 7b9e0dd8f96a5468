/*
 * Shows a full-height bottom sheet where the user picks a country, either from a categorized list
 * or by typing to search. onCreateDialog builds everything: the list, the adapter, the close
 * button and the search watcher. It then attaches the layout and takes its BottomSheetBehavior,
 * which onStart later expands. The search watcher and onClick share countriesList, the list
 * currently handed to the adapter, so click positions line up with the rows shown. A pick is
 * written to the activity-scoped OnBoardingViewModel and closes the sheet.
 */
package com.zenmetec.console.onboarding.presentation.bottom_sheets

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenmetec.console.onboarding.data.models.CountryAndType
import com.zenmetec.console.onboarding.data.models.CountryNameOrTitle
import com.zenmetec.console.onboarding.data.util.OnItemClickListener
import com.zenmetec.console.onboarding.data.util.getAllCountries
import com.zenmetec.console.onboarding.data.util.getCountriesWithCategory
import com.zenmetec.console.onboarding.presentation.OnBoardingViewModel
import com.zenmetec.console.onboarding.presentation.adapters.CountriesAdapter
import com.zenmetec.console.onboarding.presentation.databinding.CountriesBottomSheetBinding
import com.zenmetec.console.weblate.R

class CountrySelectorSheet : BottomSheetDialogFragment(), OnItemClickListener {
    private lateinit var binding: CountriesBottomSheetBinding
    private lateinit var mBehaviour: BottomSheetBehavior<View>
    private lateinit var itemsAdapter: CountriesAdapter
    private var countriesList: List<CountryAndType> = listOf()
    private val viewModel: OnBoardingViewModel by activityViewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The binding is inflated before the dialog exists so its views can be configured here and
        // set as the dialog's content at the end of this method.
        binding = CountriesBottomSheetBinding.inflate(LayoutInflater.from(requireContext()))
        val dialog: BottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val params = binding.bottomSheetInternal.layoutParams as FrameLayout.LayoutParams
        // The inner container is sized to the full display height in pixels, so the expanded sheet
        // covers the screen.
        params.height = getScreenHeight()
        binding.bottomSheetInternal.layoutParams = params

        /* Step 1: set the top pane list of countries with fist char category
            * to provide the user with the option to selected without
            * using search functionality
            */
        countriesList = getCountriesWithCategory(requireContext())
        val itemClickListener: OnItemClickListener = this
        // The country already held in the view model is passed as the selected option, or the
        // default country string when none is set yet.
        itemsAdapter = CountriesAdapter(
            countriesList = countriesList,
            itemClickListener = itemClickListener,
            selectedOption = viewModel.country.value ?: getString(R.string.default_country)
        )

        binding.rvCountries.layoutManager = LinearLayoutManager(requireContext())
        binding.rvCountries.adapter = itemsAdapter

        /*
        * Step 1: Implement closing the bottom sheet programmatically
        */
        binding.ivCloseSheet.setOnClickListener {
            dismiss()
        }

        /* Step 2: Based of every item typed into the search country field
        * provide the user with the list of matching countries. If text is
        * null or empty provide the categorized list of countries
        */
        binding.searchCountryText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // p0 is null only if no text is passed; newList is then null and the fallback
                // below restores the categorized list.
                val newList = p0?.let { text ->
                    if (text.isEmpty()) {
                        // Clearing the field returns to the categorized list rather than showing
                        // every country flat.
                        getCountriesWithCategory(requireContext())
                    } else {
                        /* STEP 1: Get all countries as per country list */
                        val allCountries: List<String> =
                            getAllCountries(requireContext())

                        /* STEP 2: Filter every string of text and check if it contains
                         * the typed string */
                        val countryFilteredList = allCountries.filter {
                            // Matching ignores case and accepts the text anywhere in the name, so
                            // typing "an" keeps every name containing "an" or "AN".
                            it.lowercase().contains(p0, true)
                        }

                        /* STEP 3: Return a new list of country and type */
                        countryFilteredList.map { countryFiltered ->
                            CountryAndType(
                                CountryNameOrTitle.COUNTRY,
                                countryFiltered
                            )
                        }
                    }

                }

                // countriesList is replaced, not just the adapter's items, because onClick looks
                // up the tapped position in it; a stale list would select the wrong country.
                countriesList = newList ?: getCountriesWithCategory(requireContext())
                itemsAdapter.setItems(countriesList)
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })


        dialog.setContentView(binding.root)

        // The parent only exists once setContentView has placed the layout in the dialog, so the
        // behavior must be taken after that call.
        val parent: View = (binding.root.parent) as View
        mBehaviour = BottomSheetBehavior.from(parent)

        return dialog
    }

    override fun onStart() {
        super.onStart()
        // mBehaviour is assigned in onCreateDialog, which runs before onStart, so the lateinit
        // field is set by now; expanding here opens the sheet at full height instead of partly.
        mBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun getScreenHeight(): Int {
        return Resources.getSystem().displayMetrics.heightPixels
    }

    override fun onClick(position: Int) {
        // A position outside countriesList returns early and leaves the selection, the view model
        // and the sheet untouched.
        itemsAdapter.selectedOption = countriesList.getOrNull(position)?.name ?: return
        viewModel.updateCountry(itemsAdapter.selectedOption)
        // The adapter is refreshed with the same list so its rows reflect the new selected option
        // before the sheet closes.
        itemsAdapter.setItems(countriesList)
        dismiss()
    }


}
