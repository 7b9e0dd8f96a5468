/*
 * Shows a paged list of active QR codes on a Compose screen inside a fragment, with search, a
 * create button and per-item view, print, delete and share actions. onCreateView supplies a bare
 * ComposeView, onViewCreated fills it, and onDestroyView disposes it, so the composition lives
 * only as long as the fragment's view. Inside the content, a remembered state holds the current
 * PagingData flow; a LaunchedEffect and the search handler replace that flow, and the list
 * re-collects whichever flow is current. handleQrItemAction records a usage event on the
 * activity-scoped ProductUsageViewModel before every action, then dispatches to the matching
 * handler. Sharing on Android versions below 10 needs a storage permission: the item is stored in
 * the view model before the request, and the permission callback reads it back to resume.
 */
package com.zenmetec.console.qr.presentation.pages.qrlistview

import android.content.Intent
import kotlin.coroutines.Continuation
import androidx.compose.material3.OutlinedTextField
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.platform.ComposeView
import androidx.core.app.ActivityCompat
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import com.zenmetec.android.ui.base.ConfirmationBottomSheet
import com.zenmetec.android.ui.bottomSheet.labelReceipt.LabelPrintingBottomSheet
import com.zenmetec.android.ui.theme.colorNeutral20
import com.zenmetec.android.ui.theme.colorNeutral50
import com.zenmetec.android.ui.theme.colorNeutral60
import com.zenmetec.android.ui.theme.colorNeutral80
import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.android.ui.utils.QRGenerator
import com.zenmetec.console.core.constant.PrinterType
import com.zenmetec.console.core.util.diffTimeQrString
import com.zenmetec.console.qr.domain.model.QrPrintingData
import com.zenmetec.console.qr.presentation.R
import com.zenmetec.console.qr.presentation.pages.createqr.QrPrinterNotFoundBottomSheet
import com.zenmetec.console.qr.presentation.pages.qrlistview.bottomsheet.QrPreviewBottomSheet
import com.zenmetec.console.qr.presentation.pages.qrlistview.viewobject.ActionType
import com.zenmetec.console.qr.presentation.pages.qrlistview.viewobject.ActiveQrData
import com.zenmetec.console.qr.presentation.pages.qrlistview.viewobject.OrderType
import com.zenmetec.console.usageMatrix.domain.models.QrActionType
import com.zenmetec.console.usageMatrix.domain.models.QrOrderType
import com.zenmetec.console.usageMatrix.presentation.ProductUsageViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import kotlinx.coroutines.flow.emptyFlow

@AndroidEntryPoint
class QRListFragment : Hilt_QRListFragment() {

    /**
     * Scoped to this fragment, so list, printer and preview state are dropped when the fragment is
     * destroyed, while productUsageViewModel below is shared with the hosting activity.
     */
    internal val viewModel: ActiveQrViewModel by viewModels()
    internal val productUsageViewModel: ProductUsageViewModel by activityViewModels()
    /**
     * Held so onDestroyView can dispose the composition; it is null whenever the fragment has no
     * view.
     */
    private var composeView: ComposeView? = null
    /**
     * The fragment can outlive its view, so the composition is disposed and the reference cleared
     * here to stop it from outliving the view it was drawn in.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        composeView?.disposeComposition()
        composeView = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // No layout is inflated; this ComposeView is the whole view hierarchy, and onViewCreated
        // gives it its content.
        composeView = ComposeView(requireContext())
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has set composeView, so the safe call only skips if the view was
        // never created.
        composeView?.setContent {
            // Collecting as state recomposes this content on every new uiState value.
            val uiState = viewModel.uiState.collectAsState()
            // The list starts as an empty flow; InitialLoadEffect points it at the paged source
            // while the state is Loading, and the search handler swaps it for search results.
            val qrList = remember { mutableStateOf(emptyFlow<PagingData<ActiveQrData>>()) }
            // Both flags use remember rather than rememberSaveable, so search visibility and the
            // typed keyword reset on a configuration change.
            val isSearchEnable = remember { mutableStateOf(false) }
            val searchKeyword = remember { mutableStateOf("") }
            // Keyed on the state value, the effect is cancelled and restarted on each uiState
            // change. InitialLoadEffect is invoked with the effect's scope and a continuation
            // whose completion callback does nothing, so any result it returns is ignored.
            LaunchedEffect(key1 = uiState.value) {
                InitialLoadEffect(this@QRListFragment, uiState, qrList).invoke(this, Continuation(coroutineContext) {})
            }

            // Stacks a fixed header, an optional search field and a box that fills the rest of the
            // screen.
            Column(modifier = Modifier
                .fillMaxSize()
                .background(colorNeutral20)) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White)
                        .padding(horizontal = 16.dp, vertical = 14.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = com.zenmetec.android.ui.R.drawable.ic_arrow_back),
                        contentDescription = "back",
                        modifier = Modifier
                            .size(24.dp)
                            .clickable(onClick = NavigateBackAction(this@QRListFragment))
                    )
                    Spacer(Modifier.width(16.dp))
                    Text(
                        text = stringResource(com.zenmetec.console.weblate.R.string.qr_order_title_page),
                        style = MaterialTheme.typography.rubik.copy(color = colorNeutral80, fontSize = 16.sp),
                        fontWeight = FontWeight.W700,
                        modifier = Modifier.weight(1f)
                    )
                    // The search flag is handed to this click handler; its value decides below
                    // whether the search field is drawn.
                    Image(
                        painter = painterResource(id = R.drawable.ic_search),
                        contentDescription = "search",
                        modifier = Modifier
                            .size(24.dp)
                            .clickable(onClick = ToggleSearchAction(this@QRListFragment, isSearchEnable))
                    )
                    Spacer(Modifier.width(16.dp))
                    Image(
                        painter = painterResource(id = R.drawable.ic_history),
                        contentDescription = "history",
                        modifier = Modifier
                            .size(24.dp)
                            .clickable(onClick = OpenHistoryAction(this@QRListFragment))
                    )
                }
                // searchKeyword is remembered outside this branch, so hiding and showing the field
                // again keeps the last typed keyword.
                if (isSearchEnable.value) {
                    // Built with qrList so a search can replace the flow the list collects.
                    val onSearch = SearchQueryHandler(this@QRListFragment, qrList)
                    OutlinedTextField(
                        value = searchKeyword.value,
                        onValueChange = { keyword ->
                            searchKeyword.value = keyword
                            onSearch(keyword)
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color.White)
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        singleLine = true
                    )
                }

                // Bottom-center alignment puts the add button over the bottom of the list; the
                // list's 64.dp bottom padding lets its last item scroll clear of the button.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.BottomCenter) {
                    // When qrList.value holds a different flow, collection switches to that flow
                    // and the item count restarts from its first load.
                    val items = qrList.value.collectAsLazyPagingItems()
                    // The empty view also shows while the first page is loading, since
                    // itemCount is 0 then.
                    if (items.itemCount == 0) {
                        EmptyView()
                    }

                    // EmptyView and the list are drawn in the same box, and the list is drawn on
                    // top; with zero items the list draws nothing, so the empty view shows
                    // through.
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 64.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        content = QRListLazyColumnContent(items, this@QRListFragment)
                    )

                    // The click area is the whole column, including the 24.dp spacer below the
                    // pill, so taps just under the button also start the create flow.
                    Column(modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 60.dp)
                        .clickable(onClick = QRListAddQrClick(this@QRListFragment))
                    ) {
                        // The pill fills the width left after the column's 60.dp side padding, so
                        // its width depends on the screen width.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(
                                    color = Color(0xFF387DEF),
                                    RoundedCornerShape(50.dp)
                                )
                                .padding(vertical = 12.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            Row {
                                Image(
                                    painter = painterResource(id = R.drawable.ic_plus),
                                    contentDescription = ""
                                )
                                Spacer(modifier = Modifier.width(8.dp))
                                Text(
                                    text = getString(com.zenmetec.console.weblate.R.string.qr_order_add_new_qr_label),
                                    fontWeight = FontWeight.W500,
                                    style = MaterialTheme.typography.rubik.copy(
                                        color = Color.White, fontSize = 12.sp
                                    )
                                )
                            }
                        }
                        Spacer(Modifier.height(24.dp))
                    }
                }
            }
        }
    }

    /**
     * Reloads the list each time the fragment resumes, including on its first display and on
     * return from another screen or app.
     */
    override fun onResume() {
        super.onResume()
        viewModel.refreshData()
    }

    /**
     * Centered illustration, title and subtitle, drawn behind the list whenever the list has no
     * items.
     */
    @Composable
    fun EmptyView() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 30.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(painterResource(R.drawable.ic_no_orders_coming), "no_order")
            Spacer(Modifier.height(20.dp))
            Text(
                text = stringResource(com.zenmetec.console.weblate.R.string.qr_order_empty_title),
                style = MaterialTheme.typography.rubik.copy(
                    color = colorNeutral80,
                    fontSize = 16.sp
                ),
                fontWeight = FontWeight.W700
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = stringResource(com.zenmetec.console.weblate.R.string.qr_order_empty_subtitle),
                style = MaterialTheme.typography.rubik.copy(
                    color = colorNeutral60,
                    fontSize = 14.sp
                ),
                fontWeight = FontWeight.W400,
                textAlign = TextAlign.Center
            )
        }
    }

    /**
     * Each branch records the usage event first and then runs the action, so an event is recorded
     * even if the action shows a sheet instead of completing.
     */
    internal fun handleQrItemAction(activeQrData: ActiveQrData, actionType: ActionType) {
        when (actionType) {
            ActionType.View -> {
                sendQrItemUsageStats(activeQrData, QrActionType.ClickQrCodeIcon)
                openQrPreview(activeQrData)
            }

            ActionType.Print -> {
                sendQrItemUsageStats(activeQrData, QrActionType.ClickPrintBtn)
                handlePrintData(activeQrData)
            }

            ActionType.Delete -> {
                sendQrItemUsageStats(activeQrData, QrActionType.ClickDelete)
                handleDeleteAction(activeQrData)
            }

            ActionType.Share -> {
                sendQrItemUsageStats(activeQrData, QrActionType.ClickShare)
                handleShareAction(activeQrData)
            }
        }
    }

    /**
     * The preview sheet is attached to childFragmentManager, so it belongs to this fragment; the
     * table number is shown only for dine-in orders.
     */
    private fun openQrPreview(activeQrData: ActiveQrData) {
        QrPreviewBottomSheet.newInstance(
            qrValue = activeQrData.smartWebUrl,
            qrTable = activeQrData.tableNumber,
            expirationDate = activeQrData.expirationTime,
            showTableNumber = (activeQrData.orderType == OrderType.DineIn)
        ).show(childFragmentManager, "qr-preview")
    }

    /**
     * Converts the item's order type into the usage model's own type through its code, passing the
     * table number along for every order type.
     */
    private fun sendQrItemUsageStats(activeQrData: ActiveQrData, qrActionType: QrActionType) {
        productUsageViewModel.handleQrItemUsage(
            QrOrderType.getQrOrderTypeFromCode(activeQrData.orderType.code),
            activeQrData.tableNumber,
            qrActionType
        )
    }

    /**
     * Shown on parentFragmentManager, unlike the preview and delete sheets. Its callback navigates
     * by deep link to printer settings with launchSingleTop, so repeated taps do not stack copies
     * of that screen on the back stack.
     */
    private fun showQrPrinterNotFoundBottomSheet() {
        QrPrinterNotFoundBottomSheet {
            findNavController().navigate(
                NavDeepLinkRequest.Builder.fromUri("android-app://com.zenmetec.tabsquareprinterconsole/printerSettingsFragment".toUri())
                    .build(),
                NavOptions.Builder()
                    .setLaunchSingleTop(true)
                    .build()
            )
        }.also {
            it.isCancelable = true
            it.show(
                parentFragmentManager,
                "qr_printer_not_found"
            )
        }
    }

    /**
     * Checks run in a fixed order: active label printing blocks printing first, then a missing
     * printer, and only then is the job queued. In the second check the elvis operator binds
     * tighter than ==, so a null printer value is treated as NONE.
     */
    private fun handlePrintData(activeQrData: ActiveQrData) {
        if (viewModel.isLabelPrintingActive.value == true) {
            LabelPrintingBottomSheet().show(parentFragmentManager, "label_printing_prevention")
        } else if (viewModel.qrPrinter.value ?: PrinterType.NONE == PrinterType.NONE){
            showQrPrinterNotFoundBottomSheet()
            viewModel.reset()
        } else {
            // Heading, subheading and footer stay null when there is no preview or that field is
            // null, and an empty string is replaced by a default resource. For example, heading ""
            // becomes default_heading_qr, while a null heading stays null. The instruction is
            // filled in only when it is set to show and is not blank; otherwise it is an empty
            // string.
            val qrPreview = viewModel.qrPreview.value
            viewModel.addToPrintingQueue(
                QrPrintingData(
                    activeQrData.token,
                    qrPreview?.heading?.let {
                        it.ifEmpty { getString(com.zenmetec.console.weblate.R.string.default_heading_qr) }
                    },
                    qrPreview?.subHeading?.let {
                        it.ifEmpty { getString(com.zenmetec.console.weblate.R.string.default_subheading_qr) }
                    },
                    activeQrData.smartWebUrl,
                    if (qrPreview != null && qrPreview.isShowingInstruction && qrPreview.instruction.isNotBlank())
                        getString(com.zenmetec.console.weblate.R.string.qr_instruction, qrPreview.instruction)
                    else
                        "",
                    qrPreview?.footer?.let {
                        it.ifEmpty { getString(com.zenmetec.console.weblate.R.string.default_footer_qr) } },
                    activeQrData.pax.toString(),
                    activeQrData.tableNumber,
                    getExpireQrWording(activeQrData.expirationTime)
                ), requireActivity()
            )
        }
    }

    /**
     * Returns null when there is no expiration date or when diffTimeQrString returns null;
     * otherwise the countdown is inserted into the expiration_time_preview template. The unit
     * labels are passed with a leading space.
     */
    private fun getExpireQrWording(expirationDate: Date?): String? {
        return expirationDate?.let { expireDate ->
            val countDownTime = expireDate.diffTimeQrString(
                " " + getString(com.zenmetec.console.weblate.R.string.qr_order_complete_minute_unit),
                " " + getString(com.zenmetec.console.weblate.R.string.qr_order_hours_unit),
            )
            countDownTime?.let {
                getString(
                    com.zenmetec.console.weblate.R.string.expiration_time_preview,
                    it
                )
            }
        }
    }

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is created. When the permission is granted, the callback reruns the share flow
     * with the item saved before the request. If nothing was saved, it returns without doing
     * anything.
     */
    private val writePermission: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (!granted) return@registerForActivityResult
            // The saved item is read when the callback runs rather than captured, so this one
            // launcher, registered once, serves whichever item was last stored.
            handleShareAction(viewModel.selectedQRData.value ?: return@registerForActivityResult)
        }

    /**
     * Without the permission, the item is stored and the request launched, and this method ends;
     * the permission callback calls it again if access is granted. If access is denied, nothing is
     * shared.
     */
    private fun handleShareAction(activeQrData: ActiveQrData) {

        if (!isRequiredPermissionGranted()) {
            viewModel.temporarySaveQrData(activeQrData)
            writePermission.launch(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            // Android 10 and later use generateURI, which needs no storage permission according to
            // isRequiredPermissionGranted; older versions use generateURIBelow29.
            val qrImageUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                QRGenerator.generateURI(
                    activeQrData.token,
                    activeQrData.smartWebUrl,
                    requireContext().contentResolver
                )
            } else {
                QRGenerator.generateURIBelow29(
                    activeQrData.token,
                    activeQrData.smartWebUrl,
                    requireContext().contentResolver
                )
            }

            // A null URI ends the share silently, without any message to the user.
            qrImageUri?.let { shareQR(it, activeQrData.smartWebUrl) }
        }
    }

    /**
     * Returns true on Android 10 and later without checking, so the write permission is only
     * checked and requested on older versions.
     */
    private fun isRequiredPermissionGranted(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || (ActivityCompat.checkSelfPermission(
            requireContext(),
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED)
    }

    /**
     * The text is the share prefix template with the link inserted, sent together with the image
     * so a receiving app can use either.
     */
    private fun shareQR(imageUri: Uri, smartWebUrl: String) {
        val text =
            getString(com.zenmetec.console.weblate.R.string.qr_order_share_content_prefix, smartWebUrl)
        Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_STREAM, imageUri)
            putExtra(Intent.EXTRA_TEXT, text)
            putExtra(
                Intent.EXTRA_TITLE,
                getString(com.zenmetec.console.weblate.R.string.qr_order_share_content_title)
            )
            // Assigning flags replaces any existing flags. The grant lets the app chosen by the
            // user read the image URI.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            setDataAndType(imageUri, "image/jpeg")
            // Called inside apply, where this is the intent just built, so the chooser wraps that
            // intent.
            startActivity(Intent.createChooser(this, "Share QR and link"))
        }
    }

    /**
     * The title names the table for dine-in orders, for example the table label, a space and "12",
     * and a generic phrase otherwise. The delete runs only from the primary button, after the
     * confirmation event has been recorded, and targets the item by its token.
     */
    private fun handleDeleteAction(activeQrData: ActiveQrData) {
        val confirmationBottomSheet = ConfirmationBottomSheet(
            icon = R.drawable.ic_delete,
            contentTitle =  getString(
                com.zenmetec.console.weblate.R.string.delete_qr_title_confirmation,
                if (activeQrData.orderType == OrderType.DineIn) getString(com.zenmetec.console.weblate.R.string.table)+" "+activeQrData.tableNumber else getString(com.zenmetec.console.weblate.R.string.this_qr_order)
            ),
            contentMessage = getString(com.zenmetec.console.weblate.R.string.delete_qr_message_confirmation),
            primaryButtonLabel = getString(com.zenmetec.console.weblate.R.string.delete_qr_confirm_label),
            secondaryButtonLabel = getString(com.zenmetec.console.weblate.R.string.delete_qr_cancel_label),
            true,
            onPrimaryButtonClicked = {
                sendQrItemUsageStats(activeQrData, QrActionType.ConfirmDelete)
                viewModel.deleteQrCode(activeQrData.token)
            })
        confirmationBottomSheet.show(childFragmentManager, "delete-qr")
    }

    /**
     * Maps each order type to its label resource; because when is used as an expression, a new
     * OrderType value will not compile until it is added here.
     */
    internal fun bindOrderTypeLabel(orderType: OrderType) = when (orderType) {
        OrderType.DineIn -> com.zenmetec.console.weblate.R.string.qr_dine_in_label
        OrderType.PickupNow -> com.zenmetec.console.weblate.R.string.qr_pickup_now_label
        OrderType.PickupLater -> com.zenmetec.console.weblate.R.string.qr_pickup_later_label
        OrderType.Delivery -> com.zenmetec.console.weblate.R.string.qr_delivery_label
        OrderType.DeliveryLater -> com.zenmetec.console.weblate.R.string.qr_delivery_later_label
        OrderType.TakeAway -> com.zenmetec.console.weblate.R.string.qr_take_away_label
    }

    /**
     * Cuts the text to maxLength characters and appends three dots, so "Hello world" with 5 gives
     * "Hello..." (8 characters); text of exactly maxLength is returned unchanged. A negative
     * maxLength makes substring throw.
     */
    fun addEllipsis(text: String, maxLength: Int): String {
        return if (text.length > maxLength) {
            val substring = text.substring(0, maxLength)
            "$substring..."
        } else {
            text
        }
    }

    /**
     * Pickup and delivery types share one icon, so only dine-in and take-away get their own; this
     * when is also an expression and must cover every OrderType.
     */
    @DrawableRes
    internal fun bindIcon(orderType: OrderType) = when (orderType) {
        OrderType.DineIn -> R.drawable.ic_dine_in_qr
        OrderType.PickupNow, OrderType.PickupLater -> R.drawable.ic_delivery_qr
        OrderType.Delivery, OrderType.DeliveryLater -> R.drawable.ic_delivery_qr
        OrderType.TakeAway -> R.drawable.ic_take_away_qr
    }
}
