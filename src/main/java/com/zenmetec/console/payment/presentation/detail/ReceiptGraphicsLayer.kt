package com.zenmetec.console.payment.presentation.detail

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp
import com.zenmetec.android.ui.components.BottomReceiptCutShape

internal object ReceiptGraphicsLayer : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        // Each dp value is converted to pixels with the layer's current density.
        graphicsLayer.shadowElevation = graphicsLayer.toPx(1.dp)
        graphicsLayer.shape = BottomReceiptCutShape(
            graphicsLayer.toPx(4.dp),
            graphicsLayer.toPx(12.dp),
            graphicsLayer.toPx(8.dp),
            graphicsLayer.toPx(12.dp)
        )
        // Clipping cuts the content to the receipt shape, not just its shadow.
        graphicsLayer.clip = true
    }
}
