package com.zenmetec.console.onboarding.presentation.pages.login

import android.view.LayoutInflater
import com.zenmetec.android.ui.base.BaseBottomSheetFragment
import com.zenmetec.console.onboarding.presentation.databinding.BottomSheetRateLimitBinding

/**
 * Shown by the login page when too many sign-ins failed: the user must wait before trying again.
 */
class RateLimitingWarningBottomSheet : BaseBottomSheetFragment<BottomSheetRateLimitBinding>() {

    override fun initBinding(inflater: LayoutInflater): BottomSheetRateLimitBinding =
        BottomSheetRateLimitBinding.inflate(inflater)

    override fun BottomSheetRateLimitBinding.initView() {
        btnConfirm.setOnClickListener { dismiss() }
    }

    override fun observeData() = Unit
}
