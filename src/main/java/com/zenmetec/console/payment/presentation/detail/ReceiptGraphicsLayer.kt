/*
 * Graphics-layer block that gives a composable a 1dp shadow and a BottomReceiptCutShape outline
 * built from four dp sizes.
 */
package com.zenmetec.console.payment.presentation.detail

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp
import com.zenmetec.android.ui.components.BottomReceiptCutShape

internal object ReceiptGraphicsLayer : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        // run uses the scope as a Density, so each dp value converts to pixels at the current
        // density.
        graphicsLayer.shadowElevation = graphicsLayer.run { 1.dp.toPx() }
        graphicsLayer.shape = BottomReceiptCutShape(
            graphicsLayer.run { 4.dp.toPx() },
            graphicsLayer.run { 12.dp.toPx() },
            graphicsLayer.run { 8.dp.toPx() },
            graphicsLayer.run { 12.dp.toPx() }
        )
        // With clip on, the content itself is cut to the shape, not only the shadow.
        graphicsLayer.clip = true
    }
}
