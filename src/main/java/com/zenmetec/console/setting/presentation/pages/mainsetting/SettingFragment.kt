/*
 * Shows the settings screen as Compose UI hosted in the fragment's own ComposeView, driven by
 * flows from a SettingViewModel shared across the activity. onCreateView creates the view,
 * onViewCreated collects four view model flows and reruns a helper effect whenever one of three of
 * them changes, and onDestroyView disposes the composition and drops the view. Menu taps go from
 * onItemClicked to handleMenuClick, which starts an activity, calls a view model, or navigates
 * through safeNavigate so that only actions known to the current destination are taken.
 * openRestartedPageIfAny reads a RestartSettingSource from the activity intent to reopen a setting
 * page, and restartActivity passes such a source when it restarts the app.
 */
package com.zenmetec.console.setting.presentation.pages.mainsetting

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.freshchat.consumer.sdk.Freshchat
import com.google.android.material.snackbar.Snackbar
import com.zenmetec.android.ui.base.BaseOptionSelectorBottomSheet
import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.console.deviceManagement.domain.models.OpsSupport
import com.zenmetec.console.setting.presentation.R
import com.zenmetec.console.setting.presentation.pages.appversion.AppVersionActivity
import com.zenmetec.console.setting.presentation.pages.composecomponent.MenuItemView
import com.zenmetec.console.setting.presentation.pages.composecomponent.TextItemView
import com.zenmetec.console.setting.presentation.pages.privacypolicy.PrivacyPolicyActivity
import com.zenmetec.console.setting.presentation.viewobject.MenuType
import com.zenmetec.console.setting.presentation.viewobject.RestartSettingSource
import com.zenmetec.console.setting.presentation.viewobject.Section
import com.zenmetec.console.setting.presentation.viewobject.SectionItem
import com.zenmetec.console.usageMatrix.presentation.ProductUsageViewModel
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import com.zenmetec.android.ui.R as UiR
import com.zenmetec.console.weblate.R as WeblateR

@AndroidEntryPoint
class SettingFragment(
) : Hilt_SettingFragment() {
    /**
     * Scoped to this fragment, unlike viewModel; here it is only used to record a click on the
     * report menu.
     */
    private val productUsageViewModel: ProductUsageViewModel by viewModels()

    /**
     * Set to true right after a snackbar is shown and back to false by that snackbar's dismiss
     * callback.
     */
    private var isSnackbarVisible = false
    /**
     * Nullable so onDestroyView can release it; it is null from onDestroyView until the next
     * onCreateView, and showSnackBarNotification does nothing during that gap.
     */
    private var composeView: ComposeView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A new ComposeView is built on every view creation; its content is only set later, in
        // onViewCreated.
        composeView = ComposeView(requireContext())
        // The assertion cannot fail here because the field was assigned on the previous line.
        return composeView!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing explicitly ends the composition and its LaunchedEffect coroutines before the
        // field is cleared, so nothing keeps running against a destroyed view.
        composeView?.disposeComposition()
        composeView = null
    }

    /**
     * Activity-scoped, so this instance and its flows are shared with other fragments in the same
     * activity and outlive this fragment's view.
     */
    internal val viewModel: SettingViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        composeView?.setContent {
            // collectAsState turns each view model flow into Compose State, so any new value
            // recomposes the readers below.
            val state = viewModel.settingState.collectAsState()
            val value = viewModel.currentLanguage.collectAsState()
            val list = viewModel.settingList.collectAsState()
            val response = viewModel.updateEcmsSettings.collectAsState()

            // LaunchedEffect runs once on first composition and again each time the key changes,
            // cancelling the previous run; a new language value therefore triggers
            // applyLanguageLocale once per change.
            LaunchedEffect(key1 = value.value) {
                applyLanguageLocale(value)
            }

            // Keyed on the ECMS update response, so refreshEcmsIfNeeded runs once for each
            // distinct response value, including the initial one.
            LaunchedEffect(key1 = response.value) {
                refreshEcmsIfNeeded(response)
            }

            // handleUiState runs for the initial state and for every later distinct settingState
            // value.
            LaunchedEffect(key1 = state.value) {
                handleUiState(state)
            }
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // Until the setting list has at least one section nothing is drawn, not even the
                // app bar, so the screen stays blank while the list is empty.
                if (list.value.isNotEmpty()) {
                    AppBar(value.value)
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                    ) {
                        sectionItems(list)
                    }
                }
            }
        }
    }

    /**
     * The top section (KDS label and merchant key) first, then one row per section.
     */
    private fun LazyListScope.sectionItems(list: State<List<Section>>) {
        // Index 0 of the lazy list is filled by SettingFragmentMenuItemsContent, which is given
        // the whole list and returns a function that is then called with the item scope.
        item { SettingFragmentMenuItemsContent(this@SettingFragment, list)(this) }
        // One further lazy row per section, so the lazy list holds the section count plus one
        // rows; each row's content is built from the section list and the row index.
        items(list.value.size) { index -> SettingFragmentSectionItemContent(list.value, this@SettingFragment)(this, index) }
    }

    /**
     * Top bar with the localized settings title on the left and the current language on the right;
     * "English" is shortened to "ENG", so passing "English" shows ENG while any other name is
     * shown as given.
     */
    @Composable
    fun AppBar(language: String) {
        Surface(
            shadowElevation = 24.dp
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 20.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = getString(WeblateR.string.settings),
                    style = MaterialTheme.typography.rubik,
                    fontWeight = FontWeight.Bold
                )

                // The whole language row, globe icon and arrow included, is the touch target for
                // opening the language picker.
                Row(
                    modifier = Modifier.clickable { openLanguageSelectorBottomSheet() },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_earth),
                        contentDescription = ""
                    )
                    Spacer(modifier = Modifier.width(6.dp))
                    Text(
                        text = if (language == "English") "ENG" else language,
                        style = MaterialTheme.typography.rubik,
                        fontWeight = FontWeight.Medium
                    )
                    Spacer(modifier = Modifier.width(3.dp))
                    Image(
                        painter = painterResource(R.drawable.ic_down),
                        contentDescription = "",
                        colorFilter = ColorFilter.tint(colorResource(id = UiR.color.colorNeutral40))
                    )
                }
            }
        }
    }

    /**
     * Expects the section's first item to be a LabelItem and its second a MerchantKeyItem; a
     * section with fewer than two items or other item types makes the indexing or the casts below
     * throw.
     */
    @Composable
    fun TopSection(section: Section) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // When the label item is hidden only the merchant key block is drawn, without the grey
            // header row.
            if (!(section.item[0] as SectionItem.LabelItem).isHidden) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colorResource(id = UiR.color.colorNeutral10)),
                    contentAlignment = Alignment.TopStart
                ) {
                    Row(
                        modifier = Modifier
                            .padding(16.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_kds_receipt),
                            contentDescription = ""
                        )
                        Spacer(modifier = Modifier.width(16.dp))
                        Text(
                            text = getString(WeblateR.string.kds_header_label),
                            style = MaterialTheme.typography.rubik,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }


            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                // The merchant key heading is always drawn, whatever the label item's hidden flag
                // is.
                Text(
                    text = getString(WeblateR.string.settings_label_merchant_key),
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp),
                    style = MaterialTheme.typography.rubik,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.height(8.dp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Weights 1 and 0.5 split the row's free width two to one: on a 360dp screen,
                    // minus 32dp padding and the 8dp spacer, the merchant key box gets about 213dp
                    // and the terminal id box about 107dp.
                    Box(
                        modifier =
                        Modifier
                            .weight(1f)
                            .background(colorResource(id = UiR.color.colorNeutral10))
                            .border(
                                1.dp,
                                colorResource(id = UiR.color.colorNeutral40),
                                RoundedCornerShape(8.dp)
                            ).padding(horizontal = 16.dp, vertical = 12.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Text(
                            text = (section.item[1] as SectionItem.MerchantKeyItem).merchantKey,
                            style = MaterialTheme.typography.rubik
                                .copy(color = colorResource(id = UiR.color.colorNeutral60)),
                            fontWeight = FontWeight.Normal
                        )
                    }

                    Spacer(modifier = Modifier.width(8.dp))

                    // Same styling as the merchant key box; it shows the terminal id taken from
                    // the same MerchantKeyItem.
                    Box(
                        modifier =
                        Modifier
                            .weight(.5f)
                            .background(colorResource(id = UiR.color.colorNeutral10))
                            .border(
                                1.dp,
                                colorResource(id = UiR.color.colorNeutral40),
                                RoundedCornerShape(8.dp)
                            )
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Text(
                            text = (section.item[1] as SectionItem.MerchantKeyItem).terminalId,
                            style = MaterialTheme.typography.rubik
                                .copy(color = colorResource(id = UiR.color.colorNeutral60)),
                            fontWeight = FontWeight.Normal
                        )
                    }
                }
            }
        }
    }

    /**
     * Draws an optional section title, then each visible item of the list; a null list draws only
     * the title.
     */
    @Composable
    fun TitleAndItemView(title: String, list: List<SectionItem>?) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // An empty title skips both the heading and the 16dp gap after it.
            if (title.isNotEmpty()) {
                Text(
                    text = title,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    style = MaterialTheme.typography.rubik
                        .copy(color = colorResource(id = UiR.color.colorNeutral60)),
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.height(16.dp))
            }
            list?.forEach { sectionItem ->
                if (!sectionItem.hidden) {
                    // 1 = menu item, 9 = region item
                    when (sectionItem.viewID) {
                        // The casts rely on viewID matching the item's subtype; a MenuViewID item
                        // of another class would throw here.
                        SectionItem.MenuViewID -> MenuItem(sectionItem as SectionItem.MenuItem, onItemClick = { onItemClicked(it) })
                        // Region rows get an info callback that does nothing.
                        SectionItem.RegionViewID -> TextItem(sectionItem as SectionItem.RegionItem, onInfoButtonClicked = {})
                        else -> {}
                    }
                }
                // The divider is chosen per item, visible or not, so a hidden item still adds a
                // divider or a 16dp gap; dividers appear only when the title equals the localized
                // settings string, and the comparison with list.last() uses equality, so an item
                // equal to the last one gets the spacer instead.
                if (title == resources.getString(WeblateR.string.settings) && sectionItem != list.last()) {
                    HorizontalDivider(
                        modifier = Modifier.padding(vertical = 16.dp),
                        thickness = 1.dp,
                        color = colorResource(id = UiR.color.colorNeutral20)
                    )
                } else {
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
        }
    }

    /**
     * A null item draws nothing; otherwise MenuItemView handles the layout and forwards taps to
     * onItemClick.
     */
    @Composable
    fun MenuItem(item: SectionItem.MenuItem?, onItemClick: (SectionItem) -> Unit) {
        item?.let {
            MenuItemView(sectionItem = it, onItemClick = onItemClick)
        }
    }

    @Composable
    private fun TextItem(item: SectionItem.RegionItem, onInfoButtonClicked: (SectionItem) -> Unit) {
        TextItemView(item = item, onInfoButtonClicked = onInfoButtonClicked)
    }

    @Composable
    fun LogoutItem(onItemClick: () -> Unit) {
        // Padding is applied before clickable, so the tap area covers only the icon and text
        // inside the 16dp padding, not the padding itself.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .clickable { onItemClick() },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painter = painterResource(R.drawable.ic_logout),
                contentDescription = ""
            )
            Spacer(modifier = Modifier.width(16.dp))
            Text(
                text = stringResource(WeblateR.string.logout),
                style = MaterialTheme.typography.rubik.copy(color = colorResource(id = UiR.color.colorNeutral80)),
                fontWeight = FontWeight.Medium
            )
        }
    }

    // Restarts the app with the console setting marked as the restart source
    internal fun restartActivity() {
        // Marks the console setting page as the source so the restarted app can return to it.
        val isFromConsoleSetting = RestartSettingSource(isFromConsoleSetting = true)
        // Navigation runs before finish so the restart destination is opened while this activity
        // still exists; the generated direction throws if the action is not reachable from the
        // current destination.
        findNavController().navigate(SettingFragmentDirections.actionSettingsFragmentRestartApp(isFromConsoleSetting))
        requireActivity().finish()
    }

    /**
     * Each flag in the source is checked separately in a fixed order: console features, receipt
     * configuration, environment, QR, payment history; if several are true, several navigations
     * run one after another.
     */
    internal fun openRestartedPageIfAny() {
        // Opens the setting page the app was restarted from, if any
        val isFromConsoleSetting = requireActivity().intent.getParcelableExtra<RestartSettingSource>("EXTRA_RESTART_SETTING_SOURCE")
        // The extra is removed as soon as it is read so a later call with the same activity intent
        // does not navigate again.
        requireActivity().intent.removeExtra("EXTRA_RESTART_SETTING_SOURCE")
        isFromConsoleSetting?.let {
            // These calls use navigate directly rather than safeNavigate, so an action id unknown
            // to the current destination makes the navigation library throw.
            if (it.isFromConsoleSetting) findNavController().navigate(R.id.action_to_consoleFeaturesFragment)
        }

        isFromConsoleSetting?.let {
            if (it.isFromReceiptConfiguration) {
                requireActivity().intent.removeExtra("EXTRA_RESTART_SETTING_SOURCE")
                findNavController().navigate(R.id.action_to_new_printer_configuration_fragment)
            }
        }
        isFromConsoleSetting?.let {
            if (it.isFromEnvSetting) findNavController().navigate(R.id.action_to_appEnvironmentFragment)
        }
        isFromConsoleSetting?.let {
            if (it.isFromQrConfiguration) findNavController().navigate(R.id.action_SettingFragment_to_qrSetting)
        }
        isFromConsoleSetting?.let {
            if (it.isFromPaymentHistory) findNavController().navigate(R.id.action_SettingFragment_to_paymentHistory)
        }
    }

    /**
     * Menu items go to handleMenuClick and the logout item opens a confirmation dialog; any other
     * item subtype is ignored.
     */
    internal fun onItemClicked(menu: SectionItem) {
        if (menu is SectionItem.MenuItem) {
            handleMenuClick(menu)
        } else if (menu is SectionItem.LogoutItem) {
            showLogoutConfirmationAlert()
        }
    }

    /**
     * Each menu type maps to one action; navigation types go through safeNavigate, and types
     * without a branch do nothing.
     */
    private fun handleMenuClick(item: SectionItem.MenuItem) {
        when (item.type) {
            MenuType.About -> startActivity(Intent(requireContext(), AppVersionActivity::class.java))
            MenuType.Receipt -> {
                val navController = findNavController()
                val direction = SettingFragmentDirections.actionToNewPrinterConfigurationFragment()
                safeNavigate(navController, direction)

            }

            MenuType.Printer -> {
                val navController = findNavController()
                val direction = SettingFragmentDirections.actionToPrinterSettingsFragment()
                safeNavigate(navController, direction)
            }

            MenuType.COnsole -> {
                val navController = findNavController()
                val direction = SettingFragmentDirections.actionToConsoleFeaturesFragment()
                safeNavigate(navController, direction)
            }

            MenuType.Environment -> {
                val navController = findNavController()
                val direction = SettingFragmentDirections.actionToAppEnvironmentFragment()
                safeNavigate(navController, direction)
            }

            MenuType.PrivacyPolicy -> openPrivacyPolicyPage()
            MenuType.Hotline -> {
                // Compared in lowercase on both sides, so "FoodPanda" matches a label of
                // "foodpanda"; a null opsSupport never matches and falls through to Freshchat.
                if (viewModel.opsSupport.value?.lowercase()
                    == OpsSupport.FOODPANDA.label.lowercase()) {
                    // The URL from the view model is passed under the extra key "foodPandaUrl"; a
                    // null URL is passed as a null extra.
                    Intent(requireContext(), FoodpandaSupportActivity::class.java).let { intent ->
                        intent.putExtra("foodPandaUrl", viewModel.foodPandaUrl.value)
                        startActivity(intent)
                    }
                } else {
                    Freshchat.showConversations(requireContext())
                }
            }

            MenuType.Qr -> {
                val navController = findNavController()
                val direction = SettingFragmentDirections.actionSettingFragmentToQrSetting()
                safeNavigate(navController, direction)
            }

            MenuType.Report -> {
                // The report click is recorded before navigating, so it is counted even when
                // safeNavigate finds no action and only logs.
                productUsageViewModel.clickReport()
                val navController = findNavController()
                val direction = SettingFragmentDirections.actionSettingsToMerchantReportFragment()
                safeNavigate(navController, direction)
            }

            MenuType.PaymentHistory -> {
                val navController = findNavController()
                val direction = SettingFragmentDirections.actionSettingFragmentToPaymentHistory()
                safeNavigate(navController, direction)
            }

            MenuType.EcmsSetting -> {
                // This branch logs the click and asks the view model for the merchant
                // configuration; nothing is navigated or shown directly here.
                viewModel.logClickAction("Ecms Setting", "Get Merchant Configuration")
                viewModel.getMerchantConfiguration()
            }

            else -> {
                // No action required
            }
        }
    }

    /**
     * NavDestination.getAction looks up the action on the current destination and its enclosing
     * graphs; if none has it, which happens for example on a second quick tap after the first
     * navigation already changed the destination, the call is logged instead of throwing.
     */
    private fun safeNavigate(navController: NavController, directions: NavDirections) {
        val currentDestination = navController.currentDestination
        val action = currentDestination?.getAction(directions.actionId)

        if (action != null) {
            navController.navigate(directions)
        } else {
            Timber.tag("NavigationError").e("Navigation action not found: ${directions.actionId}")
        }
    }

    internal fun openLanguageSelectorBottomSheet() {
        // Opens the language picker as a child bottom sheet of this fragment with the options from
        // the view model; the confirmed option's payload must be a String or the cast in the
        // callback throws.
        BaseOptionSelectorBottomSheet.showSimpleSelector(
            getString(WeblateR.string.choose_language_label),
            getString(WeblateR.string.choose_language_subtitle_label),
            getString(WeblateR.string.update_language_label),
            viewModel.getLanguageOption(),
            onItemChangeConfirmed = {
                viewModel.updateLanguage(payload as String)
            }, manager = childFragmentManager
        )
    }

    /**
     * Here the negative button, labeled yes_delete, performs the logout and resets the Freshchat
     * user, while the positive button, labeled no_cancel, only dismisses.
     */
    private fun showLogoutConfirmationAlert() {
        val alertDialog = AlertDialog.Builder(requireContext())
            .setTitle(WeblateR.string.are_you_sure)
            .setMessage(WeblateR.string.reset_mode_detected)
            .setNegativeButton(WeblateR.string.yes_delete) { dialog, _ ->
                viewModel.logout()
                Freshchat.resetUser(context)
                dialog.dismiss()
            }
            .setPositiveButton(WeblateR.string.no_cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .create()

        // The dialog must be shown before resizing its buttons, because AlertDialog creates its
        // buttons on show and getButton returns null before that.
        alertDialog.show()

        // getDimension already returns pixels, so the size is set in PX units to avoid scaling it
        // a second time.
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(UiR.dimen.list_item_text_size)
        )
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(UiR.dimen.list_item_text_size)
        )
    }

    private fun openPrivacyPolicyPage() {
        val intent = Intent(requireContext(), PrivacyPolicyActivity::class.java)
        // Started from the fragment's context, with no extras.
        requireContext().startActivity(intent)
    }

    /**
     * backGroundColor is a color resource id resolved through ContextCompat; if the view has
     * already been released the call does nothing.
     */
    internal fun showSnackBarNotification(backGroundColor: Int, message: String, context: Context) {
        composeView?.let { view ->
            val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
            snackbar.setBackgroundTint(ContextCompat.getColor(context, backGroundColor))
            snackbar.setTextColor(ContextCompat.getColor(context, UiR.color.colorWhite))
            // The callback resets the visibility flag when the snackbar goes away for any reason,
            // timeout or swipe included.
            snackbar.addCallback(object : Snackbar.Callback() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    super.onDismissed(transientBottomBar, event)
                    isSnackbarVisible = false
                }
            })
            snackbar.show()
            // Set after show; if the snackbar is dismissed, the callback added above sets it back
            // to false.
            isSnackbarVisible = true
        }
    }
}
