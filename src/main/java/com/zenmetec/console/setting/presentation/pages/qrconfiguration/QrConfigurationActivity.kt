/*
 * Hosts the QR configuration screen and applies the locale that its view model reports as the
 * current language.
 */
package com.zenmetec.console.setting.presentation.pages.qrconfiguration

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.zenmetec.android.ui.utils.setLocaleBasedOnLanguage
import com.zenmetec.console.setting.presentation.databinding.ActivitySettingQrConfigurationBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QrConfigurationActivity : Hilt_QrConfigurationActivity() {

    private var binding: ActivitySettingQrConfigurationBinding? = null

    private val viewModel: QrConfigurationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingQrConfigurationBinding.inflate(layoutInflater)
        setContentView(binding?.root)
    }

    override fun onResume() {
        super.onResume()
        // onResume runs on every return to the foreground, so earlier observers are removed first;
        // otherwise each resume adds another callback.
        viewModel.currentLanguage.removeObservers(this)
        viewModel.currentLanguage.observe(this, Observer {
            setLocaleBasedOnLanguage(it, this)
        })

        // Called after the observer is attached, so a language published to currentLanguage is
        // handled there.
        viewModel.getLanguage()
    }
}
