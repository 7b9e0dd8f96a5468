/*
 * Shows a single-choice list of OptionItem values as a bottom sheet, drawn with Compose inside a
 * view-binding layout. The options live in a MutableLiveData that setOptionList and
 * updateSelectedItem write. The composable observes it into a Compose state, so every write
 * redraws the list. Tapping a row marks that row active, records selectedItem and calls
 * onItemSelected. Without a confirm button the tap also reports the choice through
 * onButtonConfirmClicked; otherwise the confirm bar reports it. Subclasses must supply
 * onButtonConfirmClicked, and the companion builds and shows a SimpleOptionSelectorBottomSheet.
 */
package com.zenmetec.android.ui.base

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenmetec.android.ui.R
import com.zenmetec.android.ui.base.adapter.OptionItem
import com.zenmetec.android.ui.bottomSheet.SimpleOptionSelectorBottomSheet
import com.zenmetec.android.ui.databinding.DefaultSelectorBottomSheetBinding
import com.zenmetec.android.ui.theme.colorNeutral30
import com.zenmetec.android.ui.theme.colorNeutral40
import com.zenmetec.android.ui.theme.colorNeutral50
import com.zenmetec.android.ui.theme.colorPrimary10
import com.zenmetec.android.ui.theme.colorPrimary60
import com.zenmetec.android.ui.theme.rubik

abstract class BaseOptionSelectorBottomSheet(
    private val title: String,
    private val subtitle: String,
    private val buttonLabel: String,
    private val hasConfirmButton: Boolean,
    private val shouldDetectScreenFirst: Boolean,
    private val isPaddingAlreadyApplied: Boolean,
) : BottomSheetDialogFragment() {

    /**
     * Defaults to true when only the primary constructor is used; the secondary constructors
     * overwrite it.
     */
    private var shouldShowCloseButton: Boolean = true
    /**
     * The single source of the option list; the composition copies each new value into a Compose
     * state through an observer.
     */
    private var optionItems = MutableLiveData<List<OptionItem>>()
    private var isRefresh = MutableLiveData(false)
    /**
     * Off by default, so setOptionList leaves selectedItem untouched unless a secondary
     * constructor turns this on.
     */
    private var autoSelectFirstOption = false
    /**
     * Set by updateSelectedItem or by auto-selection, read by the confirm button and cleared in
     * onDismiss.
     */
    internal var selectedItem: OptionItem? = null

    constructor(
        title: String,
        subtitle: String,
        buttonLabel: String,
        hasConfirmButton: Boolean,
        shouldDetectScreenFirst: Boolean,
        shouldShowCloseButton: Boolean,
        items: List<OptionItem>,
        autoSelectFirstOption: Boolean,
        isPaddingAlreadyApplied: Boolean,
    ) : this(title, subtitle, buttonLabel, hasConfirmButton, shouldDetectScreenFirst, isPaddingAlreadyApplied) {
        // Items given here go through setOptionList, so autoSelectFirstOption preselects the first
        // item as it does for later lists.
        this.shouldShowCloseButton = shouldShowCloseButton
        // Assigned before setOptionList on the next line runs, since setOptionList reads it to
        // decide on preselection.
        this.autoSelectFirstOption = autoSelectFirstOption
        setOptionList(items)
    }

    /**
     * Without items the sheet shows an empty list until setOptionList is called.
     */
    constructor(
        title: String,
        subtitle: String,
        buttonLabel: String,
        hasConfirmButton: Boolean,
        shouldDetectScreenFirst: Boolean,
        shouldShowCloseButton: Boolean,
        autoSelectFirstOption: Boolean,
        isPaddingAlreadyApplied: Boolean,
    ) : this(title, subtitle, buttonLabel, hasConfirmButton, shouldDetectScreenFirst, isPaddingAlreadyApplied) {
        this.shouldShowCloseButton = shouldShowCloseButton
        this.autoSelectFirstOption = autoSelectFirstOption
    }

    /**
     * Called from the confirm button, or straight from a row tap when hasConfirmButton is false.
     */
    abstract fun onButtonConfirmClicked(item: OptionItem)
    /**
     * Runs at the end of onCreateDialog, after the content view has been set.
     */
    open fun onDialogCreated() {}
    open fun onItemSelected(item: OptionItem) {}

    /**
     * Receives the list shown when the close icon was tapped; the default only dismisses the
     * sheet.
     */
    open fun onButtonCloseOptionClicked(options: List<OptionItem>) {
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        try {
            // Both branches inflate and set up the same default layout; the flag only routes
            // through getViewBasedOnScreen.
            if (shouldDetectScreenFirst) {
                dialog.setContentView(getViewBasedOnScreen().root)
            } else {
                val view = DefaultSelectorBottomSheetBinding.inflate(layoutInflater)
                setupDefaultScreen(view)
                dialog.setContentView(view.root)
            }
            // Opens the sheet fully expanded rather than at its peek height.
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        } catch (_: java.lang.Exception) {
        }
        // Any exception while setting content is swallowed, so this hook still runs and the dialog
        // is still returned.
        onDialogCreated()
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Clears the choice so a reused instance does not confirm a stale item; the isActive flags
        // in optionItems are not reset here.
        selectedItem = null
    }

    fun setOptionList(items: List<OptionItem>) {
        // LiveData setValue must be called on the main thread.
        optionItems.value = items
        if (autoSelectFirstOption) {
            // An empty list sets selectedItem to null through firstOrNull.
            selectedItem = items.firstOrNull()
        }
    }

    private fun getViewBasedOnScreen(): ViewBinding {
        val view = DefaultSelectorBottomSheetBinding.inflate(layoutInflater)
        setupDefaultScreen(view)
        return view
    }

    private fun setupDefaultScreen(view: DefaultSelectorBottomSheetBinding) {
        view.composeView.setContent {
            var showSheet by remember { mutableStateOf(true) }
            val mutableOptions: MutableState<List<OptionItem>> =
                remember { mutableStateOf(arrayListOf()) }
            // The observer is remembered so recompositions reuse the same instance
            val optionsObserver = remember {
                Observer<List<OptionItem>> { options ->
                    mutableOptions.value = options
                }
            }
            // The fragment is the lifecycle owner. Passing the same remembered observer on each
            // recomposition is ignored by LiveData rather than adding duplicates.
            optionItems.observe(this, optionsObserver)
            Box(contentAlignment = Alignment.BottomCenter) {
                Surface(modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection())) {
                    if (showSheet) {
                        Column {
                            HeaderSection(mutableOptions.value)
                            LazyColumn {
                                // Only the index is used. The click lambda reads
                                // mutableOptions.value again when tapped, so it acts on the list
                                // current at that moment.
                                itemsIndexed(mutableOptions.value) { index, _ ->
                                    ItemSection(mutableOptions.value, index) {
                                        // This writes optionItems. LiveData delivers synchronously
                                        // to started observers, so the next two lines see the copy
                                        // with isActive set.
                                        updateSelectedItem(mutableOptions.value, index)
                                        onItemSelected(mutableOptions.value[index])
                                        // With no confirm button, a tap doubles as confirmation.
                                        if (!hasConfirmButton) onButtonConfirmClicked(mutableOptions.value[index])
                                    }
                                }
                                // Kept as the last item so the final option can scroll above the
                                // confirm bar.
                                item { FooterSection() }
                            }
                        }
                    } else {
                        dismiss()
                    }
                }
                // The list is non-null and any returns a non-null Boolean, so the bar is always
                // composed. isEnabled is true only when at least one option is active.
                mutableOptions.value?.any { it.isActive }?.let { isEnabled ->
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color.White)
                            .padding(bottom = if (isPaddingAlreadyApplied) 16.dp else 0.dp),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // The button is told padding is not applied, so it adds its own 16dp on
                        // each side; the outer box adds 16dp at the bottom only when
                        // isPaddingAlreadyApplied is set.
                        PrimaryButton(
                            isEnabled = isEnabled,
                            label = stringResource(com.zenmetec.console.weblate.R.string.button_confirm_label),
                            isPaddingAlreadyApplied = false,
                        ) {
                            // Does nothing while no item is selected, for example before any tap
                            // when auto-selection is off.
                            selectedItem?.let {
                                onButtonConfirmClicked(selectedItem!!)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws the title row with an optional close icon, then the subtitle if any, then a divider.
     */
    @Composable
    internal fun HeaderSection(list: List<OptionItem>?) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = title,
                    style = MaterialTheme.typography.rubik.copy(
                        color = colorResource(
                            id = R.color.colorNeutral80
                        ),
                    ),
                    fontWeight = FontWeight.Bold,
                )
                if (shouldShowCloseButton) {
                    Icon(
                        painter = painterResource(R.drawable.ic_close),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(end = 4.dp)
                            .clickable {
                                // A null list makes the tap do nothing; otherwise it goes to
                                // onButtonCloseOptionClicked, which dismisses by default.
                                list?.let(::onButtonCloseOptionClicked)
                            },
                        tint = Color.Black,
                    )
                }
            }
            Spacer(modifier = Modifier.height(10.dp))
            // An empty subtitle skips both the text and its 8dp spacer, leaving only the 10dp gap
            // above the divider.
            if (subtitle.isNotEmpty()) {
                Text(
                    text = subtitle,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    style = MaterialTheme.typography.rubik.copy(
                        color = colorResource(
                            id = R.color.colorNeutral60
                        ),
                    ),
                    fontWeight = FontWeight.Normal
                )
                Spacer(modifier = Modifier.height(8.dp))
            }
            Divider(thickness = 1.dp, color = colorNeutral30)
        }
    }

    /**
     * Draws one option row; the background tint and radio state both come from the item's isActive
     * flag.
     */
    @Composable
    internal fun ItemSection(
        list: List<OptionItem>,
        index: Int,
        onClick: () -> Unit,
    ) {
        Column(
            modifier = Modifier
                .background(if (list[index].isActive) colorPrimary10 else Color.White)
                .clickable(onClick = onClick)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The radio button shares the row's onClick, so tapping either one has the same
                // effect.
                RadioButton(
                    selected = list[index].isActive,
                    onClick = onClick,
                    colors = RadioButtonDefaults.colors(
                        selectedColor = colorPrimary60,
                        unselectedColor = colorNeutral40,
                    )
                )
                Spacer(modifier = Modifier.width(8.dp))
                Column {
                    Text(
                        text = list[index].label,
                        style = MaterialTheme.typography.rubik.copy(
                            color = colorResource(
                                id = R.color.colorNeutral80
                            ),
                        ),
                        fontWeight = FontWeight.Normal
                    )
                    // A second line is shown only for a non-empty subLabel.
                    if (list[index].subLabel.isNotEmpty()) {
                        Text(
                            text = list[index].subLabel,
                            style = MaterialTheme.typography.rubik.copy(
                                color = colorResource(
                                    id = R.color.colorNeutral60
                                ),
                            ),
                            fontWeight = FontWeight.Normal
                        )
                    }
                }
            }
            Divider(thickness = 1.dp, color = colorNeutral30)
        }
    }

    /**
     * Room at the end of the list, so the last option can scroll clear of the confirm bar.
     */
    @Composable
    internal fun FooterSection() {
        Spacer(modifier = Modifier.height(100.dp))
    }

    /**
     * Example: for [A, B, C] with selectedIndex 1, optionItems becomes copies with isActive false,
     * true, false. selectedItem keeps the item taken before copying, with its old isActive value.
     * An index outside the list throws.
     */
    internal fun updateSelectedItem(items: List<OptionItem>, selectedIndex: Int) {
        selectedItem = items[selectedIndex]
        optionItems.value = items.mapIndexed { index, itemModel ->
            itemModel.copy(isActive = selectedIndex == index)
        }
    }

    /**
     * A caller-supplied modifier replaces the default entirely, padding logic included.
     */
    @Composable
    fun PrimaryButton(
        modifier: Modifier? = null,
        isEnabled: Boolean,
        isLoading: Boolean = false,
        label: String,
        isPaddingAlreadyApplied: Boolean = true,
        onClick: () -> Unit,
    ) {
        var mainModifier = modifier
        if (mainModifier == null) {
            // With isPaddingAlreadyApplied true the button gets no padding; with false it gets
            // 16dp horizontally and vertically.
            mainModifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = if (isPaddingAlreadyApplied) 0.dp else 16.dp,
                    vertical = if (isPaddingAlreadyApplied) 0.dp else 16.dp,
                )
        }
        // Enabled only when isEnabled is true and isLoading is false; disabled buttons use the
        // neutral container colour.
        Button(
            onClick = onClick,
            modifier = mainModifier,
            enabled = !isLoading && isEnabled,
            shape = MaterialTheme.shapes.medium,
            colors = ButtonDefaults.buttonColors(
                containerColor = colorPrimary60,
                contentColor = Color.White,
                disabledContainerColor = colorNeutral50,
                disabledContentColor = Color.White,
            )
        ) {
            Text(text = label)
        }
    }

    companion object {

        /**
         * Creates a SimpleOptionSelectorBottomSheet from the given settings and shows it through
         * the given manager. The callback runs with the confirmed item as its receiver.
         */
        @JvmStatic
        fun showSimpleSelector(
            titleSelector: String,
            subtitleSelector: String = "",
            buttonLabel: String = "",
            items: List<OptionItem>,
            hasConfirmButton: Boolean = true,
            shouldDetectScreenFirst: Boolean = false,
            shouldShowCloseButton: Boolean = true,
            onItemChangeConfirmed: OptionItem.() -> Unit,
            isPaddingAlreadyApplied: Boolean = false,
            manager: FragmentManager,
        ) {
            // Arguments are passed by position in an order that differs from this function's own
            // parameters, so they must stay aligned with that constructor's parameter order.
            val newFragment = SimpleOptionSelectorBottomSheet(
                titleSelector,
                subtitleSelector,
                buttonLabel,
                items,
                shouldDetectScreenFirst,
                shouldShowCloseButton,
                isPaddingAlreadyApplied,
                hasConfirmButton,
                onItemChangeConfirmed,
            )
            // The tag lets the FragmentManager find this sheet later; show commits the transaction
            // that adds it.
            newFragment.show(manager, "selector-dialog")
        }
    }
}
