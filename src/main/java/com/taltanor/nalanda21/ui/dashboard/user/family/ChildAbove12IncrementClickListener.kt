/*
 * Adds one to the above-12 child count in its text field on each click, so "2" becomes "3".
 */
package com.taltanor.nalanda21.ui.dashboard.user.family

import android.text.TextUtils
import android.view.View
import com.taltanor.nalanda21.databinding.AgeLayoutBinding
import com.taltanor.nalanda21.utils.Utils

internal class ChildAbove12IncrementClickListener(private val binding: AgeLayoutBinding) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        // An empty field is left as it is, so a count must already be shown before it can grow.
        if (!TextUtils.isEmpty(binding.txtchildAbove12YearRent.text)) {
            binding.txtchildAbove12YearRent.setText(
                (Utils.convertInt(binding.txtchildAbove12YearRent.text.toString()) + 1).toString()
            )
        }
    }

}
