/*
 * Checks that the code QRGenerator draws, once shown in an ImageView, decodes back to its input
 * with ZXing. It also checks that empty input yields no bitmap.
 */
package com.zenmetec.android.ui

import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.drawable.toBitmap
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.zenmetec.android.ui.utils.QRGenerator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Native graphics mode gives real pixel data, which the decoder below needs.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QRGeneratorTest {

    @Test
    fun generatedQrShownOnScreenReadsBackAsItsContent() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(com.zenmetec.console.component.ui.R.style.AppTheme) }
            .setup().get()
        val content = "https://order.example/qr/table/12?token=abc123"
        // The bitmap goes through an ImageView so that the test reads back what is actually drawn.
        val image = ImageView(activity).apply { setImageBitmap(QRGenerator.generate(content)) }
        activity.setContentView(image)

        val shown = image.drawable.toBitmap()
        assertEquals(640, shown.width)
        val pixels = IntArray(shown.width * shown.height)
        shown.getPixels(pixels, 0, shown.width, 0, 0, shown.width, shown.height)
        // The code is drawn without a quiet zone, so it is read as a pure barcode.
        val pureCode = mapOf(DecodeHintType.PURE_BARCODE to true)
        // RGBLuminanceSource turns the ARGB pixels into brightness values, and HybridBinarizer
        // then splits them into dark and light modules for the reader.
        val source = RGBLuminanceSource(shown.width, shown.height, pixels)
        assertEquals(content, QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source)), pureCode).text)
    }

    @Test
    fun emptyContentGivesNoCode() {
        assertNull(QRGenerator.generate(""))
    }
}
