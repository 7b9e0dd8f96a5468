/*
 * Hilt entry-point screen that only inflates its merchant report layout through view binding and
 * shows it, holding no other state or logic.
 */
package com.zenmetec.console.setting.presentation.pages.report

import android.os.Bundle
import com.zenmetec.console.setting.presentation.databinding.ActivityMerchantReportBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MerchantReportActivity() : Hilt_MerchantReportActivity() {

    /**
     * Assigned in onCreate; reading it any earlier throws because the property is lateinit.
     */
    private lateinit var binding: ActivityMerchantReportBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMerchantReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

}
