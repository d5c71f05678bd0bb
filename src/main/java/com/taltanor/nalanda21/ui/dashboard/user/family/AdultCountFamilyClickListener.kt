/*
 * Click handler for the adult count: when the count text is anything but "0", it sets the
 * fragment's selected category to 3 and loads that category's documents.
 */
package com.taltanor.nalanda21.ui.dashboard.user.family

import android.view.View
import com.taltanor.nalanda21.databinding.AgeLayoutBinding

internal class AdultCountFamilyClickListener(
    private val binding: AgeLayoutBinding,
    private val fragment: FamFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (binding.txtAdultCount.text.toString() != "0") {
            fragment.selectedCategory = 3
            fragment.familyRentViewModel.getDocumentsByCategoryId("3")
        }
    }

}
