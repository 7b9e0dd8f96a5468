/*
 * Shows a toast whose content is a custom layout holding the given message. Each call inflates a
 * new binding, so the class keeps no view between calls.
 */
package com.zenmetec.android.ui.base

import android.content.Context
import android.view.LayoutInflater
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.zenmetec.android.ui.R
import com.zenmetec.android.ui.databinding.SuccessToastBinding

class SuccessToast(
    private val context: Context,
    private val message: String,
    private val duration: Int = Toast.LENGTH_SHORT
) {
    fun show() {
        val binding = SuccessToastBinding.inflate(LayoutInflater.from(context))
        binding.toastText.text = message

        Toast(context).also {
            it.duration = duration
            it.view = binding.root
            it.show()
        }
    }

    /**
     * Shows the same layout tinted with the warning color. The duration field is not applied here,
     * so this toast keeps the default length.
     */
    fun changeBackground(){
        val binding = SuccessToastBinding.inflate(LayoutInflater.from(context))
        binding.root.backgroundTintList = ContextCompat.getColorStateList(context, R.color.colorWarning80)
        binding.toastText.text = message

        Toast(context).also {
            it.view = binding.root
            it.show()
        }
    }
}
