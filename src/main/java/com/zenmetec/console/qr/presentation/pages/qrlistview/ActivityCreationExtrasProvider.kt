package com.zenmetec.console.qr.presentation.pages.qrlistview

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Custom implementation of activityViewModels that provides the parent activity's CreationExtras.
 * Handles the extrasProducer function and falls back to the activity's default extras if needed.
 *
 * @param extrasProducer An optional function that provides custom CreationExtras
 * @param fragment The fragment that needs access to activity-scoped ViewModel extras
 */
class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // A supplied producer always wins; the activity's default extras are used only when
        // extrasProducer is null. This throws if the fragment is detached.
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
