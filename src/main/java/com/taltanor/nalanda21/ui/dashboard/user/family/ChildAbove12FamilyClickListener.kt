/*
 * Click handler for the above-12 child count: unless its text is exactly "0", it sets the
 * fragment's selected category to 2 and requests category 2 documents from the view model.
 */
package com.taltanor.nalanda21.ui.dashboard.user.family

import android.view.View
import com.taltanor.nalanda21.databinding.AgeLayoutBinding

internal class ChildAbove12FamilyClickListener(
    private val binding: AgeLayoutBinding,
    private val fragment: FamFragment
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        if (binding.txtchildAbove12YearRent.text.toString() != "0") {
            fragment.selectedCategory = 2
            fragment.familyRentViewModel.getDocumentsByCategoryId("2")
        }
    }

}
