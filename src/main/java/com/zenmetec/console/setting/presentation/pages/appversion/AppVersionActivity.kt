package com.zenmetec.console.setting.presentation.pages.appversion

import android.os.Bundle
import androidx.activity.viewModels
import com.zenmetec.android.ui.utils.setLocaleBasedOnLanguage
import com.zenmetec.console.setting.presentation.databinding.AppVersionFragmentBinding
import com.zenmetec.console.weblate.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

@AndroidEntryPoint
class AppVersionActivity : Hilt_AppVersionActivity() {

    private lateinit var binding: AppVersionFragmentBinding
    private val viewModel by viewModels<AppVersionViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The language is requested before the observer is attached; LiveData hands the latest
        // stored value to the observer when it registers, so a result that arrives early still
        // applies.
        viewModel.getLanguage()

        binding = AppVersionFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.ivClose.setOnClickListener {
            finish()
        }

        binding.tvLabelVersion.text = resources.getString(
            R.string.settings_app_version_label_version,
            "11.9.1"
        )
        binding.tvLabelCopyright.text = resources.getString(
            R.string.settings_app_version_label_copyright,
            getCurrentYear()
        )
        viewModel.currentLanguage.observe(this) {
            setLocaleBasedOnLanguage(it!!,this)
        }
    }

    private fun getCurrentYear(): String {
        val calendar = Calendar.getInstance()
        return calendar.get(Calendar.YEAR).toString()
    }
}
