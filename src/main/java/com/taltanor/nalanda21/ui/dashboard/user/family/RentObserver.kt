/*
 * Reacts to the family rent fetch. A loading state shows the loader, and an error dismisses it and
 * shows a snackbar. A success copies the first rate row into the fragment's rent fields and writes
 * per-stay prices into the labels. It then registers the radio listener and presets a button. The
 * preset check fires RentCheckedChangeListener, which shows the matching panel and starts its
 * fetch. So the fragment's binding, noOfDays and view model must be ready before data arrives.
 */
package com.taltanor.nalanda21.ui.dashboard.user.family

import android.view.View
import androidx.lifecycle.Observer
import com.taltanor.nalanda21.model.FamilyRent
import com.taltanor.nalanda21.utils.DataWrapper
import com.taltanor.nalanda21.utils.Status
import com.taltanor.nalanda21.utils.Utils
import com.taltanor.nalanda21.widgets.CommonHelper
import com.taltanor.nalanda21.widgets.Loader

internal class RentObserver(
    val fragment: FamFragment,
    val view: View,
) : Observer<DataWrapper<FamilyRent>> {
    override fun onChanged(dataWrapper: DataWrapper<FamilyRent>) {
        when (dataWrapper.status) {
            Status.SUCCESS -> {
                fragment.isGetRentLoading = true
                fragment.isRentApiCalled = true
                // Only the first row is read. A null or empty list skips every rate update, but
                // the radio setup below still runs.
                if (dataWrapper.data != null && !dataWrapper.data.data.isNullOrEmpty()) {
                    val table = dataWrapper.data.data[0]
                    // Users of type "AG" get the fragment's own AgRoomRent instead of the server's
                    // rotarian rate.
                    if (fragment.familyRentViewModel.userType == "AG") {
                        fragment.rotarianRoomRent = fragment.AgRoomRent

                    } else {
                        fragment.rotarianRoomRent = Utils.convertInt(table.rotarianRoomRent)
                    }
                    fragment.bachelorRoomDiscount =
                        Utils.convertInt(table.bachelorRoomDiscount)
                    fragment.spouseRoomRent = Utils.convertInt(table.spouseRoomRent)
                    fragment.childBelow5YrRent =
                        Utils.convertInt(table.childBelow5YrRent)
                    fragment.childBetn5To12Rent =
                        Utils.convertInt(table.childBetn5To12Rent)
                    fragment.childAbove12YearRent =
                        Utils.convertInt(table.childAbove12YearRent)
                    fragment.additionalRoomRent =
                        Utils.convertInt(table.additionalRoomRent)
                    fragment.adultRoomRent =
                        Utils.convertInt(table.adultRoomRent)
                    // Each label shows the rate times noOfDays after the rupee prefix. With a
                    // spouse rate of 500 and noOfDays 2, it reads the prefix plus "1000/ 2 Days".
                    fragment.mbinding.txtSpouseRoomCountRate.text =
                        fragment.rupee + (fragment.spouseRoomRent * fragment.noOfDays) + "/ 2 Days"
                    fragment.mbinding.txtSharedRoomRent.text =
                        fragment.rupee + (fragment.rotarianRoomRent * fragment.noOfDays) + "/ 2 Days"
                    // The child and adult labels convert the row's raw values with toInt rather
                    // than reusing the fields set above.
                    fragment.mbinding.ageLayout.lessFive.text =
                        fragment.rupee + (table.childBelow5YrRent.toInt() * fragment.noOfDays) + "/ 2 days"
                    fragment.mbinding.ageLayout.lessFiveAndGrt.text =
                        fragment.rupee + (table.childBetn5To12Rent.toInt() * fragment.noOfDays) + "/ 2 days"
                    fragment.mbinding.ageLayout.grtTwlve.text =
                        fragment.rupee + (table.childAbove12YearRent.toInt() * fragment.noOfDays) + "/ 2 days"
                    fragment.mbinding.ageLayout.txtAdultRate.text =
                        fragment.rupee + (table.adultRoomRent.toInt() * fragment.noOfDays) + "/ 2 days"
                    fragment.mBachelorSeperateRoomRent =
                        table.bachelorSeperateRoomRent.toInt() * fragment.noOfDays
                    fragment.mBachelorSeperateRoomRent =
                        table.bachelorRoomDiscount.toInt() * fragment.noOfDays
                }
                // The listener is registered before the buttons are checked below, so that check
                // fires it and loads the chosen panel. A null group gets no listener.
                fragment.rgFamily?.setOnCheckedChangeListener(
                    RentCheckedChangeListener(
                        this
                    )
                )
                // Category 1 preselects bachelor; 2 and every other value preselect family.
                if (fragment.familyRentViewModel.getRoomSelectionCategory() == 2) {
                    fragment.mbinding.rbBachelor.isChecked = false
                    fragment.mbinding.rbWithFamily.isChecked = true
                } else if (fragment.familyRentViewModel.getRoomSelectionCategory() == 1) {
                    fragment.mbinding.rbBachelor.isChecked = true
                    fragment.mbinding.rbWithFamily.isChecked = false
                } else {
                    fragment.mbinding.rbBachelor.isChecked = false
                    fragment.mbinding.rbWithFamily.isChecked = true
                }

            }
            Status.LOADING -> {
                // The loader is skipped when the fragment has no attached activity.
                fragment.activity?.let { act -> Loader.showLoading(act) }
            }
            Status.ERROR -> {
                Loader.dismissLoading()
                // The wrapper's message is passed through toString, so a null message appears as
                // the text "null".
                CommonHelper.showErrorSnackBar(view, dataWrapper.message.toString())
            }
        }
    }
}
