/*
 * Builds the lazy grid content for the QR creation sheet: pax choice chips, then a price-tier
 * section. For a dynamic QR it adds a full-width header item and twelve numbered chips, and
 * tapping a chip writes that number into selectPax and hands it to the sheet. For a static QR the
 * chips are left out entirely. In both cases the grid ends with a full-width
 * PriceTierSectionContent item that receives the same state holders. All selection state lives
 * outside this class and is read and written through QrConfigurationStateHelper.
 */
package com.zenmetec.console.qr.presentation.pages.createqr

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zenmetec.android.ui.theme.colorNeutral40
import com.zenmetec.android.ui.theme.colorNeutral60
import com.zenmetec.android.ui.theme.colorPrimary10
import com.zenmetec.android.ui.theme.colorPrimary60
import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.console.qr.domain.model.PriceTierModel

/**
 * Stores only references to state holders and the sheet, and keeps no state of its own; being a
 * function of LazyGridScope, it can be passed wherever grid content is expected.
 */
internal class CreateQrPriceGridContent constructor(
    private val isStaticQR: State<Boolean>,
    private val selectPax: MutableIntState,
    private val sheet: CreateQrTableNumberBottomSheet,
    private val isUseCustomPax: State<Boolean>,
    private val customPax: State<Int>,
    private val priceList: State<List<PriceTierModel>?>,
    private val selectedPrice: MutableIntState,
    private val selectedMorePrice: MutableState<PriceTierModel?>,
    private val uiState: State<CreateQRState>
) : (LazyGridScope) -> Unit {
    override fun invoke(grid: LazyGridScope) {
        // The static flag is read each time invoke runs, and it alone decides whether the header
        // and the twelve chips are added to the grid.
        val isStatic = QrConfigurationStateHelper.readIsStaticQR(isStaticQR)
        if (!isStatic) {
            // GridItemSpan(4) occupies four cells, so this item fills a whole row when the grid
            // has four columns.
            grid.item(span = { GridItemSpan(4) }, content = ComposableSingletonsCreateQrTableNumberBottomSheetKt.`lambda-1`)
            // Preset pax options 1 to 12
            grid.items(12) { index ->
                Text(
                    text = (index + 1).toString(),
                    modifier = Modifier
                        .background(
                            if (QrConfigurationStateHelper.readSelectPax(selectPax) == index + 1) colorPrimary10 else Color.White,
                            RoundedCornerShape(50.dp)
                        )
                        .border(
                            1.dp,
                            if (QrConfigurationStateHelper.readSelectPax(selectPax) != index + 1) colorNeutral40 else colorPrimary60,
                            RoundedCornerShape(50.dp)
                        )
                        .padding(8.dp, 8.dp)
                        .clickable {
                            // The index is zero-based, so the chip at index 2 stores 3; background
                            // and border compare against the same index + 1, so that chip is the
                            // one drawn highlighted.
                            QrConfigurationStateHelper.writeSelectPax(selectPax, index + 1)
                            // Reads the value back from selectPax after the write, so the sheet
                            // receives exactly what the shared state now holds.
                            sheet.handleSelectedPaxOption(QrConfigurationStateHelper.readSelectPax(selectPax))
                        },
                    style = MaterialTheme.typography.rubik,
                    fontSize = 14.sp,
                    color = colorNeutral60,
                    fontWeight = FontWeight.W400,
                    textAlign = TextAlign.Center
                )
            }
        }
        // This item is added whether or not the QR is static, so the price-tier section is always
        // the last entry of the grid.
        grid.item(
            span = { GridItemSpan(4) }
        ) {
            // Gets the same holders as the chips, so a pax choice made above is visible to the
            // section.
            PriceTierSectionContent(
                sheet = sheet,
                isStaticQR = isStaticQR,
                isUseCustomPax = isUseCustomPax,
                selectPax = selectPax,
                customPax = customPax,
                priceList = priceList,
                selectedPrice = selectedPrice,
                selectedMorePrice = selectedMorePrice,
                uiState = uiState
            )
        }
    }
}
