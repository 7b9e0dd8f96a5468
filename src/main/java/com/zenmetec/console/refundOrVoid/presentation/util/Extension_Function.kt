/*
 * Provides two view helpers for input screens. afterTextChanged reduces a TextWatcher to a
 * callback with the edited text, and buttonStatus enables and tints a LinearLayout button only
 * when a field has an exact length. Calling buttonStatus from that callback re-checks the button
 * on each edit.
 */
package com.zenmetec.console.refundOrVoid.presentation.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.zenmetec.android.ui.R

fun AppCompatEditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            /*NO-OP*/
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            /*NO-OP*/
        }

        override fun afterTextChanged(editable: Editable?) {
            // A null Editable becomes the string "null" here.
            afterTextChanged.invoke(editable.toString())
        }
    })
}

fun buttonStatus(binding: LinearLayout, field: String, length: Int) {
    binding.apply {
        // With length 6, five or seven characters both give colorNeutral50 and a disabled button;
        // only six gives colorInfo60 and enables it.
        backgroundTintList = if (field.length != length) {
            ContextCompat.getColorStateList(context, R.color.colorNeutral50)
        } else {
            ContextCompat.getColorStateList(context, R.color.colorInfo60)
        }
        isEnabled = field.length == length
    }
}
