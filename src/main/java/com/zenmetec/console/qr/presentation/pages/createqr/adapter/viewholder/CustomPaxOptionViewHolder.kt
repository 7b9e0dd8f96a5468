/*
 * Renders the custom pax-count row: it shows the entered size or a prompt label, picks an active
 * or plain outline background from the selection flag, and reports taps through a callback that
 * carries no value.
 */
package com.zenmetec.console.qr.presentation.pages.createqr.adapter.viewholder

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.console.qr.presentation.databinding.ViewCustomPaxOptionBinding
import com.zenmetec.console.qr.presentation.pages.createqr.adapter.PaxOption
import com.zenmetec.console.weblate.R

class CustomPaxOptionViewHolder(
    private val binding : ViewCustomPaxOptionBinding,
    private val onCustomItemSelected : () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(option: PaxOption.CustomPaxNumber) = with(binding){

        // A size of zero or below means no number has been entered yet, so the prompt label shows
        // instead; size 0 gives the label, size 8 gives "8".
        if (option.size > 0){
            txtCustom.text = option.size.toString()
        } else {
            txtCustom.text = itemView.context.getString(R.string.create_qr_pax_custom_form_label)
        }

        // Both branches set the background, so a recycled row never keeps the highlight of the
        // item it showed before.
        if (option.isSelected){
            root.background = ResourcesCompat.getDrawable(
                itemView.resources,
                com.zenmetec.console.qr.presentation.R.drawable.rounded_outline_active_button_background,
                null
            )
        }  else {
            root.background = ResourcesCompat.getDrawable(
                itemView.resources,
                com.zenmetec.console.qr.presentation.R.drawable.rounded_outlined_button_background,
                null
            )
        }

        root.setOnClickListener {
            onCustomItemSelected()
        }
    }

}
