/*
 * Shows a CMS web console in the layout's WebView, picking its start address from the stored
 * environment mode. JavaScript and DOM storage are switched on, then a WebViewClient is installed
 * that keeps every link inside the same WebView and hides the progress bar when a page finishes.
 * The WebView is looked up from the view on each use instead of being held in a field, and is
 * destroyed when the view is torn down.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.cmsconsole

import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.zenmetec.console.core.util.Environment
import com.zenmetec.tabsquareprinterconsole.R
import com.zenmetec.tabsquareprinterconsole.util.SharePreferenceManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CmsConsoleFragment @Inject constructor() : BaseFragmentBroadcast<CmsConsoleViewModel>() {

    @Inject
    lateinit var preferenceManager: SharePreferenceManager

    override fun layout(): Int = R.layout.fragment_cms_console

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Settings are applied before the load at the end of this method, so the first page
        // already runs with scripts and storage enabled.
        val webSetting: WebSettings = requireView().findViewById<WebView>(R.id.webview).settings
        webSetting.javaScriptEnabled = true
        webSetting.domStorageEnabled = true

        requireView().findViewById<WebView>(R.id.webview).webViewClient = object : WebViewClient() {
            // Both the request overload and the older string overload are overridden so older API
            // levels behave the same; returning true tells the WebView the navigation is handled
            // here, so the explicit loadUrl is the only load.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?,
            ): Boolean {
                view?.invalidate()
                val url = request?.url.toString()
                view?.loadUrl(url)
                return true
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url != null) {
                    view?.loadUrl(url)
                }
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // This runs after every finished load, including later navigations; the nullable
                // lookup lets a layout without the bar pass quietly.
                requireView().findViewById<ProgressBar?>(R.id.progress)?.visibility = View.GONE
            }
        }

        // Any mode other than the three named ones, including a production mode, falls to the else
        // address.
        val url = when (preferenceManager.environmentMode) {
            Environment.DEVELOPMENT -> {
                "http://dev-cms.vendor.example/"
            }
            Environment.STAGING -> {
                "http://stag-cms.vendor.example/"
            }
            Environment.UAT -> {
                "http://uat-cms.vendor.example/"
            }
            else -> {
                "http://cms.vendor.example/"
            }
        }
        requireView().findViewById<WebView>(R.id.webview).loadUrl(url)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        requireView().findViewById<WebView>(R.id.webview).destroy()
    }
}
