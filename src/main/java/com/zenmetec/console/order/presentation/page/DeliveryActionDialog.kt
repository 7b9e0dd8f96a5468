/*
 * Shows a full-width dialog with two action buttons, each of which runs its caller-supplied
 * callback and then closes the dialog. Closing it any other way runs onDismiss instead. The
 * isDismissByAction flag, set in the button handlers, is what tells the dismiss override which
 * case happened.
 */
package com.zenmetec.console.order.presentation.page

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.zenmetec.console.order.presentation.databinding.DialogDeliveryActionBinding

class DeliveryActionDialog(
    private val onDismiss: () -> Unit,
    private val onReadyClicked: () -> Unit,
    private val onCancelClicked: () -> Unit
) : DialogFragment() {
    // Used by the framework when the dialog is recreated; onCreate then dismisses it, as what it was given is lost.
    constructor() : this({}, {}, {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    var binding: DialogDeliveryActionBinding? = null
    /**
     * Stays false unless a button closed the dialog, so back presses or outside taps still reach
     * the onDismiss callback.
     */
    private var isDismissByAction = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogDeliveryActionBinding.inflate(inflater)
        binding?.btnCancelDeliveryOrder?.setOnClickListener {
            onCancelClicked.invoke()
            // Set before dismiss() so that the onDismiss override sees an action-driven close and
            // skips the plain dismiss callback.
            isDismissByAction = true
            dismiss()
        }
        binding?.btnReadyWithoutDriver?.setOnClickListener {
            onReadyClicked.invoke()
            isDismissByAction = true
            dismiss()
        }

        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window exists by then.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Remove the dimmed background
        dialog?.window?.let { window ->
            val attributes = window.attributes
            attributes.dimAmount = 0f
            // FLAG_DIM_BEHIND stays set, but a dimAmount of 0 leaves the background unchanged.
            attributes.flags = attributes.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            window.attributes = attributes
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        if (!isDismissByAction) {
            onDismiss.invoke()
        }
    }
}
