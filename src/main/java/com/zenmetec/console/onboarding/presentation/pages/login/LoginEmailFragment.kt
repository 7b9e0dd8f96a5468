package com.zenmetec.console.onboarding.presentation.pages.login

import android.view.LayoutInflater
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import com.zenmetec.android.ui.base.BaseFragment
import com.zenmetec.console.onboarding.presentation.databinding.FragmentLoginEmailBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Tab 0 of the login pager: the email and password form. Its input goes to the login page's
 * LoginViewModel, which enables the confirm button and runs the login.
 */
@AndroidEntryPoint
class LoginEmailFragment : Hilt_LoginEmailFragment() {

    /**
     * Scoped to the parent login page, so the page's confirm button logs in with what is typed
     * here.
     */
    private val viewModel: LoginViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    override fun initBinding(inflater: LayoutInflater): FragmentLoginEmailBinding =
        FragmentLoginEmailBinding.inflate(inflater)

    override fun FragmentLoginEmailBinding.initView() {
        emailText.doAfterTextChanged {
            viewModel.validateEmail(it?.toString()?.trim() ?: "")
        }
        passwordText.doAfterTextChanged {
            viewModel.validatePassword(it?.toString() ?: "")
        }
    }

    override fun observeData() = Unit

    companion object {
        fun newInstance() = LoginEmailFragment()
    }
}
