package com.zenmetec.console.qr.presentation.pages.qrlistview

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Custom implementation of activityViewModels that provides the parent activity's ViewModelProvider.Factory.
 * Implements Function0<ViewModelProvider.Factory> to provide a factory for creating activity-scoped ViewModels.
 *
 * @param fragment The fragment that needs access to activity-scoped ViewModels
 */
class ActivityViewModelFactoryProvider(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Always the activity's default factory; the fragment's own factory is never used. This
        // throws if the fragment is detached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
