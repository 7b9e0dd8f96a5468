/*
 * Collects a merchant key from a text field and, when the view model accepts it, opens the main
 * screen and closes itself; otherwise it shows a short toast. The keyboard Go action and the Next
 * button both lead to onNext. viewBinder is lateinit, so performViewBinding must assign it before
 * onCreate sets up the listeners.
 */
package com.zenmetec.tabsquareprinterconsole.ui.merchantkey

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import com.zenmetec.tabsquareprinterconsole.R
import com.zenmetec.tabsquareprinterconsole.databinding.ActivityMerchantKeyBinding
import com.zenmetec.tabsquareprinterconsole.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MerchantKeyActivity: Hilt_MerchantKeyActivity() {

    lateinit var viewBinder: ActivityMerchantKeyBinding
    private val merchantKeyViewModel by viewModels<MerchantKeyViewModel>()

    override fun performViewBinding(): View {
        viewBinder= ActivityMerchantKeyBinding.inflate(layoutInflater)
        return viewBinder.root
    }

    override fun getViewModel(): MerchantKeyViewModel = merchantKeyViewModel


    override fun layout(): Int=R.layout.activity_merchant_key

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initMerchantKeyEditText()
        initButtonNext()

        // Back closes the whole task instead of returning to a previous screen
        onBackPressedDispatcher.addCallback(this,object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishAffinity()
                finish()
            }
        })
    }

    private fun initMerchantKeyEditText() {
        viewBinder.etMerchantKey.setOnEditorActionListener { _, actionId, _ ->
            if(actionId == EditorInfo.IME_ACTION_GO) {
                onNext()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    private fun initButtonNext() {
        viewBinder.btnNext.setOnClickListener {
            onNext()
        }
    }

    private fun onNext() {
        val merchantKey = viewBinder.etMerchantKey.text.toString()
        // Acceptance has side effects: the view model saves the key and starts the Firestore
        // connection before this navigates.
        if(merchantKeyViewModel.isMerchantKeyValid(merchantKey)) {
            MainActivity.startActivityFromMerchantKey(this@MerchantKeyActivity)
            // Finishing here removes this screen from the back stack, so leaving the main screen
            // does not come back to key entry.
            finish()
        }else {
            Toast.makeText(applicationContext, "Enter a valid Merchant Key", Toast.LENGTH_SHORT).show()
        }
    }


}
