/*
 * Lays out the lower part of the create-QR sheet as a vertical column with 12dp between items. For
 * a dynamic QR it shows the custom pax pill, a heading, up to five price-tier cards in a wrapping
 * row and, once one has been picked, an extra card for a tier beyond the first five. For a static
 * QR only the confirm button remains. Every state holder is passed in from the sheet and read
 * here, so a change to any of them recomposes this content. Clicks go to small action objects that
 * are built from the sheet and those holders on each composition.
 */
package com.zenmetec.console.qr.presentation.pages.createqr

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenmetec.android.ui.components.PrimaryButton
import com.zenmetec.android.ui.theme.colorNeutral100
import com.zenmetec.android.ui.theme.colorNeutral40
import com.zenmetec.android.ui.theme.colorNeutral60
import com.zenmetec.android.ui.theme.colorPrimary10
import com.zenmetec.android.ui.theme.colorPrimary60
import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.console.qr.domain.model.PriceTierModel
import com.zenmetec.console.weblate.R

/**
 * The create-QR sheet's section under the pax options: for a dynamic QR the custom pax choice and
 * the price tiers (the first five as cards, the rest through "More"), then the confirm button.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun PriceTierSectionContent(
    sheet: CreateQrTableNumberBottomSheet,
    isStaticQR: State<Boolean>,
    isUseCustomPax: State<Boolean>,
    selectPax: MutableIntState,
    customPax: State<Int>,
    priceList: State<List<PriceTierModel>?>,
    selectedPrice: MutableIntState,
    selectedMorePrice: MutableState<PriceTierModel?>,
    uiState: State<CreateQRState>
) {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // Reading the state here subscribes the column to it, so switching between static and
        // dynamic QR adds or removes the whole pax and tier block.
        if (!QrConfigurationStateHelper.readIsStaticQR(isStaticQR)) {
            // The custom pax: its value once entered in the form, highlighted while it is the pax
            val isCustom = isUseCustomPax.value
            // Example: with the custom flag on and a custom pax of 12, the pill reads "12" on the
            // primary tint with a primary border; otherwise it shows the label on white with a
            // neutral border.
            Text(
                text = if (isCustom) QrConfigurationStateHelper.readCustomPax(customPax).toString()
                else stringResource(R.string.create_qr_pax_custom_label),
                modifier = Modifier
                    .fillMaxWidth()
                    .background(if (isCustom) colorPrimary10 else Color.White, RoundedCornerShape(50.dp))
                    .border(1.dp, if (isCustom) colorPrimary60 else colorNeutral40, RoundedCornerShape(50.dp))
                    .padding(8.dp, 8.dp)
                    .clickable(onClick = CustomPaxFormAction(sheet, selectPax)),
                style = MaterialTheme.typography.rubik,
                fontSize = 14.sp,
                color = colorNeutral60,
                fontWeight = FontWeight.W400,
                textAlign = TextAlign.Center
            )
            Text(
                text = stringResource(R.string.select_qr_price_tier_label),
                modifier = Modifier.fillMaxWidth(),
                color = colorNeutral100,
                fontSize = 16.sp,
                fontWeight = FontWeight.W500,
                style = MaterialTheme.typography.rubik
            )
            // A null price list is treated as empty, so no tier cards and no extra card are drawn.
            val tiers = QrConfigurationStateHelper.readPriceList(priceList).orEmpty()
            FlowRow {
                // A list shorter than five shows every tier; with eight tiers only the first five
                // appear here. The selected id is read inside the row, so changing it recomposes
                // the cards.
                tiers.take(5).forEach { tier ->
                    sheet.PriceCard(
                        id = tier.id.toString(),
                        title = tier.name,
                        selectedPrice = selectedPrice.intValue,
                        onClick = PriceTierPickedAction(sheet, selectedMorePrice, selectedPrice)
                    )
                }
            }
            // The whole list in PriceTierBottomSheet; the card shows the tier picked there
            val more = selectedMorePrice.value
            // Example: with eight tiers but selectedMorePrice still null, no extra card appears;
            // with five or fewer tiers it never appears, even if a value is stored.
            if (tiers.size > 5 && more != null) {
                // The card receives its own id as the selected value. Its click action is built
                // from the full price list and both selection holders.
                sheet.PriceCard(
                    id = more.id.toString(),
                    title = more.name,
                    selectedPrice = more.id.toInt(),
                    isMore = true,
                    onClick = PriceTierListAction(priceList, sheet, selectedPrice, selectedMorePrice)
                )
            }
        }
        // Shown for both QR kinds. It stays enabled and shows loading only while the UI state is
        // CreatingQrCode.
        PrimaryButton(
            isEnabled = true,
            isLoading = uiState.value is CreateQRState.CreatingQrCode,
            label = stringResource(R.string.create_qr_table_button_confirm_label),
            onClick = FetchPrinterAction(sheet, isStaticQR, selectPax, customPax)
        )
    }
}
