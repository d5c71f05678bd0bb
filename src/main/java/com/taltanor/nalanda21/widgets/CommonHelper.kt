/*
 * Shows long-duration snackbars on a given view with white text, a red background for errors and a
 * fixed hex background for successes. Each method builds the snackbar, recolours the text view
 * found by the library's snackbar_text id and the background view, then shows it; the callback
 * variant also registers a dismissal listener.
 */
package com.taltanor.nalanda21.widgets

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.taltanor.nalanda21.R
import com.google.android.material.snackbar.Snackbar

object CommonHelper {
    /*Error msg*/
    fun showErrorSnackBar(v: View, msg: String) {
        val snackbar =
            Snackbar.make(v, msg, Snackbar.LENGTH_LONG)
        val snackbarView = snackbar.view
        snackbarView.findViewById<TextView>(R.id.snackbar_text).setTextColor(Color.WHITE)
        snackbarView.setBackgroundColor(Color.RED)
        snackbar.show()
    }

    /*Success msg*/
    fun showSuccessSnackBar(v: View, msg: String) {
        val snackbar =
            Snackbar.make(v, msg, Snackbar.LENGTH_LONG)
        val snackbarView = snackbar.view
        snackbarView.findViewById<TextView>(R.id.snackbar_text).setTextColor(Color.WHITE)
        snackbarView.setBackgroundColor(Color.parseColor("#4CAF50"))
        snackbar.show()
    }
    //callback
    fun showSuccessSnackBarWithCallback(context: Context,v: View, msg: String) {
        val snackbar =
            Snackbar.make(v, msg, Snackbar.LENGTH_LONG)
        val snackbarView = snackbar.view
        snackbarView.findViewById<TextView>(R.id.snackbar_text).setTextColor(Color.WHITE)
        snackbarView.setBackgroundColor(Color.parseColor("#4CAF50"))
        snackbar.show()
        // Added after show(); onDismissed is called once the snackbar leaves, with event giving
        // the reason, such as a timeout or a swipe.
        snackbar.addCallback(object : Snackbar.Callback() {
            override fun onDismissed(snackbar: Snackbar, event: Int) {
                // Do whatever after the snackbar disappears
            }
        })

    }
}
