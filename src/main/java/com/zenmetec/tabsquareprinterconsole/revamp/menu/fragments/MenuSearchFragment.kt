/*
 * A dish search screen: pressing Enter in the search field sends the keyword to SearchViewModel,
 * then shows the result either as an expandable RecyclerView list or as an empty-state panel. The
 * view model's loading LiveData shows and hides a LoadingDialog. The binding is set in
 * onCreateView and the dialog in onViewCreated, so both exist before any observer or click handler
 * uses them. As the SearchClickListener passed to the adapter, the fragment gets switch taps in
 * onSwitchDisableClick and opens a dismissible overlay panel.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.menu.fragments

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenmetec.common.util.ext.gone
import com.zenmetec.common.util.ext.visible
import com.zenmetec.tabsquareprinterconsole.R
import com.zenmetec.tabsquareprinterconsole.databinding.FragmentMenusSearchBinding
import com.zenmetec.tabsquareprinterconsole.revamp.menu.adapters.SearchExpandableListAdapter
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.ExpandableModel
import com.zenmetec.tabsquareprinterconsole.revamp.menu.interfaces.SearchClickListener
import com.zenmetec.tabsquareprinterconsole.revamp.menu.viewmodels.SearchViewModel
import com.zenmetec.tabsquareprinterconsole.ui.dialog.LoadingDialog
import com.zenmetec.tabsquareprinterconsole.ui.dialog.LoadingDialogListener
import com.zenmetec.tabsquareprinterconsole.util.reObserve

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class MenuSearchFragment @Inject constructor() : Hilt_MenuSearchFragment(), LoadingDialogListener,SearchClickListener {

    /**
     * Stays null until the first search with results, and is rebuilt on each later one.
     */
    private var expandableListAdapter: SearchExpandableListAdapter? = null
    private val searchViewModel: SearchViewModel by viewModels()
    /**
     * Assigned in onViewCreated before observeLoading runs, because setLoading reads it.
     */
    private lateinit var loadingDialog: LoadingDialog
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding : FragmentMenusSearchBinding

    override fun layout(): Int {
        return R.layout.fragment_menu_search
    }

    override fun onClickRetry() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentMenusSearchBinding.inflate(inflater, container, false)
        context?.let {
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The dialog is created before observeLoading so that a loading value delivered on
        // registration finds it ready.
        super.onViewCreated(view, savedInstanceState)

        // initialise loading dialog
        loadingDialog = LoadingDialog(requireContext(), this@MenuSearchFragment, true)

        // init observe loading
        observeLoading()

        // click listener
        binding.viewSearchOld.ivClose.setOnClickListener {
            // Pops this screen off the navigation back stack.
            findNavController().navigateUp()
        }

        // Prompt state shown before any search; the empty-result branch later swaps these three
        // resources.
        binding.ivSearch.setImageResource(R.drawable.ic_start_search_dish)
        binding.tvLabelSearch.setText(R.string.menus_label_start_search)
        binding.tvSearchDesc.setText(R.string.menus_label_start_search_desc)
        // Enter is consumed on both key down and key up so the EditText doesn't also handle it.
        // The search runs only on ACTION_DOWN, so one press starts one search.
        binding.viewSearchOld.etSearch.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    getSearchDishData(binding.viewSearchOld.etSearch.text.toString())
                }
                return@setOnKeyListener true
            }
                // Other keys return false so ordinary typing reaches the EditText.
                return@setOnKeyListener false
        }
    }

    /**
     * Observe Loading
     */
    private fun observeLoading() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed.
        searchViewModel.loading.reObserve(viewLifecycleOwner) { isLoading ->
            setLoading(isLoading)
        }
    }

    /**
     * Show or hide the loading dialog
     */
    private fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            loadingDialog.showLoading()
        } else if (!isLoading) {
            loadingDialog.hideDialog()
        }
    }


    /**
     * The search is requested first, then its result LiveData is observed; each emitted value
     * redraws the list or the empty state.
     */
    private fun getSearchDishData(keyword: String) {
        // get search result
        searchViewModel.searchDishes(keyword)

        //populate data
        searchViewModel.obtainSearchDishes.observe(viewLifecycleOwner) {
            // For example, a total of 3 shows the list, while a total of 0 shows the empty state.
            if (it.total > 0) {
                // set layout state not visible
                binding.layoutSearchState.gone()
                // The view model converts the result into ExpandableModel rows for the adapter.
                binding.nestedScrollView.visible()

                //populate data here
                populateAdapterWithInfo(searchViewModel.prepareDataForExpandableAdapter(it))
            } else {
                // set empty search state
                binding.layoutSearchState.visible()
                binding.nestedScrollView.gone()
                // Also hides any switch overlay left open from earlier results.
                binding.layoutSubcategoryDisable.gone()
                binding.ivSearch.setImageResource(R.drawable.ic_empty_search_dish)
                binding.tvLabelSearch.setText(R.string.menus_label_search_empty)
                binding.tvSearchDesc.setText(R.string.menus_label_search_empty_desc)
            }
        }
    }

    private fun populateAdapterWithInfo(expandableSubCategoryList: MutableList<ExpandableModel>) {
        // Needs an attached context. If context is null the adapter stays null and the list isn't
        // updated; this fragment is passed in as the switch click listener.
        expandableListAdapter = context?.let { SearchExpandableListAdapter(it, expandableSubCategoryList,this) }
        expandableListAdapter?.let { adapter ->
            val layoutManager = LinearLayoutManager(context)
            binding.rvListMenu.layoutManager = layoutManager
            binding.rvListMenu.adapter = adapter
        }
    }

    /**
     * Forces the switch back to hasStock regardless of what the tap did, then reveals the overlay
     * panel.
     */
    override fun onSwitchDisableClick(view: SwitchCompat,hasStock : Boolean) {
        view.isChecked = hasStock
        binding.layoutSubcategoryDisable.visibility = View.VISIBLE

        // The listener is set again on each switch tap; tapping close hides the panel.
        binding.ivCloseSubcategoryDisable.setOnClickListener {
            binding.layoutSubcategoryDisable.visibility = View.GONE
        }
    }
}
