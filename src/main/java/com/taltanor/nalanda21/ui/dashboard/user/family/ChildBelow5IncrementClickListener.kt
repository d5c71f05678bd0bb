/*
 * Raises the below-5 child count in its text field by one on each click, for example "0" to "1".
 */
package com.taltanor.nalanda21.ui.dashboard.user.family

import android.text.TextUtils
import android.view.View
import com.taltanor.nalanda21.databinding.AgeLayoutBinding
import com.taltanor.nalanda21.utils.Utils

internal class ChildBelow5IncrementClickListener(private val binding: AgeLayoutBinding) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        // Nothing happens while the field is empty, so a starting number has to be shown before a
        // click has any effect.
        if (!TextUtils.isEmpty(binding.txtchildBelow5YrRent.text)) {
            binding.txtchildBelow5YrRent.setText(
                (Utils.convertInt(binding.txtchildBelow5YrRent.text.toString()) + 1).toString()
            )
        }
    }

}
