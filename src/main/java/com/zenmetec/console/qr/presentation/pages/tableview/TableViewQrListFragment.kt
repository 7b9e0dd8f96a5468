/*
 * Shows a screen of tables split into three pager tabs, with a search mode, an outlet picker and
 * spoken and snackbar payment notifications. initView wires the buttons, the search input,
 * text-to-speech and the payment callback. observeData registers LiveData observers on
 * TableListViewModel first and only then asks it to load config and the QR preview. The pager
 * adapter is built only once qrView allows it. The state field and updateContentView switch the
 * toolbars between viewing and searching, and the TTSHelper is rebuilt when not ready and released
 * in onDestroy.
 */
package com.zenmetec.console.qr.presentation.pages.tableview

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayoutMediator
import com.zenmetec.android.ui.bottomSheet.outletselector.OutletSelectorSheet
import com.zenmetec.android.ui.utils.TTSHelper
import com.zenmetec.console.qr.presentation.databinding.FragmentTableViewQrListBinding
import com.zenmetec.console.qr.presentation.pages.qrlistview.ViewState
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class TableViewQrListFragment :
    Hilt_TableViewQrListFragment<FragmentTableViewQrListBinding>() {

    private val viewModel by viewModels<TableListViewModel>()

    /**
     * Only toggleSearchBar writes this, flipping it between Viewing and Searching;
     * updateContentView reads it to choose which toolbar is visible.
     */
    private var state: ViewState = ViewState.Viewing
    /**
     * Created only by setupTTSHelper, which first destroys any existing instance, so at most one
     * helper is held at a time.
     */
    private lateinit var ttsHelper: TTSHelper

    override fun initBinding(inflater: LayoutInflater): FragmentTableViewQrListBinding =
        FragmentTableViewQrListBinding.inflate(inflater)

    override fun initView(binding: FragmentTableViewQrListBinding) = with(binding) {
        actionManageQr.setOnClickListener {
            findNavController().navigate(TableViewQrListFragmentDirections.tableActionOpenQrListView())
        }
        actionHistory.setOnClickListener {
            findNavController().navigate(TableViewQrListFragmentDirections.tableActionOpenHistoryQrPage())
        }
        binding.actionSearch.setOnClickListener {
            // Falls back to tab 0 when the binding is already gone; the tab shown before searching
            // is handed to the view model, and leaving search moves the pager back to
            // viewModel.lastTabPosition.
            val position = this@TableViewQrListFragment.binding?.tablePage?.currentItem ?: 0
            viewModel.startSearchMode(position)
            toggleSearchBar()
        }
        binding.actionManageQrNew.setOnClickListener {
            findNavController().navigate(TableViewQrListFragmentDirections.tableActionOpenNewQrPage())
        }
        binding.actionHistoryNew.setOnClickListener {
            findNavController().navigate(TableViewQrListFragmentDirections.tableActionOpenHistoryQrList())
        }
        binding.actionClose.setOnClickListener {
            // Search mode is ended before the text is cleared, and clearing fires the
            // doOnTextChanged listener, so searchTable is then called once with an empty string.
            viewModel.endSearchMode()
            binding.searchInput.setText("")
            toggleSearchBar()
        }
        // Both the search key and every text change route to searchTable, so results follow typing
        // live.
        binding.searchInput.onSearchActionTriggered {
            viewModel.searchTable(it)
        }
        setupTTSHelper()
        observePaymentNotification()
    }

    /**
     * Only positions 0 to 2 are valid, matching the adapter's item count of 3; any other position
     * throws.
     */
    private fun getTabTile(onPosition: Int): String {
        return when(onPosition) {
            0 -> getString(com.zenmetec.console.weblate.R.string.table_tab_all_label)
            1 -> getString(com.zenmetec.console.weblate.R.string.table_tab_allocated_label)
            2 -> getString(com.zenmetec.console.weblate.R.string.table_tab_vacant_label)
            else -> throw IndexOutOfBoundsException()
        }
    }

    override fun observeData() {
        // A true value shows the outlet row, hides the title and calls observeOutlet again on each
        // such emission; false does the reverse.
        viewModel.isVK.observe(viewLifecycleOwner) { isVisible ->
            if (isVisible) {
                observeOutlet()
            }
            binding?.outletView?.visibility = if (isVisible) View.VISIBLE else View.GONE
            binding?.titlePage?.visibility = if (isVisible) View.GONE else View.VISIBLE
        }

        // If qrView emits false, the pager is left without an adapter and no tabs are shown.
        viewModel.qrView
            .observe(viewLifecycleOwner) { isAllowed ->
                if (isAllowed) {
                    initPageAdapter()
                }
            }

        viewModel.config.observe(viewLifecycleOwner) {
            // The post-pay flag is set before the tables are loaded so that the load sees the
            // current config.
            viewModel.setPostPay(it.isPostPay)
            viewModel.loadTablesPostPay()
        }

        // Loads are triggered after all observers are registered, so their first results reach
        // those observers.
        viewModel.loadConfig()
        viewModel.loadQrPreview()
    }

    override fun onPause() {
        viewModel.pause()
        super.onPause()
    }

    private fun initPageAdapter() {
        // Returns without building anything if the view has already been destroyed.
        val binding = binding ?: return
        binding.tablePage.adapter = TablePageAdapter(this)
        binding.tableTab.useSmallTab = isSmallScreen()
        // The mediator labels each tab from getTabTile as the pager creates it.
        TabLayoutMediator(binding.tableTab.tab, binding.tablePage) { tab, position ->
            tab.text = getTabTile(position)
        }.attach()
    }

    private fun observeOutlet() {
        viewModel.outletName.observe(viewLifecycleOwner) { name ->
            if (name.isNullOrEmpty()) {
                showOutletSelectorBottomSheet()
            }
            binding?.outletName?.text = if (name.isNullOrEmpty()) {
                getString(com.zenmetec.console.weblate.R.string.menus_label_select_merchant)
            } else {
                name
            }
        }

        viewModel.observeOutletName()
    }

    @Suppress("MaxLineLength")
    private fun showOutletSelectorBottomSheet() {
        val tag = "outlet-selector"
        // The tag lookup keeps repeated empty-name emissions from stacking a second selector
        // sheet.
        if (childFragmentManager.findFragmentByTag(tag) == null) {
            // On a pick, the new name is written and the tables are reloaded; if the view is gone
            // by then, nothing happens.
            val dialog = OutletSelectorSheet(title = getString(com.zenmetec.console.weblate.R.string.menus_label_select_merchant)) { name ->
                binding?.let { binding ->
                    binding.outletName.text = name
                    viewModel.loadTablesPostPay()
                }
            }
            dialog.show(childFragmentManager, tag)
        }
    }

    private fun isSmallScreen(): Boolean {
        val size = 800
        // Compares raw pixels of the whole device display, not dp or the window width; for
        // example, a width of 720 px gives true, and 1080 px gives false.
        return Resources.getSystem().displayMetrics.widthPixels < size
    }

    private fun toggleSearchBar() {
        // Entering search only changes state, while leaving it also restores the tab saved in the
        // view model.
        if (state == ViewState.Viewing) {
            state = ViewState.Searching
        } else {
            state = ViewState.Viewing
            binding?.tablePage?.setCurrentItem(viewModel.lastTabPosition)
        }
        updateContentView()
    }

    private fun updateContentView() {
        val binding = this.binding ?: return
        when (state) {
            ViewState.Viewing -> {
                // When isVK has no value yet, both the title and the outlet row stay hidden.
                binding.titlePage.visibility =
                    if (viewModel.isVK.value == false) View.VISIBLE else View.GONE
                binding.outletView.visibility = if (viewModel.isVK.value == true) View.VISIBLE else View.GONE
                binding.actionHistory.visibility = View.VISIBLE
                binding.toolbarContainer.visibility = View.VISIBLE
                binding.searchToolbar.visibility = View.GONE
                hideKeyboard(binding.searchInput)
            }

            ViewState.Searching -> {
                binding.titlePage.visibility = View.GONE
                binding.outletView.visibility = View.GONE
                binding.actionHistory.visibility = View.GONE
                binding.toolbarContainer.visibility = View.GONE
                binding.searchToolbar.visibility = View.VISIBLE
                showKeyboard(binding.searchInput)
                // Search results are always shown on tab 0.
                binding.tablePage.setCurrentItem(0)
            }
        }
    }

    private fun setupTTSHelper() {
        // Releases the old engine before replacing it, so that a retry after Failure does not
        // leave the old one running.
        if (this::ttsHelper.isInitialized) {
            ttsHelper.destroy()
        }
        ttsHelper = TTSHelper()
        ttsHelper.initializeTextToSpeech(requireContext())
    }

    private fun observePaymentNotification() {
        try {
            // The callback gets the notification text and a refresh flag; when the helper is in
            // Failure or NotTriggeredYet, this message is not spoken and only the rebuild is
            // started.
            viewModel.startObservingPaymentNotification { message, refresh ->

                // Speak only when text-to-speech is ready, otherwise set it up again
                when  {
                    (ttsHelper.initializationStatus == TTSHelper.Companion.InitializationStatus.Failure) -> {
                        setupTTSHelper()
                    }
                    (ttsHelper.initializationStatus == TTSHelper.Companion.InitializationStatus.NotTriggeredYet) -> {
                        setupTTSHelper()
                    }
                    else -> {
                        ttsHelper.speak(message)
                    }
                }

                val spannedTitle = viewModel.getSpannedPaymentNotification(message)
                // This is null when the view is gone; customizeAndShowSnackbar then does nothing,
                // because every step uses a safe call.
                val snackBar = binding?.let {
                    Snackbar.make(it.root, spannedTitle, Snackbar.LENGTH_LONG).apply {
                        setAction(com.zenmetec.console.weblate.R.string.dismiss) {
                            dismiss()
                        }
                        setActionTextColor(
                            ContextCompat.getColor(requireContext(), com.zenmetec.android.ui.R.color.colorWhite)
                        )
                    }
                }

                // The refresh flag is passed on before the snackbar appears, whether or not a
                // snackbar could be built.
                viewModel.isRefresh(refresh)
                customizeAndShowSnackbar(snackBar)
            }
        } catch (t: Throwable) {
            // Logs with the tag shown here whatever the registration call throws, instead of
            // letting it crash the screen setup.
            Timber.tag("PaymentNotification").e(t.stackTraceToString())
        }
    }

    private fun customizeAndShowSnackbar(snackbar: Snackbar?) {
        val snackBarView = snackbar?.view
        // The Material library's ids give the message and action views so they can be styled
        // directly.
        val textView =
            snackBarView?.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        val actionTextView =
            snackBarView?.findViewById<TextView>(com.google.android.material.R.id.snackbar_action)
        snackBarView?.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                com.zenmetec.android.ui.R.color.colorSuccess60
            )
        )

        // Puts the volume icon at the start of the message text; the zeros mean no top, end or
        // bottom drawables.
        textView?.setCompoundDrawablesWithIntrinsicBounds(
            com.zenmetec.console.qr.presentation.R.drawable.ic_volume,
            0,
            0,
            0
        )
        // The padding is set in raw pixels, not dp.
        textView?.compoundDrawablePadding = 8

        actionTextView?.isAllCaps = false

        snackbar?.show()
    }

    private fun EditText.onSearchActionTriggered(process: (text: String) -> Unit) {
        setOnEditorActionListener { _, actionId, _ ->
            val keywords = text?.toString() ?: ""
            // Empty text is not consumed, so the keyboard acts on the key as usual.
            if (keywords.isEmpty()) {
                return@setOnEditorActionListener false
            }
            // Only the search action consumes the key press; any other editor action returns
            // false.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                process(keywords)
                return@setOnEditorActionListener true
            }
            false
        }
        // Unlike the editor action, this fires on every change, including changes to empty text.
        doOnTextChanged { text, _, _, _ ->
            process(text.toString())
        }
    }

    private fun showKeyboard(view: View) {
        // The keyboard is requested only if the view actually took focus.
        if (view.requestFocus()) {
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    private fun hideKeyboard(view: View) {
        view.clearFocus()
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The view's window token identifies which window's keyboard to hide.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check is needed because the helper may never have been created if the view was not
        // set up.
        if (this::ttsHelper.isInitialized) {
            ttsHelper.destroy()
        }
    }

    inner class TablePageAdapter(fragment: Fragment) :
        FragmentStateAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle) {

        override fun getItemCount(): Int = 3

        override fun createFragment(position: Int): Fragment {
            val fragment = ContentTableFragment()
            // Each page gets its tab position under the TableType class name as key: 0, 1 or 2,
            // matching the tab titles.
            fragment.arguments = Bundle().apply {
                putInt(TableType::class.java.name, position)
            }
            return fragment
        }
    }
}
