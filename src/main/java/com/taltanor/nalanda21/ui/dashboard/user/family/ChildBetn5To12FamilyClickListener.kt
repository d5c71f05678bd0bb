/*
 * Unless the 5-to-12 child count text is exactly "0", a click sets the fragment's selected
 * category to 1 and loads category 1 documents. Empty text also passes this check.
 */
package com.taltanor.nalanda21.ui.dashboard.user.family

import android.view.View
import com.taltanor.nalanda21.databinding.AgeLayoutBinding

internal class ChildBetn5To12FamilyClickListener(
    private val binding: AgeLayoutBinding,
    private val fragment: FamFragment
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        if (binding.txtchildBetn5To12Rent.text.toString() != "0") {
            fragment.selectedCategory = 1
            fragment.familyRentViewModel.getDocumentsByCategoryId("1")
        }
    }

}
