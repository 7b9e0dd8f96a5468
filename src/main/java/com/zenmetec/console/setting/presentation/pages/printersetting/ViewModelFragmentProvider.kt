/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package com.zenmetec.console.setting.presentation.pages.printersetting

import androidx.fragment.app.Fragment

internal class ViewModelFragmentProvider(private val viewModelsFragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = viewModelsFragment
}
