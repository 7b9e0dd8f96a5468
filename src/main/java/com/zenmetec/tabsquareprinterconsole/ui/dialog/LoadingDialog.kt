/*
 * Drives one untitled Dialog, built from dialog_loading, through a loading state, an error state
 * with optional retry, and a success state. The views are bound only in the secondary constructor,
 * so each method relies on it having run. All three states reuse the same views. The error and
 * success states share ivError and swap its Lottie file.
 */
package com.zenmetec.tabsquareprinterconsole.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.zenmetec.tabsquareprinterconsole.R

class LoadingDialog() {

    private lateinit var context: Context
    private lateinit var listener: LoadingDialogListener

    private lateinit var tvTitle: TextView
    private lateinit var tvSubtitle: TextView
    private lateinit var tvOk: TextView
    private lateinit var tvRetry: TextView
    private lateinit var loadingView: LottieAnimationView
    private lateinit var ivError: LottieAnimationView
    private lateinit var containerButton: LinearLayout
    private lateinit var loadingContainer: ConstraintLayout

    private lateinit var dialog: Dialog

    /**
     * The dialog starts cancelable, and each showLoading call overrides that. With isTransparent
     * true, the window background is cleared and the container keeps its layout background.
     * Otherwise the container gets the rounded white drawable.
     */
    constructor(context: Context, listener: LoadingDialogListener, isTransparent: Boolean = false) : this() {
        this.context = context
        this.listener = listener
        dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_loading)

        tvTitle = dialog.findViewById(R.id.tv_title)
        tvSubtitle = dialog.findViewById(R.id.tv_subtitle)
        tvOk = dialog.findViewById(R.id.btn_ok)
        tvRetry = dialog.findViewById(R.id.btn_retry)
        loadingView = dialog.findViewById(R.id.iv_loading)
        ivError = dialog.findViewById(R.id.iv_error)
        containerButton = dialog.findViewById(R.id.container_button)
        loadingContainer = dialog.findViewById(R.id.loading_container)

        // default background is fill with white
        if (isTransparent) {
            dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        } else {
            loadingContainer.setBackgroundResource(R.drawable.rounded_white_background)
        }
    }

    /**
     * Returns the views to the loading state even after an error or success was shown. It clears
     * the title, hides the error image and removes the button row. With the default empty
     * subtitle, the subtitle is blank.
     */
    fun showLoading(subtitleMessage: String = "", isCancelable: Boolean = true) {
        dialog.setCancelable(isCancelable)
        dialog.show()
        loadingView.playAnimation()
        loadingView.visibility = View.VISIBLE
        ivError.visibility = View.INVISIBLE
        tvTitle.text = ""
        tvSubtitle.text = subtitleMessage
        tvOk.visibility = View.GONE
        tvRetry.visibility = View.GONE
        containerButton.visibility = View.GONE
    }

    fun hideDialog() {
        dialog.dismiss()
    }

    /**
     * Updates the views in place, so it can follow showLoading on the already open dialog. Ok
     * dismisses the dialog. Retry hides the error image and both buttons, then calls the listener;
     * the loading view stays invisible until showLoading runs again.
     */
    fun showErrorMessage(titleMessage: String, subtitleMessage: String, isShowingRetry: Boolean) {
        loadingView.visibility = View.INVISIBLE
        containerButton.visibility = View.VISIBLE
        ivError.setAnimation("lottie_broken.json")
        ivError.playAnimation()
        ivError.visibility = View.VISIBLE
        tvTitle.text = titleMessage
        tvSubtitle.text = subtitleMessage
        tvOk.visibility = View.VISIBLE
        // The click listeners are set again on every call, replacing any earlier ones.
        tvOk.setOnClickListener {
            dialog.dismiss()
        }
        tvRetry.visibility = if (isShowingRetry) View.VISIBLE else View.GONE
        tvRetry.setOnClickListener {
            ivError.visibility = View.INVISIBLE
            tvOk.visibility = View.GONE
            tvRetry.visibility = View.GONE
            listener.onClickRetry()
        }
        // If showLoading opened the dialog, isShowing is true and no second show happens; if the
        // dialog was hidden, this call opens it.
        if (!isLoadingShown())
            dialog.show()
    }

    fun showSuccessMessage(titleMessage: String, subtitleMessage: String) {
        loadingView.visibility = View.INVISIBLE
        containerButton.visibility = View.VISIBLE
        ivError.setAnimation("lottie_success.json")
        ivError.playAnimation()
        ivError.visibility = View.VISIBLE
        tvTitle.text = titleMessage
        tvSubtitle.text = subtitleMessage
        tvOk.visibility = View.VISIBLE
        tvOk.setOnClickListener {
            dialog.dismiss()
        }
        // Retry is hidden, so a retry listener left from showErrorMessage cannot be tapped.
        tvRetry.visibility = View.GONE
        if (!isLoadingShown())
            dialog.show()
    }

    private fun isLoadingShown(): Boolean {
        return dialog.isShowing
    }

}
