package com.taltanor.nalanda21.widgets

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.taltanor.nalanda21.R

object Loader {
    private var customDialogProgress: Dialog? = null
    fun showLoading(context: Context) {

        // A loader still on its window is closed before the new one takes its place; one whose
        // screen has gone has already left its window.
        customDialogProgress?.takeIf { it.window?.peekDecorView()?.parent != null }?.dismiss()
        customDialogProgress = Dialog(context)
        customDialogProgress!!.setContentView(R.layout.custom_loader)
        customDialogProgress!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside taps cannot close it; only dismissLoading does.
        customDialogProgress!!.setCancelable(false)
        customDialogProgress!!.show()
    }

    fun dismissLoading() {
        if (customDialogProgress != null) {
            customDialogProgress!!.dismiss()
            // Clearing the reference makes a repeated dismiss a no-op and releases the Context.
            customDialogProgress = null
        }
    }
}
