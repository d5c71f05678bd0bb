/*
 * Collects stateless helpers that reformat date strings, replace blank or unreadable text with
 * defaults, switch view visibility, show a toast and size a dialog.
 */
package com.taltanor.nalanda21.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object Utils {


    /**
     * Example: "05-03-2021" becomes "2021-03-05". Text that does not match dd-MM-yyyy makes parse
     * throw, and the exception reaches the caller.
     */
    fun convertDateFormat(strDate: String): String {
        val originalFormat: DateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
        val targetFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd")
        val date: Date = originalFormat.parse(strDate)
        return targetFormat.format(date)
    }

    fun convertDateFormatddMMyyyy(strDate: String?): String? {
        // A null or blank input returns this placeholder text in place of a date, so callers get
        // something to display.
        if (strDate==null || strDate.isBlank()){
            return "dd-mm-yyyy"
        }
        val originalFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val targetFormat: DateFormat = SimpleDateFormat("dd-MM-yyyy")
        val date: Date = originalFormat.parse(strDate)
        return targetFormat.format(date)
    }

    fun show(view: View?) {
        view?.visibility = View.VISIBLE
    }

    fun hide(view: View?) {
        view?.visibility = View.GONE
    }
    fun isEmptyValue(value: String?):String {
        // Blank means null, empty or whitespace only. Any other value comes back unchanged.
        return if(value.isNullOrBlank()) "0" else value
    }

    fun isEmptyString(value: String?):String {
        return if(value.isNullOrBlank()) "" else value
    }

    fun convertInt(value: String?):Int {
        // toInt throws NumberFormatException on text such as "12a" or "". That case and null both
        // give 0.
        try {
            return (value?.toInt()?:0)

        } catch (e: java.lang.Exception) {
        }
        return 0
    }

    fun Context?.toast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }

    fun setWidthPercent(dialogFragment: DialogFragment, percentage: Int) {
        // System resources describe the whole display, not the activity window. For example, 1080
        // px wide at 90 percent gives a dialog 972 px wide at full height.
        val res = Resources.getSystem()
        val displayMetrics = res.displayMetrics
        val rect = Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)
        val percent = percentage.toFloat() / 100
        val dialogWidth = (rect.width() * percent).toInt()

        // This does nothing until the dialog and its window exist.
        dialogFragment.dialog?.window?.setLayout(
            dialogWidth,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

}
