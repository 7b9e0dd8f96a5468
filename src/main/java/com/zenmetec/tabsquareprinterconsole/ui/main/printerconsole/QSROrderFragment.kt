/*
 * Shows a web ordering page in a WebView and watches the URLs it visits for an order confirmation.
 * The view stays on the page until a URL has a path containing "/confirm" and a status that
 * decrypts to success or hold. At that point the fragment restarts MainActivity with the decrypted
 * order id and finishes the current activity. URLs reach checkCurrentUrl by two routes: the
 * WebViewClient checks them directly, and it also passes visited-history URLs to the view model,
 * whose updatedHistory LiveData is observed here and checked again.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole

import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.view.LayoutInflater
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import com.zenmetec.android.ui.base.BaseFragment
import com.zenmetec.android.ui.utils.ifNullOrEmpty
import com.zenmetec.console.core.util.encryption.AESDecryptor
import com.zenmetec.tabsquareprinterconsole.databinding.WebOrderFragmentBinding
import com.zenmetec.tabsquareprinterconsole.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QSROrderFragment : Hilt_QSROrderFragment() {

    override fun initBinding(inflater: LayoutInflater) = WebOrderFragmentBinding.inflate(inflater)

    val viewModel: QSROrderViewModel by viewModels()

    override fun observeData() {
        // distinctUntilChanged drops a repeat of the same URL, so a reload is not logged or
        // checked twice in a row. This route also covers history updates that never pass through
        // shouldOverrideUrlLoading.
        viewModel.updatedHistory.distinctUntilChanged().observe(viewLifecycleOwner) {
            viewModel.logUrlToDatadog(it)
            checkCurrentUrl(it.toUri())
        }
    }

    override fun WebOrderFragmentBinding.initView() {
        // A missing or empty argument leaves the WebView blank instead of loading anything.
        val url = arguments?.getString("qsrLink").orEmpty()
        with(qsrWeb) {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // The client is installed before loadUrl, so the first navigation is already watched.
            webViewClient = customWebClient()
            if (url.isNotEmpty()) {
                loadUrl(url)
            }
        }
        toolbarBack.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
    }

    private fun customWebClient(): WebViewClient{
        return object : WebViewClient() {

            /**
             * Returning true stops the WebView from loading the confirmation URL, because
             * checkCurrentUrl has already started MainActivity. Any other URL returns false and
             * loads normally.
             */
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
                val isSuccessConfirmation = checkCurrentUrl(request?.url)
                return isSuccessConfirmation
            }

            override fun doUpdateVisitedHistory(view: WebView, url: String?, isReload: Boolean) {
                viewModel.updateHistory(url)
            }

        }
    }

    private fun checkCurrentUrl(url: Uri?): Boolean {
        if (isConfirmed(url) && orderIsValid(url)) {
            // Stays null when the URL has no orderId parameter, and the null still goes into the
            // extra.
            var orderId: String? = null
            url?.getQueryParameter("orderId")?.let {
                // An "=" is read as Base64 padding. For example, "abc=" is Base64-decoded before
                // decryption, while an unpadded value goes to the decryptor unchanged.
                val decodedOrderId = if (it.contains("=")) {  //Auto detect encoding
                    String(Base64.decode(it, Base64.DEFAULT))
                } else {
                    it
                }
                orderId = AESDecryptor.decrypt(decodedOrderId)
            }

            Intent(activity, MainActivity::class.java).apply {
                putExtra("extras.after.order", true)
                putExtra("extras.collect.after.order", true)
                putExtra("extras.new.qsr.order", orderId)
                viewModel.logAutoCloseQSR(orderId.orEmpty())
                startActivity(this)
                // Finishing the host activity means back navigation cannot return to the finished
                // order page.
                requireActivity().finish()
            }
            return true
        }
        return false
    }

    private fun isConfirmed(url: Uri?): Boolean {
        // This is a substring match, so both "/order/confirm" and "/confirmation" count, and a
        // null URL or path gives false.
        return url?.path.orEmpty().contains("/confirm")
    }

    //Checks order status from main parameter "orderStatus" if null, then get from "status" query parameter
    private fun orderIsValid(url: Uri?): Boolean {
        return url?.let {
            // The fallback runs when orderStatus is absent or empty.
            val orderStatusEncrypted = it.getQueryParameter("orderStatus").ifNullOrEmpty {
                getStatusFromSWPro(url)
            }
            val orderStatus = AESDecryptor.decrypt(orderStatusEncrypted)
            // Either status passes, compared without regard to case, and anything else, including
            // an empty decrypt result, gives false.
            return orderStatus.equals("success", true)
                .or(orderStatus.equals("hold", true))
        } ?: false
    }

    //Sqaurestore pro cases, query paramater status needs to be Base64 decoded first
    private fun getStatusFromSWPro(url: Uri): String {
        val status = url.getQueryParameter("status")

        // A missing parameter yields "", which orderIsValid still passes to the decryptor.
        return status?.let {
            String(
                Base64.decode(it, Base64.DEFAULT)
            )
        } ?: ""
    }

}
