/*
 * Supplies the CreationExtras for building an activity-scoped ViewModel from a fragment: a
 * caller's producer wins, otherwise the host activity's defaults apply.
 */
package com.zenmetec.console.setting.presentation.pages.mainsetting

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityViewModelCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // A null producer and a producer that returns null both fall back to the activity, which
        // requires an attached fragment.
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
