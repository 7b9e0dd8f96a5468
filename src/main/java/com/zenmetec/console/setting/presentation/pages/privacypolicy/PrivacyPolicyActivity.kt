/*
 * Shows the privacy policy page in a WebView, with a back button that closes the activity.
 * onCreate inflates the view binding and then calls setWebView, which needs the binding already
 * set. setWebView wires the back click and loads the fixed policy page. When a page finishes
 * loading, its title is copied into the header label.
 */
package com.zenmetec.console.setting.presentation.pages.privacypolicy

import android.app.Activity
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zenmetec.console.setting.presentation.databinding.ActivityPrivacyPolicyBinding

class PrivacyPolicyActivity : Activity() {

    companion object {
        private const val PRIVACY_POLICY_LINK = "https://docs.example/privacy/Privacy_policy.html"
    }

    private var binding: ActivityPrivacyPolicyBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrivacyPolicyBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        setWebView()

    }

    private fun setWebView() {
        binding?.apply {
            ivGoBack.setOnClickListener {
                finish()
            }

            privacyPolicyWebview.apply {
                webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        // An empty string replaces a null view or title, so the label is cleared
                        // rather than keeping old text.
                        binding?.tvConsoleFeaturesLabel?.text = view?.title?: ""
                    }
                }
                loadUrl(PRIVACY_POLICY_LINK)
            }
        }

    }
}
