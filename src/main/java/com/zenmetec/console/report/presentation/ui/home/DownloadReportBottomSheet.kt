/*
 * Renders the report download sheet as a Compose modal bottom sheet that opens fully expanded. The
 * caller owns all data and actions: the period text, the download state, the running action, one
 * callback per button and one for dismissal. The only state kept here is the sheet state. The busy
 * flag derived from the download state is used twice, once to choose the spinner and once inside
 * each click lambda, while SheetButton itself stays clickable at all times.
 */
package com.zenmetec.console.report.presentation.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenmetec.android.ui.theme.colorNeutral60
import com.zenmetec.android.ui.theme.colorPrimary60
import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.console.report.domain.model.ReportDownloadState
import com.zenmetec.console.report.presentation.ui.viewobjects.DownloadAction
import com.zenmetec.console.weblate.R as WeblateR

/**
 * Sheet of the report home's "print / download report" card: the report period, the PDF format,
 * and a download and a print button. While a download runs, the button of the running action
 * (downloadAction) shows a progress indicator and both buttons ignore taps.
 */
@Composable
fun DownloadReportBottomSheet(
    datePreview: String,
    downloadState: ReportDownloadState,
    downloadAction: DownloadAction,
    onClickDownloadReportPdf: () -> Unit,
    onClickPrintPdf: () -> Unit,
    onDismiss: () -> Unit
) {
    val density = LocalDensity.current
    // Keyed on density, so the sheet state is rebuilt only when density changes.
    // skipPartiallyExpanded together with an Expanded initial value means the sheet has no
    // half-height stop, either when opening or when dragged.
    val sheetState = remember(density) {
        SheetState(
            skipPartiallyExpanded = true,
            density = density,
            initialValue = SheetValue.Expanded
        )
    }
    // Only InProgress counts as busy; every other ReportDownloadState leaves both buttons active.
    val isBusy = downloadState is ReportDownloadState.InProgress

    // Dismissal is left to the caller through onDismiss. The empty dragHandle removes the handle,
    // and navigationBarsPadding keeps the content above the system navigation bar.
    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        sheetState = sheetState,
        modifier = Modifier.navigationBarsPadding(),
        containerColor = Color.White,
        dragHandle = {}
    ) {
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(WeblateR.string.download_report),
                fontSize = 16.sp,
                fontWeight = FontWeight.W700,
                style = MaterialTheme.typography.rubik
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = datePreview,
                color = colorNeutral60,
                fontSize = 14.sp,
                style = MaterialTheme.typography.rubik
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The format row is a fixed label, not a picker: PDF is the only format shown, and the
            // row has no click handler.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(1.dp, colorPrimary60, RoundedCornerShape(6.dp))
                    .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(WeblateR.string.download_with),
                    fontSize = 14.sp,
                    style = MaterialTheme.typography.rubik
                )
                Text(
                    text = stringResource(WeblateR.string.pdf),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W500,
                    style = MaterialTheme.typography.rubik
                )
            }
            Spacer(modifier = Modifier.height(24.dp))
            // Example: with InProgress and DownloadAndPrint, the spinner appears on the print
            // button. This button keeps its text, but its onClick returns without calling
            // onClickDownloadReportPdf.
            SheetButton(
                text = stringResource(WeblateR.string.download),
                filled = true,
                showProgress = isBusy && downloadAction == DownloadAction.DownloadOnly,
                onClick = { if (!isBusy) onClickDownloadReportPdf() }
            )
            Spacer(modifier = Modifier.height(12.dp))
            SheetButton(
                text = stringResource(WeblateR.string.print),
                filled = false,
                showProgress = isBusy && downloadAction == DownloadAction.DownloadAndPrint,
                onClick = { if (!isBusy) onClickPrintPdf() }
            )
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

/**
 * Draws one sheet button, either filled with the primary colour or outlined on white. The progress
 * indicator replaces the label and uses the same contrasting colour.
 */
@Composable
private fun SheetButton(
    text: String,
    filled: Boolean,
    showProgress: Boolean,
    onClick: () -> Unit
) {
    // Modifier order matters: clip before background rounds the fill, and clickable before padding
    // makes the padded area part of the tap target.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(6.dp))
            .background(if (filled) colorPrimary60 else Color.White)
            .border(1.dp, colorPrimary60, RoundedCornerShape(6.dp))
            .clickable { onClick() }
            .padding(vertical = 16.dp),
        contentAlignment = Alignment.Center
    ) {
        // The spinner and the label share the same centred slot, and the button's width comes from
        // fillMaxWidth, so switching between them keeps the width.
        if (showProgress) {
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = if (filled) Color.White else colorPrimary60,
                strokeWidth = 2.dp
            )
        } else {
            Text(
                text = text,
                color = if (filled) Color.White else colorPrimary60,
                fontWeight = FontWeight.W500,
                fontSize = 14.sp,
                style = MaterialTheme.typography.rubik
            )
        }
    }
}
