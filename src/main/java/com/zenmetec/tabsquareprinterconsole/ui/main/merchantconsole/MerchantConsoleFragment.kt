/*
 * Shows a merchant web console in a WebView, choosing its start address from the environment mode
 * and two merchant flags. It also adds a language query parameter to every address it loads.
 * onViewCreated sets up the WebView, installs a client that sends each navigation through
 * overrideUrl, stores the chosen address in consoleUrl, clears the cache and loads it.
 * refreshWebView later reloads that stored address, falling back to a shorter mapping if it was
 * never set. overrideUrl reads the language preference on each call, so a language change shows on
 * the next load.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.merchantconsole

import android.net.Uri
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
class MerchantConsoleFragment @Inject constructor() : BaseFragmentBroadcast<MerchantConsoleViewModel>() {

    @Inject
    lateinit var preferenceManager: SharePreferenceManager

    /**
     * Null until onViewCreated picks the start address; kept so refreshWebView reloads the same
     * console.
     */
    private var consoleUrl: String? = null

    override fun layout(): Int = R.layout.fragment_merchant_console

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val webSetting: WebSettings = requireView().findViewById<WebView>(R.id.webview).settings
        webSetting.javaScriptEnabled = true
        webSetting.domStorageEnabled = true

        requireView().findViewById<WebView>(R.id.webview).webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?,
            ): Boolean {
                view?.invalidate()
                val url = request?.url.toString()
                // Followed links also pass through overrideUrl, so pages reached by navigation get
                // the language parameter too, while links that already carry lang are loaded
                // unchanged.
                view?.loadUrl(overrideUrl(url))
                return true
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                url?.let {
                    view?.loadUrl(overrideUrl(it))
                }
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                requireView().findViewById<ProgressBar?>(R.id.progress)?.visibility = View.GONE
            }
        }

        // Example: STAGING with isEcmsMerchant true and useHttpsMerchantConsole null gives the
        // http ECMS address, because only an explicit true counts. Non-ECMS merchants get an http
        // address whatever the https flag says.
        val url = when (preferenceManager.environmentMode) {
            Environment.DEVELOPMENT -> {
                if(preferenceManager.isEcmsMerchant) {
                    if(preferenceManager.useHttpsMerchantConsole == true)
                        "https://dev-console-ecms.vendor.example/"
                    else
                    "http://dev-console-ecms.vendor.example/"
                }  else
                    "http://dev-console.vendor.example/"
            }
            Environment.STAGING -> {
                if(preferenceManager.isEcmsMerchant)
                    if(preferenceManager.useHttpsMerchantConsole == true)
                        "https://stag-merchant-console-ecms.vendor.example/"
                    else
                    "http://stag-merchant-console-ecms.vendor.example/"
                else
                    "http://stag-merchant-console.vendor.example/"
            }
            Environment.UAT -> {
                if(preferenceManager.isEcmsMerchant)
                    if(preferenceManager.useHttpsMerchantConsole == true)
                        "https://uat-console-ecms.vendor.example/"
                    else
                        "http://uat-console-ecms.vendor.example/"
                else
                    "http://uat-console.vendor.example/"
            }
            else -> {
                if(preferenceManager.isEcmsMerchant)
                    if(preferenceManager.useHttpsMerchantConsole == true)
                        "https://console-ecms.vendor.example/"
                    else
                        "http://console-ecms.vendor.example/"
                else
                    "http://console-smartweb.vendor.example"
            }
        }
        consoleUrl = url
        // Passing true clears disk files as well as memory, so the console is fetched fresh
        // instead of from an earlier session.
        requireView().findViewById<WebView>(R.id.webview).clearCache(true)
        requireView().findViewById<WebView?>(R.id.webview)?.loadUrl(overrideUrl(url))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        requireView().findViewById<WebView>(R.id.webview).destroy()
    }

    fun refreshWebView(){
        // The fallback only distinguishes development from everything else and ignores both ECMS
        // flags.
        val url = consoleUrl ?: when (preferenceManager.environmentMode) {
            Environment.DEVELOPMENT -> {
                "http://dev-console.vendor.example/"
            }
            else -> {
                "http://console-smartweb.vendor.example"
            }
        }
        // Must be called while the fragment has a view, since requireView throws when there is
        // none.
        requireView().findViewById<WebView?>(R.id.webview)?.clearCache(true)
        requireView().findViewById<WebView?>(R.id.webview)?.loadUrl(overrideUrl(url))
    }

    /**
     * Example with English: an address with query "a=1" becomes "...?a=1&lang=en"; an address with
     * no query gets "?lang=en". Any other language value, including null, gets lang=zh.
     */
    private fun overrideUrl(url: String): String {
        val uri = Uri.parse(url)
        // The hierarchical check comes first because getQueryParameter throws on opaque URIs; an
        // existing lang parameter is respected and never duplicated.
        if (uri.isHierarchical && uri.getQueryParameter("lang") != null) return url
        val separator = if (uri.query != null) "&" else "?"
        return if (preferenceManager.language == "English"){
            "$url${separator}lang=en"
        }else{
            "$url${separator}lang=zh"
        }
    }
}
