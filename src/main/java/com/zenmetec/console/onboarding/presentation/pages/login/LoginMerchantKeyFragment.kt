package com.zenmetec.console.onboarding.presentation.pages.login

import android.view.LayoutInflater
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import com.zenmetec.android.ui.base.BaseFragment
import com.zenmetec.console.onboarding.presentation.databinding.FragmentLoginMerchantKeyBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Tab 1 of the login pager: the merchant key form. Each change is checked by the login page's
 * LoginViewModel, which keeps the last valid key for the login.
 */
@AndroidEntryPoint
class LoginMerchantKeyFragment : Hilt_LoginMerchantKeyFragment() {

    private val viewModel: LoginViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    override fun initBinding(inflater: LayoutInflater): FragmentLoginMerchantKeyBinding =
        FragmentLoginMerchantKeyBinding.inflate(inflater)

    override fun FragmentLoginMerchantKeyBinding.initView() {
        merchantKeyText.doAfterTextChanged {
            viewModel.validateMerchantKeyInput(it?.toString() ?: "")
        }
    }

    override fun observeData() = Unit

    companion object {
        fun newInstance() = LoginMerchantKeyFragment()
    }
}
