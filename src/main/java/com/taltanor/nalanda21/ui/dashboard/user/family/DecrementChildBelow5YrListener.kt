package com.taltanor.nalanda21.ui.dashboard.user.family

import android.text.TextUtils
import android.view.View
import com.taltanor.nalanda21.databinding.AgeLayoutBinding
import com.taltanor.nalanda21.utils.Utils

internal class DecrementChildBelow5YrListener(private val binding: AgeLayoutBinding) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Only a count above 0 is lowered. An empty field or a 0 stays as it is instead of turning
        // into -1.
        if (!TextUtils.isEmpty(binding.txtchildBelow5YrRent.text) && binding.txtchildBelow5YrRent.text.toString() != "0") {
            binding.txtchildBelow5YrRent.setText(((Utils.convertInt(binding.txtchildBelow5YrRent.text.toString())) - 1).toString())
        }
    }
}
