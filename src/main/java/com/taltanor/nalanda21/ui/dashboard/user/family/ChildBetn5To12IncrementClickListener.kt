/*
 * Each click raises the 5-to-12 child count in its text field by one; "4" becomes "5".
 */
package com.taltanor.nalanda21.ui.dashboard.user.family

import android.text.TextUtils
import android.view.View
import com.taltanor.nalanda21.databinding.AgeLayoutBinding
import com.taltanor.nalanda21.utils.Utils

internal class ChildBetn5To12IncrementClickListener(private val binding: AgeLayoutBinding) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        // The count stays untouched while the field is empty, so a value must be present before
        // incrementing works.
        if (!TextUtils.isEmpty(binding.txtchildBetn5To12Rent.text)) {
            binding.txtchildBetn5To12Rent.setText(
                (Utils.convertInt(binding.txtchildBetn5To12Rent.text.toString()) + 1).toString()
            )
        }
    }

}
