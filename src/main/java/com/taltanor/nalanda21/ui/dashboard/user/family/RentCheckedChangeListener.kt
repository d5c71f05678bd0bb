/*
 * Switches the rent form between the bachelor and family panels when the radio choice changes. It
 * reaches the fragment through the observer that registered it. The first time a panel is needed,
 * it starts that panel's fetch.
 */
package com.taltanor.nalanda21.ui.dashboard.user.family

import android.widget.RadioGroup
import com.taltanor.nalanda21.R
import com.taltanor.nalanda21.utils.Utils

internal class RentCheckedChangeListener(private val observer: RentObserver) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        if (R.id.rbBachelor == checkedId) {
            Utils.show(observer.fragment.mbinding.bachelorView.bachelorLayout)
            Utils.hide(observer.fragment.mbinding.lnrFamily)
            // The fetch is skipped once the fragment's flag reports it already ran; the flag is
            // not set here.
            if (!observer.fragment.isBachApiCalled) {
                observer.fragment.familyRentViewModel.getBachelorFamilyDetails()
            }
        } else {
            Utils.hide(observer.fragment.mbinding.bachelorView.bachelorLayout)
            Utils.show(observer.fragment.mbinding.lnrFamily)
            if (!observer.fragment.isApiCalled) {
                observer.fragment.familyRentViewModel.getFamily()
            }
        }
    }

}
