/*
 * Cancels the dialog whichever button was pressed, so any cancel listener on it also runs.
 */
package com.taltanor.nalanda21.ui.dashboard.user.family

import android.content.DialogInterface

internal object OwnRoomDialogOkListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.cancel()
    }

}
