/*
 * Dismisses the given dialog on click; with a null dialog the click does nothing.
 */
package com.taltanor.nalanda21.ui.dashboard.user.family

import android.view.View
import androidx.appcompat.app.AlertDialog

internal class ViewPhotoCloseListener(private val dialog: AlertDialog?) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog?.dismiss()
    }

}
