/*
 * Shows a web page inside the app, with a progress bar that is visible while a page loads. The
 * page address is read from the intent extra keyed by EXTRA_URL, and the activity takes its Hilt
 * setup from Hilt_FoodpandaSupportActivity.
 */
package com.zenmetec.console.setting.presentation.pages.mainsetting

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import com.zenmetec.console.setting.presentation.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the support web page whose address comes in the "foodPandaUrl" extra, with a progress
 * bar while a page loads.
 */
@AndroidEntryPoint
class FoodpandaSupportActivity : Hilt_FoodpandaSupportActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_foodpanda_support)

        val progress = findViewById<ProgressBar>(R.id.foodpanda_progress)
        findViewById<WebView>(R.id.foodpanda_support_webview).apply {
            settings.javaScriptEnabled = true
            // The client is set before loadUrl, so the start and finish callbacks of the first
            // page already toggle the bar.
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    progress.visibility = View.VISIBLE
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    progress.visibility = View.GONE
                }
            }
            // With no extra, nothing is loaded and the view stays empty.
            intent.getStringExtra(EXTRA_URL)?.let { loadUrl(it) }
        }
    }

    companion object {
        const val EXTRA_URL = "foodPandaUrl"
    }
}
