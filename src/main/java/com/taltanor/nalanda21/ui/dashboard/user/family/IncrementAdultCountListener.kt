/*
 * Adds one to the adult count shown in the age layout each time the view is clicked, writing the
 * new number back into the same field.
 */
package com.taltanor.nalanda21.ui.dashboard.user.family

import android.text.TextUtils
import android.view.View
import com.taltanor.nalanda21.databinding.AgeLayoutBinding
import com.taltanor.nalanda21.utils.Utils

internal class IncrementAdultCountListener(private val binding: AgeLayoutBinding) : View.OnClickListener {
    override fun onClick(v: View?) {
        // An empty field stays empty instead of becoming 1.
        if (!TextUtils.isEmpty(binding.txtAdultCount.text)) {
            binding.txtAdultCount.setText(((Utils.convertInt(binding.txtAdultCount.text.toString())) + 1).toString())
        }
    }
}
