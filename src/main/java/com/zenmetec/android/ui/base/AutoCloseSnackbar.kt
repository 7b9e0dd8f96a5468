package com.zenmetec.android.ui.base

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.Snackbar
import com.zenmetec.android.ui.databinding.AutoCloseToastBinding

/**
 * Snackbar with the auto_close_toast layout: the message and one action that undoes the change.
 * It closes by itself after the long snackbar duration, or at once when the action is tapped.
 */
class AutoCloseSnackbar(
    private val message: String,
    private val actionLabel: String,
    private val onUndo: () -> Unit
) {
    fun show(view: View) {
        val snackbar = Snackbar.make(view, "", Snackbar.LENGTH_LONG)
        val binding = AutoCloseToastBinding.inflate(LayoutInflater.from(view.context))
        binding.toastText.text = message
        binding.toastBtn.text = actionLabel
        binding.toastBtn.setOnClickListener {
            onUndo()
            snackbar.dismiss()
        }
        // The default message view is replaced by the custom layout on a clear background.
        (snackbar.view as ViewGroup).apply {
            setBackgroundColor(Color.TRANSPARENT)
            setPadding(0, 0, 0, 0)
            removeAllViews()
            addView(binding.root)
        }
        snackbar.show()
    }
}
