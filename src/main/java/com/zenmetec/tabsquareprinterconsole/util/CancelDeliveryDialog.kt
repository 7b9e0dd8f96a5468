/*
 * Wraps an Android Dialog built from the shared alert-confirm layout to confirm cancelling a
 * driver for an allocation. The secondary constructor inflates the layout and looks up the title,
 * subtitle, OK and cancel views once. showDialogCancelDriver then fills the text, shows the dialog
 * and binds both buttons. OK passes the given param to the listener and then dismisses the dialog.
 */
package com.zenmetec.tabsquareprinterconsole.util

import android.app.Dialog
import android.content.Context
import android.view.Window
import android.widget.TextView
import com.zenmetec.tabsquareprinterconsole.R
import com.zenmetec.tabsquareprinterconsole.ui.dialog.PrinterConsoleDialogListener
import com.zenmetec.tabsquareprinterconsole.viewparam.AllocateDriverViewParam

class CancelDeliveryDialog() {

    private lateinit var context: Context
    private lateinit var listener: PrinterConsoleDialogListener

    private lateinit var tvTitle: TextView
    private lateinit var tvSubtitle: TextView
    private lateinit var tvOk: TextView
    private lateinit var tvCancel: TextView

    private lateinit var dialog: Dialog

    /**
     * Every field is lateinit, so this constructor must run before showDialogCancelDriver. The
     * view lookups only work after setContentView.
     */
    constructor(context: Context, listener: PrinterConsoleDialogListener) : this() {
        this.context = context
        this.listener = listener

        dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_global_alert_confirm)

        tvTitle = dialog.findViewById(R.id.tv_title)
        tvSubtitle = dialog.findViewById(R.id.tv_subtitle)
        tvOk = dialog.findViewById(R.id.btn_ok)
        tvCancel = dialog.findViewById(R.id.btn_cancel)
    }

    fun showDialogCancelDriver(title: String, message: String, param: AllocateDriverViewParam) {
        tvTitle.text = title
        tvSubtitle.text = message
        dialog.show()

        // Click handlers are rebound on each call, so a later call replaces the earlier param.
        tvOk.setOnClickListener {
            listener.onCancelDriverClick(param)
            dialog.dismiss()
        }
        tvCancel.setOnClickListener {
            dialog.dismiss()
        }
    }
}
