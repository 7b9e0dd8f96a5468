/*
 * Wraps a title-less Dialog around one inflated layout that switches between three states. The
 * loading state plays a loading animation. The error state shows a broken animation with OK and an
 * optional retry button. The success state shows a success animation with OK. The result methods
 * rewrite only the views they need and open the dialog only if it is not already showing, so one
 * instance can go from loading to a result in the same window. hideDialog or OK closes it.
 */
package com.zenmetec.android.ui.base

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.zenmetec.android.ui.R
import com.zenmetec.android.ui.databinding.DialogLoadingBinding

class LoadingDialog(
    context: Context,
    private val isTransparent: Boolean = false,
    private val onClickRetry: () -> Unit = {}
) {
    private var binding: DialogLoadingBinding? = DialogLoadingBinding.inflate(LayoutInflater.from(context))
    private lateinit var dialog: Dialog

    init {
        dialog = Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Back can cancel the dialog in any state, including while loading.
            setCancelable(true)
            binding?.let { setContentView(it.root) }

            // A transparent dialog clears the window background; otherwise the content container
            // gets the rounded white card.
            if(isTransparent) {
                window?.setBackgroundDrawableResource(R.color.transparent)
            } else {
                binding?.loadingContainer?.setBackgroundResource(R.drawable.rounded_white_background)
            }

        }
    }

    fun showLoading() {
        // Restores the loading icon, clears the title and subtitle, and hides the icon and
        // buttons left over from an earlier error or success message.
        dialog.show()
        binding?.ivLoading?.playAnimation()
        binding?.let {
            it.ivLoading.isInvisible = false
            it.ivError.isInvisible = true
            it.tvTitle.text = ""
            it.tvSubtitle.text = ""
            it.btnOk.isVisible = false
            it.btnRetry.isVisible = false
            it.containerButton.isVisible = false
        }
    }

    fun hideDialog() {
        dialog.dismiss()
    }

    // Hides the loading icon, loads the broken animation into ivError and fills both texts. OK
    // only dismisses, and retry is visible only when isShowingRetry is true.
    fun showErrorMessage(titleMessage : String, subtitleMessage: String, isShowingRetry : Boolean) {
        binding?.let {
            it.ivLoading.isInvisible = true
            it.containerButton.isVisible = true
            it.ivError.apply {
                setAnimation("lottie_broken.json")
                playAnimation()
                isVisible = true
            }
            it.tvTitle.text = titleMessage
            it.tvSubtitle.text = subtitleMessage
            it.btnOk.isVisible = true
            it.btnOk.setOnClickListener {
                dialog.dismiss()
            }
            it.btnRetry.apply {
                isVisible = isShowingRetry
                setOnClickListener {
                    // Retry hides the error icon and both buttons but keeps the texts. ivLoading
                    // stays invisible until showLoading runs again.
                    binding?.ivError?.isInvisible = true
                    binding?.btnOk?.isVisible = false
                    this.isVisible = false
                    onClickRetry()
                }
            }
            // If the dialog is already open, it is updated in place, so an open loading dialog
            // turns into the error view.
            if (!isLoadingShown())
                dialog.show()
        }
    }

    // Reuses ivError with the success animation and always hides retry. OK just dismisses.
    fun showSuccessMessage(titleMessage: String, subtitleMessage: String) {
        binding?.let {
            it.containerButton.isVisible = true
            it.ivError.apply {
                setAnimation("lottie_success.json")
                playAnimation()
                isVisible = true
            }
            it.tvTitle.text = titleMessage
            it.tvSubtitle.text = subtitleMessage
            it.btnOk.isVisible = true
            it.btnOk.setOnClickListener {
                dialog.dismiss()
            }
            it.btnRetry.isVisible = false
            // As in the error state, an open dialog changes in place instead of being shown again.
            if (!isLoadingShown())
                dialog.show()
        }
    }

    private fun isLoadingShown() : Boolean {
        return dialog.isShowing
    }
}
