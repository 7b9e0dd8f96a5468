/*
 * Pops the fragment's navigation back stack when invoked, going back to the previous destination.
 */
package com.zenmetec.console.qr.presentation.pages.qrlistview

import androidx.navigation.fragment.findNavController

internal class NavigateBackAction(
	private val fragment: QRListFragment,
) : () -> Unit {
	override fun invoke() {
		fragment.findNavController().popBackStack()
	}
}
