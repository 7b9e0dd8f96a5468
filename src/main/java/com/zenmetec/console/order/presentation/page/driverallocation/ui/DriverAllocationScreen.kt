/*
 * Renders the driver-allocation bottom sheet. It shows a fixed header with a title and a close
 * icon, followed by a body chosen from the current DeliveryOrderStatus. DriverAllocationScreen is
 * the only function that reads the status. It picks one of three body composables and passes each
 * only the callbacks its buttons use, so every action leaves through a lambda and no state is kept
 * here. A cancel round trip is expressed through inputs alone. While isCancellingAllocation is
 * true, the cancel button becomes a non-clickable animation. When status later becomes one of the
 * two cancel results, an effect reports that result once.
 */
package com.zenmetec.console.order.presentation.page.driverallocation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zenmetec.android.ui.theme.colorError60
import com.zenmetec.android.ui.theme.colorInfo60
import com.zenmetec.android.ui.theme.colorNeutral40
import com.zenmetec.android.ui.theme.colorNeutral60
import com.zenmetec.android.ui.theme.colorPrimary60
import com.zenmetec.android.ui.theme.colorWarning60
import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.console.order.presentation.R
import com.zenmetec.console.order.presentation.viewobject.DeliveryOrderStatus
import com.zenmetec.console.weblate.R as WeblateR

/**
 * Every parameter has a default, so the screen can be composed with no arguments and then shows
 * the Searching body with no-op actions.
 */
@Composable
fun DriverAllocationScreen(
    status: DeliveryOrderStatus = DeliveryOrderStatus.Searching,
    isCancellingAllocation: Boolean = false,
    onCancelSuccess : () -> Unit = {},
    onCancelFailed : () -> Unit = {},
    closeSheet : () -> Unit = {},
    onPressCancelAllocation : () -> Unit = {},
    onPressBackToOrder : () -> Unit = {},
    onPressReallocateDriver : () -> Unit = {},
    onPressOk : () -> Unit = {}
) {
    // Report the outcome of a cancellation request once the status reflects it
    LaunchedEffect(status) {
        // The effect is keyed on status, so it runs when the composable enters composition and
        // again only when status changes. Recomposing with the same value does not repeat the
        // callback, but leaving a cancel result and returning to it calls the callback again.
        when (status) {
            DeliveryOrderStatus.CancelDeliveryPartnerSuccess -> onCancelSuccess()

            DeliveryOrderStatus.CancelDeliveryPartnerFailed -> onCancelFailed()
            else -> {

            }
        }
    }
    // The white background is on the outer Column, so the header and the chosen body share it; the
    // bodies' caption gradients fade into this same white.
    Column(modifier = Modifier.background(Color.White)) {
        Spacer(modifier = Modifier.height(16.dp))
        // The two equal-weight spacers split the free width evenly around the title. This centers
        // the title in the width left beside the 32dp close icon rather than over the whole row,
        // so it sits 16dp left of the row's true center.
        Row(modifier = Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = stringResource(id = WeblateR.string.order_allocate_driver),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.rubik
            )
            Spacer(modifier = Modifier.weight(1f))
            // Tapping the icon only calls closeSheet; it does not by itself cancel an allocation
            // in progress.
            Image(
                painter = painterResource(id = R.drawable.ic_close_rounded),
                contentDescription = "Close bottom sheet",
                modifier = Modifier
                    .size(32.dp)
                    .clickable(onClick = closeSheet)
            )
        }
        // Found shares the searching body with Searching, and NotAllocated shares the failure body
        // with Failed. Every other status, including both cancel results, leaves only the header
        // visible.
        when (status) {
            DeliveryOrderStatus.Searching, DeliveryOrderStatus.Found -> {
                SearchingForDriver(isCancellingAllocation = isCancellingAllocation, onPressBackToOrder = onPressBackToOrder, onPressCancelAllocation = onPressCancelAllocation)
            }

            // OnSearching replaces the back and cancel buttons with a notice that offers only an
            // OK action.
            DeliveryOrderStatus.OnSearching -> {
                SearchAlreadyOngoing(onPressOk = onPressOk)
            }

            DeliveryOrderStatus.Failed, DeliveryOrderStatus.NotAllocated -> {
                SearchingFailed(onPressReallocateDriver = onPressReallocateDriver, onPressBackToOrder = onPressBackToOrder)
            }
            else -> {

            }
        }
    }
}

/**
 * Body for an allocation in progress. It shows an illustration with a fading caption and a filled
 * back-to-order button. Below that is either the cancel button or, while isCancellingAllocation is
 * true, a bordered box holding a looping loading animation.
 */
@Composable
fun SearchingForDriver(
    isCancellingAllocation: Boolean = false,
    onPressBackToOrder : () -> Unit = {},
    onPressCancelAllocation : () -> Unit = {}
) {
    // The composition is requested and remembered here, outside the if, so it can load while the
    // cancel button is still shown. It is then ready when the flag turns true, and the animation
    // plays it forever once it is available.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(com.zenmetec.console.order.presentation.R.raw.lottie_button_loading)
    )
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        // Inside this Column, the 0.6 weight and the later 1f weight share whatever height is left
        // over. For example, with 160dp spare, 60dp goes above the illustration and 100dp above
        // the buttons; with no spare height, both spacers collapse to zero.
        Spacer(modifier = Modifier.weight(0.6f))
        // BottomCenter stacks the caption box over the lower part of the illustration instead of
        // placing it below.
        Box(contentAlignment = Alignment.BottomCenter) {
            Image(
                painter = painterResource(id = R.drawable.ic_searching_for_driver),
                contentDescription = "Searching for driver",
            )
            // The gradient is applied before the 60dp top padding, so it spans that padding too.
            // The box's top is see-through over the image and turns solid white behind the text,
            // covering the image's lower edge.
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Brush.verticalGradient(listOf(Color.Transparent, Color.White, Color.White)))
                    .padding(top = 60.dp)
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        text = stringResource(id = WeblateR.string.allocating_driver_label),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.rubik
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    Text(
                        text = stringResource(id = WeblateR.string.please_wait_for_allocation_message),
                        color = colorNeutral60,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.rubik,
                        modifier = Modifier.padding(horizontal = 30.dp)
                    )
                }
            }
        }
        Spacer(modifier = Modifier.weight(1f))
        // clip comes before background and clickable, so both the fill and the press ripple follow
        // the 6dp rounded corners. padding comes after clickable, so the whole 16dp-padded area
        // reacts to taps.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(6.dp))
                .background(colorInfo60)
                .clickable(
                    onClick = onPressBackToOrder
                )
                .padding(vertical = 16.dp)
                
        ){
            Text(
                text = stringResource(id = WeblateR.string.back_to_order_label),
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.rubik
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        // While a cancel request is pending, the box keeps the same border and padding but has no
        // clickable. The frame stays in place, a second cancel cannot be sent from it, and the
        // back button above stays active.
        if(isCancellingAllocation){
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(6.dp))
                    .border(
                        width = 1.dp,
                        color = colorError60,
                        shape = RoundedCornerShape(6.dp)
                    )
                    .padding(vertical = 16.dp)

            ){
                // Crop scales the animation to cover its bounds while keeping its aspect ratio,
                // trimming whatever overflows the fixed 14dp height.
                LottieAnimation(
                    composition = composition,
                    modifier = Modifier.height(14.dp),
                    iterations = LottieConstants.IterateForever,
                    contentScale = ContentScale.Crop,
                )
            }
        } else {
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(6.dp))
                    .border(
                        width = 1.dp,
                        color = colorError60,
                        shape = RoundedCornerShape(6.dp)
                    )
                    .clickable(
                        onClick = onPressCancelAllocation
                    )
                    .padding(vertical = 16.dp)

            ){
                Text(
                    text = stringResource(id = WeblateR.string.cancel_allocating_driver_label),
                    color = colorError60,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.rubik
                )
            }
        }
        Spacer(modifier = Modifier.height(24.dp))
    }
}

/**
 * Body for a failed or unallocated search, laid out like the searching body with a different
 * illustration and caption. The filled warning-colored button asks for reallocation, the outlined
 * neutral one returns to the order, and neither button has a pending state.
 */
@Composable
fun SearchingFailed(
    onPressReallocateDriver : () -> Unit = {},
    onPressBackToOrder : () -> Unit = {}
) {
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        // The same 0.6 to 1 weight split as the searching body keeps both bodies' illustrations
        // and buttons at matching heights when given the same space.
        Spacer(modifier = Modifier.weight(0.6f))
        Box(contentAlignment = Alignment.BottomCenter) {
            Image(
                painter = painterResource(id = R.drawable.ic_driver_allocation_failed),
                contentDescription = "Driver Allocation failed",
            )
            // The same transparent-to-white fade as the searching body keeps the caption readable
            // on white, whatever the illustration shows near its bottom.
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Brush.verticalGradient(listOf(Color.Transparent, Color.White, Color.White)))
                    .padding(top = 60.dp)
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        text = stringResource(id = WeblateR.string.driver_not_found_label),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.rubik
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    Text(
                        text = stringResource(id = WeblateR.string.driver_not_found_subtitle),
                        color = colorNeutral60,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.rubik,
                        modifier = Modifier.padding(horizontal = 30.dp)
                    )
                }
            }
        }
        Spacer(modifier = Modifier.weight(1f))
        // Modifier order matches the back button of the searching body, so the warning fill and
        // ripple keep the rounded shape and the padded area is tappable.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(6.dp))
                .background(colorWarning60)
                .clickable(
                    onClick = onPressReallocateDriver
                )
                .padding(vertical = 16.dp)

        ){
            Text(
                text = stringResource(id = WeblateR.string.reallocate_driver_label),
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.rubik
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        // This button is outlined in neutral instead of filled, which marks back-to-order as the
        // secondary action. The border is drawn with the same 6dp shape as the clip, so the
        // outline and ripple line up.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(6.dp))
                .border(
                    width = 1.dp,
                    color = colorNeutral40,
                    shape = RoundedCornerShape(6.dp)
                )
                .clickable(
                    onClick = onPressBackToOrder
                )
                .padding(vertical = 16.dp)

        ){
            Text(
                text = stringResource(id = WeblateR.string.back_to_order_label),
                color = colorNeutral60,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.rubik
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
    }
}


/**
 * Notice shown when a search is already running. A full-width background image is stretched with
 * FillBounds, a large centered message sits 100dp below the top, and an OK button is pushed down
 * by a weighted spacer.
 */
@Composable
fun SearchAlreadyOngoing(
    onPressOk: () -> Unit = {}
) {
    Box(contentAlignment = Alignment.TopStart) {
        // FillBounds scales width and height independently, so the image may be stretched out of
        // proportion to fill the width. The enclosing Box takes its size from the larger of this
        // image and the Column.
        Image(
            painter = painterResource(id = R.drawable.bg_search_driver),
            contentDescription = "Search already ongoing",
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillBounds
        )
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            Spacer(modifier = Modifier.height(100.dp))
            Text(
                text = stringResource(id = WeblateR.string.allocate_driver_is_ongoing_message),
                color = colorPrimary60,
                fontSize = 28.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.rubik
            )
            // The 1f weight takes any spare height in the Column and pushes the OK button down
            // toward the 32dp bottom margin. If the Column has no spare height, the spacer
            // collapses and the button follows the message directly.
            Spacer(modifier = Modifier.weight(1f))
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(6.dp))
                    .background(colorPrimary60)
                    .clickable(
                        onClick = onPressOk
                    )
                    .padding(vertical = 16.dp)

            ){
                Text(
                    text = stringResource(id = WeblateR.string.button_ok),
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.rubik
                )
            }
            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}
