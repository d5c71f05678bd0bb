package com.taltanor.nalanda21.ui.dashboard.user.family

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.taltanor.nalanda21.App
import com.taltanor.nalanda21.R
import com.taltanor.nalanda21.databinding.FamilyBinding
import com.taltanor.nalanda21.interfaces.UpdateFragListener
import com.taltanor.nalanda21.model.Data
import com.taltanor.nalanda21.model.FamilyDetails
import com.taltanor.nalanda21.response.AddBachelorDataSaveResponse
import com.taltanor.nalanda21.response.BachelorResponse
import com.taltanor.nalanda21.response.CommonResponse
import com.taltanor.nalanda21.ui.dashboard.user.payment.PaymentActivity
import com.taltanor.nalanda21.ui.dashboard.user.upload.AddressProofActivity
import com.taltanor.nalanda21.utils.DataWrapper
import com.taltanor.nalanda21.utils.Status
import com.taltanor.nalanda21.utils.Utils
import com.taltanor.nalanda21.viewmodel.AddressProofViewModel
import com.taltanor.nalanda21.viewmodel.FamilyRentViewModel
import com.taltanor.nalanda21.widgets.CommonHelper
import com.taltanor.nalanda21.widgets.Loader
import com.taltanor.nalanda21.widgets.setLocalImage
import com.github.chrisbanes.photoview.PhotoView
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.material.snackbar.Snackbar

import java.io.File

import javax.inject.Inject

/**
 * Implements DeleteChildListener so that AddressProofDialogFragment, which receives this fragment
 * through setDeleteChildListener, can report a deleted proof through onDeletePhoto and the final
 * number of proofs through onCloseProofDialog.
 */
class FamFragment : Fragment(), DeleteChildListener {
    /**
     * Counts and amounts copied from a loaded family record as strings, each passed through
     * Utils.isEmptyValue; they keep their "0" start values until a non-empty family record
     * arrives.
     */
    private var childGrt12Count = "0"
    private var childLess5Count = "0"
    private var childBetn5To12Count = "0"
    private var adultCount = "0"
    /**
     * Sent as the spouse count with every family create or update; either add-spouse control sets
     * it to "1", and a loaded family record overwrites it.
     */
    private var spouseCount = "0"
    private var extraRoomCount = "0"
    private var extraRoomRent = "0"
    private var sharedRoomRent = "0"
    private var totals = "0"
    /**
     * Per-category amounts from the last calculateRent or bindPreviousCalculation, each equal to
     * count times noOfDays times that category's per-day rate; their sum becomes total.
     */
    private var getRotarianRoomRent = 0
    private var getSpouseRoomRent = 0
    private var getChildBelow5YrRent = 0
    private var getChildBetn5To12Rent = 0
    private var getChildAbove12YearRent = 0
    private var getAdditionalRoomRent = 0
    private var getAdultRent = 0
    private var _binding: FamilyBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding, so every view access in this class
     * depends on the view having been created.
     */
    val mbinding get() = _binding!!
    private var total = 0L
    /**
     * Decides whether the pricing methods charge the spouse rate; the add-spouse controls set it,
     * a loaded record with spouse count "1" sets it, and a successful user deletion clears it.
     */
    private var isSpouseAddded: Boolean = false
    /**
     * Mirrors the view model's count-changed flag; while it is true the address proof button
     * ignores taps, until a recalculation through tvFamilyView clears it.
     */
    private var isFieldValueChanged: Boolean = false
    /**
     * True once the bachelor room choice or photo has changed since the last load or save; after a
     * record exists it makes the save button send an update instead of going straight to payment.
     */
    private var isBachelorDataUpdated: Boolean = false
    /**
     * True while a loaded own-room choice is checked, so the no-room notice opens only when the
     * user picks that room.
     */
    private var isRoomLoading: Boolean = false
    /**
     * Room type sent with a bachelor save or update: 1 own room, 2 shared, 3 separate, as set by
     * the radio group's listener; it starts as shared.
     */
    private var BachelorRoomStat_Flg: Int = 2
    /**
     * Id of the saved bachelor record, taken from the loaded addressProofId or from the create
     * response, and passed to bachelorRentUpdateSave.
     */
    private var bachelor_id: String = ""
    /**
     * Server URL of the saved proof image; the view icon shows it only while no new photo has been
     * picked.
     */
    private var bachelorProfileUrl: String? = ""
    /**
     * Proof image last returned by ImagePicker; the first bachelor save refuses to run without it,
     * while an update sends it even when it is null.
     */
    var photoFile: File? = null
    /**
     * Set when the loaded record's familyDetApproveFlag reads "Y"; the load handlers then disable
     * the form and show the AG labels.
     */
    private var isApprove: Boolean = false
    /**
     * Turned on by the edit buttons and by either choice in the add-or-remove dialog; only while
     * it is true do the count watchers report a change. Nothing in this class turns it off again.
     */
    private var isOnEditMode: Boolean = false
    /**
     * Position of the proof being deleted, saved by onDeletePhoto so that the delete-success
     * handler removes the same entry from addressProofList.
     */
    private var deletedPosition = 0

    /**
     * Both view models are filled by the appComponent injection in onAttach, so they are ready
     * before onCreateView first reads userType.
     */
    @Inject
    lateinit var familyRentViewModel: FamilyRentViewModel

    @Inject
    lateinit var addressProofViewModel: AddressProofViewModel

    /**
     * Host activity, cast in onAttach; the back buttons send it "2" for users of type "RTN" and
     * "1" for everyone else.
     */
    private lateinit var listener: UpdateFragListener
    /**
     * Per-day rates. This class only reads them, so each stays 0 until assigned from outside, and
     * every amount is a rate times noOfDays. AgRoomRent replaces the member rate for users of type
     * "AG"; bachelorRoomDiscount is subtracted for an own room and added for a separate room when
     * the user picks the radio.
     */
    var rotarianRoomRent = 0
    var spouseRoomRent = 0
    var childBelow5YrRent = 0
    var childBetn5To12Rent = 0
    var childAbove12YearRent = 0
    var additionalRoomRent = 0
    var adultRoomRent = 0
    var bachelorRoomDiscount = 0
    var AgRoomRent = 0
    /**
     * Number of days used in every rent formula; for example, a spouse rate of 500 gives 1000 for
     * the stay.
     */
    var noOfDays = 2
    /**
     * Notice shown by ownRoomDialog when the user picks an own room.
     */
    private var MESSAGE =
        "You will be responsible for accommodation and food expenses apart from what you paying us."
    /**
     * Rupee sign put before every amount shown.
     */
    var rupee = "\u20B9"
    var isApiCalled = false
    /**
     * When true, the loading states of the family and bachelor detail streams show no loader; both
     * success handlers set it back to false.
     */
    var isGetRentLoading = false
    var isBachApiCalled = false
    /**
     * When true, onResume skips the rent request.
     */
    var isRentApiCalled = false
    private var isAdditionalRoomCountValueSet = false
    private var mBachelorRoomDiscount: Int = 0
    private var bachelorRoomRent = 0
    /**
     * Used only when saved bachelor data is bound: subtracted from the member rent for an own room
     * and added for a separate room, where the radio listener uses bachelorRoomDiscount times
     * noOfDays instead.
     */
    var mBachelorSeperateRoomRent = 0
    private var categoryId = 0
    /**
     * Assigned only when documents arrive for a category; the proof-delete handler dismisses it,
     * so a delete must come from a dialog this fragment has shown.
     */
    lateinit var dialog: AddressProofDialogFragment
    /**
     * Documents shown in the current proof dialog; the delete handler casts it to ArrayList and
     * removes from it in place.
     */
    private var addressProofList: List<Data>? = null
    /**
     * True while no family record exists: calculateRent then creates one with rentSave; when false
     * it sends updateRentSave. A loaded record or a successful create sets it false; an empty load
     * or a user deletion sets it true.
     */
    private var isFirstLoad = true
    /**
     * True while the bachelor record has no proof id; the save button then creates a record and
     * needs both a room and a photo.
     */
    private var isFirstBachelorDataLoad = true

    var rgFamily: RadioGroup? = null
    companion object {
        /**
         * Bachelor save button labels: EDIT once a record exists, SAVE while none does.
         */
        const val EDIT = "Next >>"
        const val SAVE = "Save"
        /**
         * Request code passed to ImagePicker and matched again in onActivityResult.
         */
        private const val CAMERA_IMAGE_REQ_CODE = 103
        const val TAKE_PHOTO = "Take Photo"
        /**
         * Compared with the bachelor save button label on a first save; a match sends the user to
         * payment instead of saving.
         */
        const val AG_Approved = "AG Locked "
    }


    /**
     * Picks which count field the proof handlers change: 1 the 5-to-12 count, 2 the above-12
     * count, 3 the adult count.
     */
    var selectedCategory = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.family, container, false)
        _binding = FamilyBinding.inflate(inflater, container, false)
        // Both this back button and the bachelor one send "2" for users of type "RTN" and "1"
        // otherwise.
        mbinding.btBackTo.setOnClickListener {
            if (familyRentViewModel.userType == "RTN") {
                listener.updatePreviousFrag("2")
            } else {
                listener.updatePreviousFrag("1")
            }
        }
        // The binding's root is what is shown, so all later lookups go through mbinding.
        return mbinding.root
    }

    @SuppressLint("UseRequireInsteadOfGet", "SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rgFamily = mbinding.rgFamily
        // getRent registers RentObserver on the family rent stream, handing it this fragment and
        // the root view.
        getRent(mbinding.root)

        // Binds the saved bachelor record, if any. Success hides the loader and fills the bachelor
        // form from the first entry; loading shows the loader unless isGetRentLoading is set; an
        // error shows the message on this view.
        familyRentViewModel.observeBachelorFamilyDetails()
            .observe(viewLifecycleOwner) { dataWrapper: DataWrapper<out List<BachelorResponse.Data>> ->
                when (dataWrapper.status) {
                    Status.SUCCESS -> {
                        isGetRentLoading = false
                        Loader.dismissLoading()
                        isBachApiCalled = true
                        val data = dataWrapper.data
                        // Only the first entry of the list is read.
                        if (!data.isNullOrEmpty()) {

                            // No proof id means no saved bachelor record: the form is set up for a
                            // first save, with the shared-room rent, the SAVE label and
                            // isFirstBachelorDataLoad true. Example: a member rate of 1000 over 2
                            // days shows ₹2000.
                            if (data[0].addressProofId.isNullOrEmpty()) {
                                mbinding.bachelorView.tvTakePhotoBachlor.text =
                                    TAKE_PHOTO
                                Utils.hide(mbinding.bachelorView.ivViewBachlor)
                                bachelorRoomRent = if (familyRentViewModel.userType == "AG") {
                                    AgRoomRent * noOfDays
                                } else {
                                    rotarianRoomRent * noOfDays
                                }

                                mbinding.bachelorView.txtBachlorTotal.text =
                                    rupee + bachelorRoomRent.toString()
                                mbinding.bachelorView.btnBachelorSave.text =
                                    SAVE

                                // When shared room is already checked, the flag is put back to 2
                                // and the rent recomputed the same way.
                                if (mbinding.bachelorView.rgBachlor.findViewById<RadioButton>(R.id.rbSharedRoom).isChecked) {
                                    BachelorRoomStat_Flg = 2
                                    bachelorRoomRent = if (familyRentViewModel.userType == "AG") {
                                        AgRoomRent * noOfDays
                                    } else {
                                        rotarianRoomRent * noOfDays
                                    }
                                    mbinding.bachelorView.txtBachlorTotal.text =
                                        rupee + bachelorRoomRent.toString()
                                }
                                isFirstBachelorDataLoad = true

                            } else {
                                // A saved record. If it is approved, the room choices, mode radios
                                // and spouse controls are disabled and the AG labels shown. In
                                // both cases the label becomes EDIT and isFirstBachelorDataLoad
                                // turns false, so later presses update or go to payment rather
                                // than create.
                                isApprove = Utils.isEmptyString(data[0].familyDetApproveFlag) == "Y"
                                if (isApprove) {
                                    mbinding.bachelorView.btnBachelorSave.text =
                                        EDIT
                                    Utils.hide(mbinding.bachelorView.tvTakePhotoBachlor)
                                    mbinding.bachelorView.rbMyOwnRoom.isEnabled = false
                                    mbinding.bachelorView.rbSharedRoom.isEnabled = false
                                    mbinding.bachelorView.rbSeparateRoom.isEnabled = false

                                    mbinding.rbBachelor.isEnabled = false
                                    mbinding.rbWithFamily.isEnabled = false

                                    Utils.show(mbinding.bachelorView.tvAgApproveBachelor)
                                    Utils.show(mbinding.bachelorView.tvAgAccepted)
                                    mbinding.txtAddSpouse.isEnabled = false
                                    mbinding.txtsps.isEnabled = false

                                } else {
                                    mbinding.bachelorView.btnBachelorSave.text =
                                        EDIT
                                }

                                Utils.show(mbinding.bachelorView.ivViewBachlor)
                                // Kept for bachelorRentUpdateSave.
                                bachelor_id = data[0].addressProofId
                                isFirstBachelorDataLoad = false
                            }
                            mbinding.bachelorView.txtRotarianNameView.text =
                                "Rtn " + data[0].name
                            // A saved image URL is loaded into the proof preview and also kept for
                            // the view icon; without one the placeholder is shown and the view
                            // icon hidden.
                            if (!data[0].imagePath.isNullOrBlank()) {
                                activity?.let {
                                    bachelorProfileUrl = data[0].imagePath
                                    mbinding.bachelorView.tvTakePhotoBachlor.text =
                                        "Update"
                                    Glide.with(it)
                                        .load(data[0].imagePath)
                                        .placeholder(R.drawable.ic_identification)
                                        .into(mbinding.bachelorView.ivProofBachlor1)

                                }
                            } else {
                                activity?.let {
                                    Glide.with(it)
                                        .load(R.drawable.ic_identification)
                                        .placeholder(R.drawable.ic_identification)
                                        .into(mbinding.bachelorView.ivProofBachlor1)
                                }
                                Utils.hide(mbinding.bachelorView.ivViewBachlor)
                            }


                            // Checking the radio for the saved room type runs the group's listener
                            // once bachelorDataSetUp has set it, which marks
                            // isBachelorDataUpdated. Each branch then recomputes the rent with its
                            // own formula and clears the flag, so loading alone never counts as an
                            // edit. Example with member rate 1000, mBachelorSeperateRoomRent 500
                            // and 2 days: own room 1500, shared 2000, separate 2500. Flag 0 is
                            // shown as shared.
                            when (data[0].bachelorRoomStatFlg) {
                                2 -> {
                                    mbinding.bachelorView.rbSharedRoom.isChecked = true
                                    if (familyRentViewModel.userType == "AG") {
                                        bachelorRoomRent = AgRoomRent * noOfDays
                                    } else {
                                        bachelorRoomRent = rotarianRoomRent * noOfDays
                                    }
                                    mbinding.bachelorView.txtBachlorTotal.text =
                                        rupee + bachelorRoomRent.toString()
                                    this.isBachelorDataUpdated = false
                                }

                                1 -> {
                                    isRoomLoading = true
                                    mbinding.bachelorView.rbMyOwnRoom.isChecked = true
                                    isRoomLoading = false
                                    bachelorRoomRent = if (familyRentViewModel.userType == "AG") {
                                        AgRoomRent * noOfDays
                                    } else {
                                        (rotarianRoomRent * noOfDays) - mBachelorSeperateRoomRent
                                    }
                                    mbinding.bachelorView.txtBachlorTotal.text =
                                        rupee + bachelorRoomRent.toString()
                                    this.isBachelorDataUpdated = false
                                }

                                3 -> {
                                    mbinding.bachelorView.rbSeparateRoom.isChecked = true
                                    bachelorRoomRent = if (familyRentViewModel.userType == "AG") {
                                        AgRoomRent * noOfDays + mBachelorSeperateRoomRent
                                    } else {
                                        rotarianRoomRent * noOfDays + mBachelorSeperateRoomRent
                                    }
                                    mbinding.bachelorView.txtBachlorTotal.text =
                                        rupee + bachelorRoomRent.toString()
                                    this.isBachelorDataUpdated = false
                                }

                                0 -> {
                                    mbinding.bachelorView.rbSharedRoom.isChecked = true
                                    bachelorRoomRent = if (familyRentViewModel.userType == "AG") {
                                        AgRoomRent * noOfDays
                                    } else {
                                        rotarianRoomRent * noOfDays
                                    }
                                    mbinding.bachelorView.txtBachlorTotal.text =
                                        rupee + bachelorRoomRent.toString()
                                    this.isBachelorDataUpdated = false
                                }
                            }


                        } else {
                            // An empty list only hides the view icon; the rest of the form keeps
                            // what it showed.
                            Utils.hide(mbinding.bachelorView.ivViewBachlor)
                        }
                    }

                    Status.LOADING -> {
                        activity?.let { if (!isGetRentLoading) Loader.showLoading(it) }
                    }

                    Status.ERROR -> {
                        Loader.dismissLoading()
                        CommonHelper.showErrorSnackBar(view, dataWrapper.message.toString())
                    }
                }
            }

        // A successful first save stores the new id, so the next press updates instead of
        // creating, marks the bachelor category (1) and opens PaymentActivity at once. When the
        // response carries no id, bachelor_id becomes the text "null".
        familyRentViewModel.observeBachelorDataRentSave()
            .observe(viewLifecycleOwner) { dataWrapper: DataWrapper<AddBachelorDataSaveResponse> ->
                when (dataWrapper.status) {
                    Status.SUCCESS -> {
                        isBachelorDataUpdated = false
                        isFirstBachelorDataLoad = false
                        bachelor_id = dataWrapper.data?.address_proof_id.toString()
                        Loader.dismissLoading()
                        familyRentViewModel.setRoomSelectionCategory(1)
                        CommonHelper.showSuccessSnackBar(
                            mbinding.root,
                            dataWrapper.data?.message.toString()
                        )
                        startActivity(
                            Intent(
                                requireContext(),
                                PaymentActivity::class.java
                            )
                        )
                    }

                    Status.LOADING -> {
                        activity?.let { Loader.showLoading(it) }
                    }

                    Status.ERROR -> {
                        Loader.dismissLoading()
                        CommonHelper.showErrorSnackBar(
                            mbinding.root,
                            dataWrapper.message.toString()
                        )
                    }
                }
            }
        // After an update, gotoNextScreen shows the returned message and opens PaymentActivity
        // when that message is dismissed.
        familyRentViewModel.observeBachelorRentUpdate()
            .observe(viewLifecycleOwner) { dataWrapper: DataWrapper<String> ->
                when (dataWrapper.status) {
                    Status.SUCCESS -> {
                        Loader.dismissLoading()
                        isBachelorDataUpdated = false
                        gotoNextScreen(mbinding.root, dataWrapper.data.toString())
                    }

                    Status.LOADING -> {
                        activity?.let { Loader.showLoading(it) }
                    }

                    Status.ERROR -> {
                        Loader.dismissLoading()
                        CommonHelper.showErrorSnackBar(
                            mbinding.root,
                            dataWrapper.message.toString()
                        )
                    }
                }
            }
        // Switching to bachelor while family data is saved (category 2) asks to clear it.
        // bachelorDataSetUp then runs again at once; its setters replace the earlier listeners
        // rather than adding more.
        mbinding.rbBachelor.setOnClickListener {
            if (familyRentViewModel.getRoomSelectionCategory() == 2) {
                showSwitchingPopUp(1)
                bachelorDataSetUp()
            }
        }
        // Switching to family while bachelor data is saved (category 1) asks the same question;
        // with category 0 either switch happens without a prompt.
        mbinding.rbWithFamily.setOnClickListener {
            if (familyRentViewModel.getRoomSelectionCategory() == 1) {
                showSwitchingPopUp(2)
            }
        }
        getFamilyDetails()
        // Shows the spouse row priced for the stay, for example "₹1000 / 2 Days" for a spouse rate
        // of 500, reveals the add-child link and marks spouseCount "1" for the next save. The
        // totals change only when calculateRent runs.
        mbinding.txtAddSpouse.setOnClickListener {

            mbinding.txtSpouseRoomCount.visibility = View.VISIBLE
            mbinding.txtSpouseRoomCountRate.visibility = View.VISIBLE
            mbinding.tvshared.text = "1 Room"

            mbinding.txtSpouseRoomCountRate.text =
                rupee + spouseRoomRent * noOfDays + " / " + 2 + " Days"



            mbinding.lnrAddChildText.visibility = View.VISIBLE
            isSpouseAddded = true
            spouseCount = "1"

        }

        // Does the same as txtAddSpouse and also hides frame.
        mbinding.txtsps.setOnClickListener {

            mbinding.txtSpouseRoomCount.visibility = View.VISIBLE

            mbinding.txtSpouseRoomCountRate.text =
                rupee + spouseRoomRent * noOfDays + " / " + 2 + " Days"
            mbinding.txtSpouseRoomCountRate.visibility = View.VISIBLE
            mbinding.tvshared.text = "1 Room"

            mbinding.lnrAddChildText.visibility = View.VISIBLE
            isSpouseAddded = true
            Utils.hide(mbinding.frame)
            spouseCount = "1"

        }


        mbinding.lnrAddChildText.setOnClickListener {
            mbinding.lnrAddChild.visibility = View.VISIBLE
        }
        // The extra-room count can be edited only while the box is ticked, and tvAllFamily is
        // hidden for as long as it is.
        mbinding.chkadditionalRoomRent.setOnClickListener {

            mbinding.txtadditionalRoomRent.isEnabled =
                requireView().findViewById<CheckBox>(R.id.chkadditionalRoomRent).isChecked
            if (mbinding.chkadditionalRoomRent.isChecked) {
                mbinding.tvAllFamily.visibility = View.INVISIBLE
            } else {
                mbinding.tvAllFamily.visibility = View.VISIBLE
            }
        }
        // Clears the count-changed flag first, so the address proof button works again; then
        // prices the family and creates or updates the record, and puts the count rows back into
        // view mode.
        mbinding.tvFamilyView.setOnClickListener {

            familyRentViewModel.countChanged(false)
            mbinding.tvshared.text = "1 Room"

            calculateRent()
            ageLayoutVisibility()
        }

        // Shown only for a locked family record; opens the proofs with the "ag_approve" extra.
        mbinding.tvFamilyViewProof.setOnClickListener {

            startActivity(
                Intent(
                    context,
                    AddressProofActivity::class.java
                ).putExtra("ag_approve", "AG Approved")
            )


        }

        // When a proof is deleted, the dialog is dismissed, the entry at deletedPosition is
        // removed and the matching count is set to the number of proofs left, or "0" when none
        // remain. A count that is blank or already "0" is left alone. Example: three 5-to-12
        // proofs, one deleted, sets that count to 2.
        addressProofViewModel.observeProofDelete()
            .observe(viewLifecycleOwner) { dataWrapper: DataWrapper<CommonResponse> ->
                when (dataWrapper.status) {
                    Status.SUCCESS -> {
                        Loader.dismissLoading()
                        dialog.dismiss()
                        (addressProofList as ArrayList<Data>).removeAt(deletedPosition)

                        when (selectedCategory) {
                            1 -> {
                                if (!TextUtils.isEmpty(mbinding.ageLayout.txtchildBetn5To12Rent.text) && mbinding.ageLayout.txtchildBetn5To12Rent.text.toString() != "0") {
                                    if (addressProofList != null && addressProofList!!.isNotEmpty()
                                    ) mbinding.ageLayout.txtchildBetn5To12Rent.setText(
                                        addressProofList!!.size.toString()
                                    )
                                    else mbinding.ageLayout.txtchildBetn5To12Rent.setText("0")
                                }
                            }

                            2 -> {
                                if (!TextUtils.isEmpty(mbinding.ageLayout.txtchildAbove12YearRent.text) && mbinding.ageLayout.txtchildAbove12YearRent.text.toString() != "0") {
                                    if (addressProofList != null && addressProofList!!.isNotEmpty()
                                    ) mbinding.ageLayout.txtchildAbove12YearRent.setText(
                                        addressProofList!!.size.toString()
                                    )
                                    else mbinding.ageLayout.txtchildAbove12YearRent.setText("0")
                                }
                            }

                            3 -> if (!TextUtils.isEmpty(mbinding.ageLayout.txtAdultCount.text) && mbinding.ageLayout.txtAdultCount.text.toString() != "0"
                            ) {
                                if (addressProofList != null && addressProofList!!.isNotEmpty()
                                ) mbinding.ageLayout.txtAdultCount.setText(
                                    addressProofList!!.size.toString()
                                )
                                else mbinding.ageLayout.txtAdultCount.setText("0")
                            }
                        }
                    }

                    Status.LOADING -> {
                        Loader.showLoading(requireContext())
                    }

                    Status.ERROR -> {
                        Loader.dismissLoading()
                        CommonHelper.showErrorSnackBar(
                            mbinding.root,
                            dataWrapper.message.toString()
                        )
                    }
                }
            }
        // Keeps isFieldValueChanged in step with the view model.
        familyRentViewModel.observeCountChange().observe(
            viewLifecycleOwner
        ) { isCountValueChanged: Boolean ->
            isFieldValueChanged = isCountValueChanged
        }
        // Opens the proof upload only when no count has changed since the last calculation;
        // otherwise the tap does nothing.
        mbinding.btAddressProof.setOnClickListener {
            if (!isFieldValueChanged) {
                val intent = Intent(context, AddressProofActivity::class.java)
                startActivity(intent)
            }
        }
        // Each edit button unhides its own add/minus pair: edit1 to edit4 match add/minus through
        // add3/minus3. It also turns on edit mode, so a changed count holds back the proofs until
        // the next calculation.
        mbinding.ageLayout.edit1.setOnClickListener {
            isOnEditMode = true
            Utils.hide(mbinding.frame)
            Utils.show(mbinding.ageLayout.add)
            Utils.show(mbinding.ageLayout.minus)
        }
        mbinding.ageLayout.edit2.setOnClickListener {
            isOnEditMode = true
            Utils.hide(mbinding.frame)
            Utils.show(mbinding.ageLayout.add1)
            Utils.show(mbinding.ageLayout.minus1)
        }
        mbinding.ageLayout.edit3.setOnClickListener {
            isOnEditMode = true
            Utils.hide(mbinding.frame)
            Utils.show(mbinding.ageLayout.add2)
            Utils.show(mbinding.ageLayout.minus2)
        }
        mbinding.ageLayout.edit4.setOnClickListener {
            isOnEditMode = true
            Utils.hide(mbinding.frame)
            Utils.show(mbinding.ageLayout.add3)
            Utils.show(mbinding.ageLayout.minus3)
        }
        setupTextListener()
        // Documents for selectedCategory: a non-empty list opens AddressProofDialogFragment with
        // this fragment as its delete listener, and an empty list does nothing. On error the
        // matching count drops by one unless it is blank or "0", so 2 becomes 1.
        familyRentViewModel.observeDocByCategory()
            .observe(viewLifecycleOwner) { dataWrapper: DataWrapper<out List<Data>> ->
                when (dataWrapper.status) {
                    Status.SUCCESS -> {
                        Loader.dismissLoading()
                        if (!dataWrapper.data.isNullOrEmpty()) {
                            addressProofList = dataWrapper.data
                            dialog = AddressProofDialogFragment.newInstance(
                                dataWrapper.data as ArrayList<Data>,
                                selectedCategory
                            )
                            dialog.setDeleteChildListener(this)
                            dialog.show(childFragmentManager, "dialog")
                        }
                    }

                    Status.LOADING -> {
                        Loader.showLoading(requireContext())
                    }

                    Status.ERROR -> {
                        Loader.dismissLoading()
                        when (selectedCategory) {
                            1 -> if (!TextUtils.isEmpty(mbinding.ageLayout.txtchildBetn5To12Rent.text) && mbinding.ageLayout.txtchildBetn5To12Rent.text.toString() != "0") {
                                mbinding.ageLayout.txtchildBetn5To12Rent.setText(
                                    (Utils.convertInt(mbinding.ageLayout.txtchildBetn5To12Rent.text.toString()) - 1).toString()
                                )
                            }

                            2 -> if (!TextUtils.isEmpty(mbinding.ageLayout.txtchildAbove12YearRent.text) && mbinding.ageLayout.txtchildAbove12YearRent.text.toString() != "0") {
                                mbinding.ageLayout.txtchildAbove12YearRent.setText(
                                    (Utils.convertInt(mbinding.ageLayout.txtchildAbove12YearRent.text.toString()) - 1).toString()
                                )
                            }

                            3 -> if (!TextUtils.isEmpty(mbinding.ageLayout.txtAdultCount.text) && mbinding.ageLayout.txtAdultCount.text.toString() != "0") {
                                mbinding.ageLayout.txtAdultCount.setText(
                                    (Utils.convertInt(mbinding.ageLayout.txtAdultCount.text.toString()) - 1).toString()
                                )
                            }
                        }
                    }
                }
            }

        /**
         * user Deletion
         */
        familyRentViewModel.observeUserDeletion()
            .observe(viewLifecycleOwner) { dataWrapper: DataWrapper<String> ->
                when (dataWrapper.status) {
                    Status.SUCCESS -> {

                        // Runs after the Yes choice in showSwitchingPopUp has asked the view model
                        // to delete all user data.
                        CommonHelper.showSuccessSnackBar(
                            mbinding.root, "User Data Deleted"
                        )
                        // After deletion no mode has stored data (category 0), so either radio
                        // button can be chosen without the pop-up. The fetch flags are cleared,
                        // the next family calculation creates the record again, and if bachelor is
                        // selected its details are fetched again to reset that form.
                        familyRentViewModel.setRoomSelectionCategory(0)
                        mbinding.txtadditionalRoomRent.setText("0")
                        isFirstLoad = true
                        isApiCalled = false
                        isBachApiCalled = false
                        isSpouseAddded = false
                        if (mbinding.rgFamily.findViewById<RadioButton>(R.id.rbBachelor).isChecked) {
                            familyRentViewModel.getBachelorFamilyDetails()
                        }
                    }

                    Status.ERROR -> {
                        CommonHelper.showErrorSnackBar(
                            mbinding.root, dataWrapper.message.toString()
                        )
                    }

                    else -> {}
                }
            }
        // The bachelor listeners and the two family save observers are set last.
        bachelorDataSetUp()
        rentSave(mbinding.root)
    }

    /**
     * Puts every count row back into view mode: the four edit buttons shown and every add and
     * minus button hidden.
     */
    private fun ageLayoutVisibility() {
        Utils.show(mbinding.ageLayout.edit1)
        Utils.show(mbinding.ageLayout.edit2)
        Utils.show(mbinding.ageLayout.edit3)
        Utils.show(mbinding.ageLayout.edit4)
        Utils.hide(mbinding.ageLayout.add)
        Utils.hide(mbinding.ageLayout.add1)
        Utils.hide(mbinding.ageLayout.add2)
        Utils.hide(mbinding.ageLayout.add3)
        Utils.hide(mbinding.ageLayout.minus)
        Utils.hide(mbinding.ageLayout.minus1)
        Utils.hide(mbinding.ageLayout.minus2)
        Utils.hide(mbinding.ageLayout.minus3)
    }

    /**
     * category is the mode being switched to. Yes asks the view model to delete all user data, and
     * the deletion observer then resets this fragment; Cancel puts the radio buttons back on the
     * other mode.
     */
    private fun showSwitchingPopUp(category: Int) {
        categoryId = category
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("Clear User History")
        builder.setMessage("Are you sure you want to clear all saved data ?")

        builder.setPositiveButton(
            "Yes"
        ) { _, _ ->
            familyRentViewModel.deleteUserData()
        }
        builder.setNeutralButton(
            "Cancel"
        ) { popUp, _ ->
            when (category) {
                1 -> {
                    mbinding.rbBachelor.isChecked = false
                    mbinding.rbWithFamily.isChecked = true

                }

                2 -> {
                    mbinding.rbBachelor.isChecked = true
                    mbinding.rbWithFamily.isChecked = false

                }
            }


            popUp.dismiss()
        }
        builder.show()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs before the listener cast; both must succeed before onCreateView, which
        // reads the view model and sets back-button handlers that use the listener.
        try {
            (context.applicationContext as App).appComponent.inject(this)
            listener = context as UpdateFragListener
        } catch (e: ClassCastException) {
            // Rethrown with the context's text placed in front; raised when the application is not
            // App or the host does not implement UpdateFragListener.
            throw ClassCastException(context.toString() + e.message)
        }
    }

    /**
     * Requests rent each time the fragment resumes, unless isRentApiCalled is set; the result
     * reaches the RentObserver registered in getRent.
     */
    override fun onResume() {
        super.onResume()
        if (!isRentApiCalled)
            familyRentViewModel.getRent()
    }

    /**
     * Prices the family stay from the current counts and rates, fills each breakdown row, and
     * sends the result as a new record while isFirstLoad is true or as an update afterwards.
     * Counts are parsed with Utils.convertInt, and the extra room is charged only while its box is
     * ticked. Example with 2 days, member rate 1000, spouse 500, two under-5 children at 200 and
     * one extra room at 1500: 2000 + 1000 + 800 + 3000 = 6800.
     */
    @SuppressLint("SetTextI18n")
    private fun calculateRent() {

        getRotarianRoomRent = if (familyRentViewModel.userType == "AG") {
            AgRoomRent * noOfDays
        } else {
            rotarianRoomRent * noOfDays
        }
        getSpouseRoomRent = if (isSpouseAddded)
            spouseRoomRent * noOfDays
        else
            0
        if (mbinding.ageLayout.txtchildBelow5YrRent.text.toString()
                .isBlank()
        ) getChildBelow5YrRent =
            0
        if (mbinding.ageLayout.txtchildBetn5To12Rent.text.toString()
                .isBlank()
        ) getChildBetn5To12Rent =
            0
        if (mbinding.ageLayout.txtchildAbove12YearRent.text.toString()
                .isBlank()
        ) getChildAbove12YearRent =
            0
        if (mbinding.txtadditionalRoomRent.text.toString()
                .isBlank()
        ) getAdditionalRoomRent =
            0
        // Row and divider visibility is settled before the amounts are written.
        countZeroDisplay()

        getChildBelow5YrRent =
            (Utils.convertInt(mbinding.ageLayout.txtchildBelow5YrRent.text.toString()) * noOfDays * childBelow5YrRent
                    )
        getChildBetn5To12Rent =
            (Utils.convertInt(mbinding.ageLayout.txtchildBetn5To12Rent.text.toString()) * noOfDays * childBetn5To12Rent
                    )
        getChildAbove12YearRent =
            (Utils.convertInt(mbinding.ageLayout.txtchildAbove12YearRent.text.toString()) * noOfDays * childAbove12YearRent
                    )
        getAdultRent =
            (Utils.convertInt(mbinding.ageLayout.txtAdultCount.text.toString()) * noOfDays * adultRoomRent
                    )
        getAdditionalRoomRent = if (mbinding.chkadditionalRoomRent.isChecked) {

            Utils.convertInt(mbinding.txtadditionalRoomRent.text.toString()) * noOfDays * additionalRoomRent
        } else {
            0
        }

        // The parts are added as Int and the sum is only then converted to Long.
        total =
            (getRotarianRoomRent + getSpouseRoomRent + getChildBelow5YrRent + getChildBetn5To12Rent + getChildAbove12YearRent + getAdditionalRoomRent + getAdultRent).toLong()
        Utils.show(mbinding.lnrRent)
        Utils.show(mbinding.orderAnalyticsLl)
        mbinding.txtr1.text = rupee + getRotarianRoomRent.toString()
        mbinding.txtS1.text = rupee + getSpouseRoomRent.toString()
        mbinding.txtC1.text =
            "<5" + "(" + Utils.convertInt(mbinding.ageLayout.txtchildBelow5YrRent.text.toString()) + ")"
        mbinding.tvChildLess5Rent.text = rupee + getChildBelow5YrRent.toString()
        mbinding.txtC3.text =
            "5 to 12" + "(" + Utils.convertInt(mbinding.ageLayout.txtchildBetn5To12Rent.text.toString()) + ")"
        mbinding.txtC4.text = rupee + getChildBetn5To12Rent.toString()
        mbinding.txtC5.text =
            "12 to 18" + "(" + Utils.convertInt(mbinding.ageLayout.txtchildAbove12YearRent.text.toString()) + ")"

        mbinding.txtC6.text = rupee + getChildAbove12YearRent.toString()
        mbinding.txtAdults.text =
            "Adults" + "(" + Utils.convertInt(mbinding.ageLayout.txtAdultCount.text.toString()) + ")"

        mbinding.txtCountAdults.text = rupee + getAdultRent.toString()
        mbinding.txtC7.text =
            "Additional Room" + "(" + Utils.convertInt(mbinding.txtadditionalRoomRent.text.toString()) + ")"
        mbinding.txtC8.text = rupee + getAdditionalRoomRent.toString()
        mbinding.txtgntTotal.text = rupee + total.toString()
        // Counts are sent as the typed text and amounts as the computed strings; spouseCount is
        // sent as it currently stands.
        if (isFirstLoad) {
            familyRentViewModel.rentSave(
                getRotarianRoomRent.toString(),
                getSpouseRoomRent.toString(),
                mbinding.ageLayout.txtchildBelow5YrRent.text.toString(),
                mbinding.ageLayout.txtchildBetn5To12Rent.text.toString(),
                mbinding.ageLayout.txtchildAbove12YearRent.text.toString(),
                mbinding.txtadditionalRoomRent.text.toString(),
                getAdditionalRoomRent.toString(),
                mbinding.ageLayout.txtAdultCount.text.toString(),
                getAdultRent.toString(),
                total.toString(),
                spouseCount
            )


        } else {
            familyRentViewModel.updateRentSave(
                getRotarianRoomRent.toString(),
                getSpouseRoomRent.toString(),
                mbinding.ageLayout.txtchildBelow5YrRent.text.toString(),
                mbinding.ageLayout.txtchildBetn5To12Rent.text.toString(),
                mbinding.ageLayout.txtchildAbove12YearRent.text.toString(),
                mbinding.txtadditionalRoomRent.text.toString(),
                getAdditionalRoomRent.toString(),
                mbinding.ageLayout.txtAdultCount.text.toString(),
                getAdultRent.toString(),
                total.toString(),
                spouseCount
            )
        }
    }

    /**
     * Does the same pricing and fills the same breakdown as calculateRent, but saves nothing; it
     * runs after a saved family record has filled the fields, so the amounts shown come from the
     * current rates and the loaded counts.
     */
    private fun bindPreviousCalculation() {

        getRotarianRoomRent = if (familyRentViewModel.userType == "AG") {
            AgRoomRent * noOfDays
        } else {
            rotarianRoomRent * noOfDays
        }
        getSpouseRoomRent = if (isSpouseAddded)
            spouseRoomRent * noOfDays
        else
            0
        if (mbinding.ageLayout.txtchildBelow5YrRent.text.toString()
                .isBlank()
        ) getChildBelow5YrRent =
            0
        if (mbinding.ageLayout.txtchildBetn5To12Rent.text.toString()
                .isBlank()
        ) getChildBetn5To12Rent =
            0
        if (mbinding.ageLayout.txtchildAbove12YearRent.text.toString()
                .isBlank()
        ) getChildAbove12YearRent =
            0
        if (mbinding.txtadditionalRoomRent.text.toString()
                .isBlank()
        ) getAdditionalRoomRent =
            0
        countZeroDisplay()

        getChildBelow5YrRent =
            (Utils.convertInt(mbinding.ageLayout.txtchildBelow5YrRent.text.toString()) * noOfDays * childBelow5YrRent
                    )
        getChildBetn5To12Rent =
            (Utils.convertInt(mbinding.ageLayout.txtchildBetn5To12Rent.text.toString()) * noOfDays * childBetn5To12Rent
                    )
        getChildAbove12YearRent =
            (Utils.convertInt(mbinding.ageLayout.txtchildAbove12YearRent.text.toString()) * noOfDays * childAbove12YearRent
                    )
        getAdultRent =
            (Utils.convertInt(mbinding.ageLayout.txtAdultCount.text.toString()) * noOfDays * adultRoomRent
                    )
        getAdditionalRoomRent = if (mbinding.chkadditionalRoomRent.isChecked) {

            Utils.convertInt(mbinding.txtadditionalRoomRent.text.toString()) * noOfDays * additionalRoomRent
        } else {
            0
        }

        total =
            (getRotarianRoomRent + getSpouseRoomRent + getChildBelow5YrRent + getChildBetn5To12Rent + getChildAbove12YearRent + getAdditionalRoomRent + getAdultRent).toLong()
        Utils.show(mbinding.lnrRent)
        Utils.show(mbinding.orderAnalyticsLl)
        mbinding.txtr1.text = rupee + getRotarianRoomRent.toString()
        mbinding.txtS1.text = rupee + getSpouseRoomRent.toString()
        mbinding.txtC1.text =
            "<5" + "(" + Utils.convertInt(mbinding.ageLayout.txtchildBelow5YrRent.text.toString()) + ")"
        mbinding.tvChildLess5Rent.text = rupee + getChildBelow5YrRent.toString()
        mbinding.txtC3.text =
            "5 to 12" + "(" + Utils.convertInt(mbinding.ageLayout.txtchildBetn5To12Rent.text.toString()) + ")"
        mbinding.txtC4.text = rupee + getChildBetn5To12Rent.toString()
        mbinding.txtC5.text =
            "12 to 18" + "(" + Utils.convertInt(mbinding.ageLayout.txtchildAbove12YearRent.text.toString()) + ")"

        mbinding.txtC6.text = rupee + getChildAbove12YearRent.toString()
        mbinding.txtAdults.text =
            "Adults" + "(" + Utils.convertInt(mbinding.ageLayout.txtAdultCount.text.toString()) + ")"

        mbinding.txtCountAdults.text = rupee + getAdultRent.toString()
        mbinding.txtC7.text =
            "Additional Room" + "(" + Utils.convertInt(mbinding.txtadditionalRoomRent.text.toString()) + ")"
        mbinding.txtC8.text = rupee + getAdditionalRoomRent.toString()
        // This replaces the saved total that getFamilyDetails wrote just before, which had no
        // rupee sign.
        mbinding.txtgntTotal.text = rupee + total.toString()

    }

    /**
     * Observes the family rent
     */
    private fun getRent(view: View) {
        // RentObserver receives this fragment and the view, so rent results are handled by that
        // class and not by a lambda here.
        familyRentViewModel.observeFamilyRent()
            .observe(
                viewLifecycleOwner,
                RentObserver(this, view)
            )
    }

    /**
     * Registers the family create and update observers. Both success paths reveal and enable the
     * address proof button, show frame and confirm with a toast; errors show the message on the
     * given view.
     */
    private fun rentSave(view: View) {
        familyRentViewModel.observeFamilyRentSave()
            .observe(
                viewLifecycleOwner
            ) { dataWrapper: DataWrapper<CommonResponse> ->
                when (dataWrapper.status) {
                    Status.SUCCESS -> {
                        Loader.dismissLoading()
                        // Later calculations send updates instead of creates, and category 2 marks
                        // family data as saved for the mode-switch check.
                        isFirstLoad = false
                        familyRentViewModel.setRoomSelectionCategory(2)
                        // The proof button is made visible and fully opaque here, because an empty
                        // family load may have hidden it.
                        if (mbinding.btAddressProof.visibility == View.GONE) {
                            mbinding.btAddressProof.visibility = View.VISIBLE

                        }
                        Utils.show(mbinding.frame)
                        mbinding.btAddressProof.alpha = 1f
                        mbinding.btAddressProof.isEnabled = true
                        Toast.makeText(activity, "Rent Details added", Toast.LENGTH_LONG)
                            .show()
                    }

                    Status.LOADING -> {
                        activity?.let { Loader.showLoading(it) }
                    }

                    Status.ERROR -> {
                        Loader.dismissLoading()
                        CommonHelper.showErrorSnackBar(
                            view,
                            dataWrapper.message.toString()
                        )
                    }
                }
            }
        // Success for an update does the same as for a create, but leaves isFirstLoad and the room
        // category unchanged.
        familyRentViewModel.observeFamilyRentUpdateSave()
            .observe(viewLifecycleOwner
            ) { dataWrapper: DataWrapper<CommonResponse> ->
                when (dataWrapper.status) {
                    Status.SUCCESS -> {
                        Loader.dismissLoading()
                        if (mbinding.btAddressProof.visibility == View.GONE) {
                            mbinding.btAddressProof.visibility = View.VISIBLE

                        }
                        Utils.show(mbinding.frame)
                        mbinding.btAddressProof.alpha = 1f
                        mbinding.btAddressProof.isEnabled = true
                        Toast.makeText(activity, "Rent Details added", Toast.LENGTH_LONG)
                            .show()
                    }

                    Status.LOADING -> {
                        activity?.let { Loader.showLoading(it) }
                    }

                    Status.ERROR -> {
                        Loader.dismissLoading()
                        CommonHelper.showErrorSnackBar(
                            view,
                            dataWrapper.message.toString()
                        )
                    }
                }
            }

    }

    /**
     * get Family details
     */

    private fun getFamilyDetails() {
        // Binds the saved family record, if any. Success hides the loader, and a non-empty list
        // fills every count and rent field from the first entry and then redraws the breakdown. An
        // empty list resets the form for a first entry. Loading shows the loader unless
        // isGetRentLoading is set.
        familyRentViewModel.observeFamilyDetails()
            .observe(
                viewLifecycleOwner
            ) { listDataWrapper: DataWrapper<out List<FamilyDetails.Data>> ->
                when (listDataWrapper.status) {
                    Status.SUCCESS -> {
                        isGetRentLoading = false
                        Loader.dismissLoading()
                        isApiCalled = true
                        val family = listDataWrapper.data
                        if (!family.isNullOrEmpty()) {
                            // A record exists, so the next calculation updates it.
                            isFirstLoad = false
                            isApprove = Utils.isEmptyString(family[0].familyDetApproveFlag) == "Y"
                            // Each saved value goes through Utils.isEmptyValue before it is stored
                            // and written into its field.
                            childGrt12Count = Utils.isEmptyValue(family[0].childGrt12Count)
                            childLess5Count = Utils.isEmptyValue(family[0].childLess5Count)
                            childBetn5To12Count = Utils.isEmptyValue(family[0].childBetn5To12Count)
                            spouseCount = Utils.isEmptyValue(family[0].spouseCount)
                            extraRoomCount = Utils.isEmptyValue(family[0].extraRoomCount)
                            extraRoomRent = Utils.isEmptyValue(family[0].extraRoomRent)
                            sharedRoomRent = Utils.isEmptyValue(family[0].sharedRoomRent)
                            adultCount = Utils.isEmptyValue(family[0].adultCount)
                            totals = Utils.isEmptyValue(family[0].total)
                            Utils.show(mbinding.btAddressProof)
                            mbinding.tvshared.text = " 1 Room "
                            mbinding.txtSharedRoomRent.text = rupee + sharedRoomRent
                            mbinding.ageLayout.txtchildAbove12YearRent.setText(childGrt12Count)
                            mbinding.ageLayout.txtchildBelow5YrRent.setText(childLess5Count)
                            mbinding.ageLayout.txtchildBetn5To12Rent.setText(childBetn5To12Count)
                            mbinding.ageLayout.txtAdultCount.setText(adultCount)
                            mbinding.txtadditionalRoomRent.setText(extraRoomCount)

                            // Expects a saved extra-room count that is empty or a plain integer. A
                            // non-zero count ticks the box and disables it, so a saved extra room
                            // cannot be unticked; zero leaves the box free.
                            if (mbinding.txtadditionalRoomRent.text.isNotEmpty() && mbinding.txtadditionalRoomRent.text.toString()
                                    .toInt() != 0
                            ) {
                                mbinding.chkadditionalRoomRent.isChecked = true
                                mbinding.chkadditionalRoomRent.isEnabled = false
                            } else {
                                mbinding.chkadditionalRoomRent.isChecked = false
                                mbinding.chkadditionalRoomRent.isEnabled = true
                            }

                            isAdditionalRoomCountValueSet = true
                            Log.e("Spouse room rent1", spouseRoomRent.toString())
                            Log.e("spouseCount 1", spouseCount)
                            // Only the exact text "1" counts as a spouse; any other value shows ₹
                            // 0 and stops the spouse rate from being charged.
                            if (spouseCount == "1") {
                                mbinding.txtSpouseRoomCountRate.text =
                                    rupee + spouseRoomRent * noOfDays + " / " + 2 + " Days"
                                mbinding.txtS1.text = rupee + spouseRoomRent * noOfDays
                                isSpouseAddded = true
                            } else {
                                mbinding.txtSpouseRoomCountRate.text = "$rupee 0"
                                mbinding.txtS1.text = "$rupee 0"
                                isSpouseAddded = false
                            }
                            Utils.show(mbinding.txtSpouseRoomCountRate)
                            // Interim total from the record; bindPreviousCalculation below
                            // overwrites it with the recomputed one.
                            mbinding.txtgntTotal.text = totals

                            // An approved record locks the family form: count fields, edit
                            // buttons, extra-room box, mode radios and the recalculate button are
                            // disabled, and the address proof button is removed.
                            if (isApprove) {

                                Utils.show(mbinding.tvAgApproveFamily)
                                mbinding.txtSharedRoomRent.isEnabled = false
                                mbinding.ageLayout.txtchildAbove12YearRent.isEnabled = false
                                mbinding.ageLayout.txtchildBelow5YrRent.isEnabled = false
                                mbinding.ageLayout.txtchildBetn5To12Rent.isEnabled = false
                                mbinding.txtadditionalRoomRent.isEnabled = false
                                mbinding.txtSpouseRoomCountRate.isEnabled = false
                                mbinding.tvFamilyView.isEnabled = false
                                mbinding.tvFamilyView.text = " AG Locked "
                                mbinding.rbBachelor.isEnabled = false
                                mbinding.rbWithFamily.isEnabled = false
                                mbinding.btAddressProof.visibility = View.GONE
                                mbinding.ageLayout.edit1.isEnabled = false
                                mbinding.ageLayout.edit2.isEnabled = false
                                mbinding.ageLayout.edit3.isEnabled = false
                                mbinding.ageLayout.edit4.isEnabled = false
                                mbinding.chkadditionalRoomRent.isEnabled = false



                                // With the record locked and btAddressProof gone,
                                // tvFamilyViewProof becomes the way to reach the proofs.
                                if (mbinding.tvFamilyView.text == " AG Locked ") {

                                    mbinding.tvFamilyViewProof.visibility = View.VISIBLE
                                }
                            }
                            // Runs for locked and unlocked records alike, after every field has
                            // been filled.
                            bindPreviousCalculation()

                        } else {
                            // No record: the next calculation creates one, all counts read "0",
                            // and the rows open in edit mode with add and minus shown instead of
                            // edit.
                            isFirstLoad = true
                            Utils.hide(mbinding.lnrAddChild)
                            Utils.hide(mbinding.lnrAddChildText)
                            Utils.hide(mbinding.lnrRent)
                            Utils.hide(mbinding.txtSpouseRoomCount)
                            Utils.hide(mbinding.txtSpouseRoomCountRate)
                            mbinding.ageLayout.txtchildBelow5YrRent.setText("0")
                            mbinding.ageLayout.txtchildBetn5To12Rent.setText("0")
                            mbinding.ageLayout.txtchildAbove12YearRent.setText("0")
                            mbinding.ageLayout.txtAdultCount.setText("0")
                            Utils.hide(mbinding.ageLayout.edit1)
                            Utils.hide(mbinding.ageLayout.edit2)
                            Utils.hide(mbinding.ageLayout.edit3)
                            Utils.hide(mbinding.ageLayout.edit4)
                            Utils.show(mbinding.ageLayout.add)
                            Utils.show(mbinding.ageLayout.add1)
                            Utils.show(mbinding.ageLayout.add2)
                            Utils.show(mbinding.ageLayout.add3)
                            Utils.show(mbinding.ageLayout.minus)
                            Utils.show(mbinding.ageLayout.minus1)
                            Utils.show(mbinding.ageLayout.minus2)
                            Utils.show(mbinding.ageLayout.minus3)
                            // The proof button is hidden only when the rent breakdown is GONE.
                            if (mbinding.lnrRent.visibility == View.GONE) {
                                Utils.hide(mbinding.btAddressProof)
                            }
                        }
                    }

                    Status.LOADING -> {
                        activity?.let { if (!isGetRentLoading) Loader.showLoading(it) }
                    }

                    // The error is shown on the mainView scroll view, found through requireView.
                    Status.ERROR -> {
                        Loader.dismissLoading()
                        CommonHelper.showErrorSnackBar(
                            requireView().findViewById<ScrollView>(R.id.mainView),
                            listDataWrapper.message.toString()
                        )
                    }
                }
            }
    }

    /**
     * Records the position before asking for the delete, so that the success handler in
     * onViewCreated removes the matching entry.
     */
    override fun onDeletePhoto(position: Int, addressProof: String) {
        deletedPosition = position
        addressProofViewModel.deleteProof(addressProof)
    }

    /**
     * Writes the number of proofs the dialog reports into the count chosen by selectedCategory,
     * using the same mapping as the delete handler.
     */
    override fun onCloseProofDialog(sizeOfList: String) {
        when (selectedCategory) {
            1 -> mbinding.ageLayout.txtchildBetn5To12Rent.setText(
                sizeOfList
            )

            2 -> mbinding.ageLayout.txtchildAbove12YearRent.setText(
                sizeOfList
            )

            3 -> {
                mbinding.ageLayout.txtAdultCount.setText(sizeOfList)
            }
        }
    }

    /**
     * The watchers on the 5-to-12, above-12 and adult counts report a change only in edit mode, so
     * values filled in by the load observers do not block the proof button. The under-5 count has
     * no watcher, and the adult watcher reports twice for each edit.
     */
    private fun setupTextListener() {
        mbinding.ageLayout.txtchildAbove12YearRent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (isOnEditMode) familyRentViewModel.countChanged(true)
            }

            override fun afterTextChanged(s: Editable) {}
        })
        mbinding.ageLayout.txtchildBetn5To12Rent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (isOnEditMode) familyRentViewModel.countChanged(true)
            }

            override fun afterTextChanged(s: Editable) {}
        })
        mbinding.ageLayout.txtAdultCount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (isOnEditMode) familyRentViewModel.countChanged(true)
            }

            override fun afterTextChanged(s: Editable) {
                if (isOnEditMode) familyRentViewModel.countChanged(true)
            }
        })
        // Each add and minus button gets its own handler class built on ageLayout; the minus
        // handlers for 5-to-12, above-12 and adults also receive this fragment, the under-5 one
        // does not.
        mbinding.ageLayout.add.setOnClickListener(ChildBelow5IncrementClickListener(mbinding.ageLayout))
        mbinding.ageLayout.add1.setOnClickListener(ChildBetn5To12IncrementClickListener(mbinding.ageLayout))
        mbinding.ageLayout.add2.setOnClickListener(ChildAbove12IncrementClickListener(mbinding.ageLayout))
        mbinding.ageLayout.add3.setOnClickListener(IncrementAdultCountListener(mbinding.ageLayout))
        mbinding.ageLayout.minus.setOnClickListener(DecrementChildBelow5YrListener(mbinding.ageLayout))
        mbinding.ageLayout.minus1.setOnClickListener(ChildBetn5To12FamilyClickListener(mbinding.ageLayout, this))
        mbinding.ageLayout.minus2.setOnClickListener(ChildAbove12FamilyClickListener(mbinding.ageLayout, this))
        mbinding.ageLayout.minus3.setOnClickListener(AdultCountFamilyClickListener(mbinding.ageLayout, this))
    }

    /**
     * Add and Remove both turn on edit mode and show the same add and minus pair for type: 1
     * under-5, 2 5-to-12, 3 above-12, 4 adults. Tapping outside closes the dialog with no change.
     */
    private fun showAddorEditDialog(type: Int) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage("Do you want Add or Remove Child?")
        builder.setPositiveButton(
            "Add"
        ) { _, _ ->

            isOnEditMode = true
            when (type) {
                1 -> {
                    Utils.show(mbinding.ageLayout.add)
                    Utils.show(mbinding.ageLayout.minus)
                }

                2 -> {
                    Utils.show(mbinding.ageLayout.add1)
                    Utils.show(mbinding.ageLayout.minus1)
                }

                3 -> {
                    Utils.show(mbinding.ageLayout.add2)
                    Utils.show(mbinding.ageLayout.minus2)
                }

                4 -> {
                    Utils.show(mbinding.ageLayout.add3)
                    Utils.show(mbinding.ageLayout.minus3)
                }
            }
        }
        builder.setNegativeButton(
            "Remove"
        ) { _, _ ->

            isOnEditMode = true
            when (type) {
                1 -> {
                    Utils.show(mbinding.ageLayout.minus)
                    Utils.show(mbinding.ageLayout.add)
                }

                2 -> {
                    Utils.show(mbinding.ageLayout.minus1)
                    Utils.show(mbinding.ageLayout.add1)
                }

                3 -> {
                    Utils.show(mbinding.ageLayout.minus2)
                    Utils.show(mbinding.ageLayout.add2)
                }

                4 -> {
                    Utils.show(mbinding.ageLayout.minus3)
                    Utils.show(mbinding.ageLayout.add3)
                }
            }

        }
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

    /**
     * Sets up the bachelor form: the name from the view model, back navigation, room radios, the
     * save button and both photo controls. It runs at the end of onViewCreated and again when the
     * bachelor radio is tapped; each run replaces the earlier listeners.
     */
    private fun bachelorDataSetUp() {
        val rotarianName = familyRentViewModel.rotarianName
        mbinding.bachelorView.txtRotarianNameView.text = "Rtn $rotarianName"
        // Same back rule as btBackTo: "2" for users of type "RTN", "1" otherwise.
        mbinding.bachelorView.btBachBackTo.setOnClickListener {
            if (familyRentViewModel.userType == "RTN")
                listener.updatePreviousFrag("2")
            else {
                listener.updatePreviousFrag("1")
            }
        }
        // Each room choice sets the flag and rent and marks the data as changed. Example with
        // member rate 1000, bachelorRoomDiscount 300 and 2 days: own room 1400, shared 2000,
        // separate 2600; for users of type "AG" an own room is AgRoomRent times days. Shared and
        // separate always use the member rate.
        mbinding.bachelorView.rgBachlor.setOnCheckedChangeListener { _: RadioGroup?, checkedId: Int ->
            when (checkedId) {
                R.id.rbMyOwnRoom -> {
                    BachelorRoomStat_Flg = 1

                    bachelorRoomRent = if (familyRentViewModel.userType == "AG") {
                        AgRoomRent * noOfDays
                    } else {
                        (rotarianRoomRent * noOfDays) - (bachelorRoomDiscount * noOfDays)
                    }
                    mbinding.bachelorView.txtBachlorTotal.text =
                        rupee + bachelorRoomRent.toString()

                    // The notice opens only for a choice the user makes, not for the check made
                    // while binding loaded data.
                    if (!isRoomLoading) ownRoomDialog()
                    isBachelorDataUpdated = true
                }

                R.id.rbSharedRoom -> {
                    BachelorRoomStat_Flg = 2
                    bachelorRoomRent = rotarianRoomRent * noOfDays
                    mbinding.bachelorView.txtBachlorTotal.text =
                        rupee + bachelorRoomRent.toString()
                    isBachelorDataUpdated = true
                }

                R.id.rbSeparateRoom -> {
                    isBachelorDataUpdated = true
                    BachelorRoomStat_Flg = 3
                    bachelorRoomRent = (rotarianRoomRent * noOfDays) + (bachelorRoomDiscount * noOfDays)
                    mbinding.bachelorView.txtBachlorTotal.text =
                        rupee + bachelorRoomRent.toString()
                }
            }
        }
        // With no saved record, a first save needs a room and a photo, or it shows an error
        // instead. With a record, a changed room or photo sends an update, whose success moves on
        // to payment; with nothing changed it goes straight to PaymentActivity.
        mbinding.bachelorView.btnBachelorSave.setOnClickListener {
            if (isFirstBachelorDataLoad) {
                // A label equal to AG_Approved skips saving and opens payment.
                if (mbinding.bachelorView.btnBachelorSave.text == AG_Approved ) {
                    startActivity(
                        Intent(
                            requireContext(),
                            PaymentActivity::class.java
                        )
                    )
                } else if (isRoomSelected()) {
                    // Sends the name, a fixed 1, the room flag, the computed rent and the photo;
                    // the create observer then opens payment.
                    if (photoFile != null)
                        familyRentViewModel.bachelorRentSave(
                            rotarianName,
                            1,
                            BachelorRoomStat_Flg,
                            bachelorRoomRent,
                            photoFile
                        )
                    else CommonHelper.showErrorSnackBar(
                        mbinding.root,
                        "Please upload Address Proof"
                    )
                } else {
                    CommonHelper.showErrorSnackBar(
                        mbinding.root,
                        "Please select a room"
                    )
                }
            } else if (isBachelorDataUpdated) {
                // photoFile is sent even when null, which happens when only the room changed.
                familyRentViewModel.bachelorRentUpdateSave(
                    bachelor_id,
                    BachelorRoomStat_Flg,
                    bachelorRoomRent,
                    photoFile
                )
            } else {
                // Nothing changed since the last load or save, so no request is made.
                startActivity(
                    Intent(
                        requireContext(),
                        PaymentActivity::class.java
                    )
                )
            }
        }
        // The camera result arrives in onActivityResult under CAMERA_IMAGE_REQ_CODE.
        mbinding.bachelorView.tvTakePhotoBachlor.setOnClickListener {
            pickCameraImage()
        }
        // A newly picked file takes precedence; otherwise the saved server URL is shown.
        mbinding.bachelorView.ivViewBachlor.setOnClickListener {
            if (photoFile != null)
                onViewPhoto(photoFile!!)
            else
                onViewUrlPhoto(bachelorProfileUrl)
        }
    }


    /**
     * Shows MESSAGE in a dialog that only its Ok button, handled by OwnRoomDialogOkListener, can
     * close; nothing is shown when the fragment has no activity.
     */
    private fun ownRoomDialog() {
        val builder: AlertDialog.Builder? = activity?.let { AlertDialog.Builder(it) }
        builder?.setMessage(MESSAGE)?.setCancelable(false)
            ?.setPositiveButton("Ok", OwnRoomDialogOkListener)
        val alertDialog = builder?.create()
        alertDialog?.setTitle("No room needed")
        alertDialog?.show()
    }

    /**
     * Shows a local proof file full screen in a zoomable PhotoView, loaded by Glide with the ID
     * placeholder.
     */
    private fun onViewPhoto(url: File) {
        val builder: AlertDialog.Builder? = context?.let { AlertDialog.Builder(it) }
        val view = LayoutInflater.from(this.context)
            .inflate(R.layout.dialog_full_screen, null)
        builder?.setView(view)

        Glide.with(this).load(url).placeholder(R.drawable.ic_identification)
            .into(view.findViewById<PhotoView>(R.id.dialog_imageview))

        val ivClose = view.findViewById<ImageView>(R.id.ivClose)
        val dialog = builder?.show()
        // The close icon gets the dialog returned by show, which is null when there is no context.
        ivClose.setOnClickListener(ViewPhotoCloseListener(dialog))

        builder?.setCancelable(true)


    }

    /**
     * Does the same as onViewPhoto for a server URL; a null URL leaves the placeholder in view.
     */
    private fun onViewUrlPhoto(url: String?) {

        val builder: AlertDialog.Builder? = context?.let { AlertDialog.Builder(it) }
        val view = LayoutInflater.from(this.context)
            .inflate(R.layout.dialog_full_screen, null)
        builder?.setView(view)

        Glide.with(this).load(url).placeholder(R.drawable.ic_identification)
            .into(view.findViewById<PhotoView>(R.id.dialog_imageview))

        val ivClose = view.findViewById<ImageView>(R.id.ivClose)
        val dialog = builder?.show()
        ivClose.setOnClickListener(ViewUrlPhotoCloseListener(dialog))

        builder?.setCancelable(true)


    }


    /**
     * Starts ImagePicker for CAMERA_IMAGE_REQ_CODE, saving into an ImagePicker folder under
     * external storage.
     */
    private fun pickCameraImage() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            ImagePicker.with(this)
                .compress(1024)         //Final image size will be less than 1 MB(Optional)
                .saveDir(
                    File(
                        Environment.getExternalStorageDirectory(),
                        "ImagePicker"
                    )
                )
                .start(CAMERA_IMAGE_REQ_CODE)
        } else {
            ImagePicker.with(this)
                .compress(1024)         //Final image size will be less than 1 MB(Optional)
                .saveDir(
                    File(
                        Environment.getExternalStorageDirectory(),
                        "ImagePicker"
                    )
                )
                .start(CAMERA_IMAGE_REQ_CODE)
        }
    }

    /**
     * On success the picked file becomes the bachelor proof, is shown in the preview and marks the
     * bachelor data changed; an ImagePicker error shows its message, and any other result shows
     * "Task Cancelled".
     */
    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {

            Log.e("TAG", "Path:" + ImagePicker.getFilePath(data))
            // Throws when ImagePicker returns no file for an OK result.
            val file = ImagePicker.getFile(data)!!

            when (requestCode) {
                CAMERA_IMAGE_REQ_CODE -> {
                    // Setting the flag here makes the next save press send this photo in an update
                    // once a record exists.
                    photoFile = file
                    isBachelorDataUpdated = true
                    mbinding.bachelorView.ivProofBachlor1.setLocalImage(file, false)
                    mbinding.bachelorView.tvTakePhotoBachlor.text =
                        "Update"
                }
            }
        } else if (resultCode == ImagePicker.RESULT_ERROR) {
            // The text comes from ImagePicker.getError for the returned intent.
            Toast.makeText(requireContext(), ImagePicker.getError(data), Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(requireContext(), "Task Cancelled", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * True when any one of the three room radios is checked; the first bachelor save requires it.
     */
    private fun isRoomSelected(): Boolean {
        return mbinding.bachelorView.rbMyOwnRoom.isChecked || mbinding.bachelorView.rbSharedRoom.isChecked || mbinding.bachelorView.rbSeparateRoom.isChecked
    }

    /**
     * Hides breakdown rows whose count is zero and toggles the dividers between them. txtrre hides
     * only when all four person counts are zero. Each divider for a non-zero count flips from its
     * previous state, and later steps may force it GONE, so the order matters. Example: one
     * under-5 child and nothing else leaves txtrre visible and viewLess, viewLessGrt, lnrAdult and
     * viewAdlt all gone.
     */
    private fun countZeroDisplay() {
        if (
            Utils.convertInt(mbinding.ageLayout.txtchildBelow5YrRent.text.toString()) == 0 &&
            Utils.convertInt(mbinding.ageLayout.txtchildBetn5To12Rent.text.toString()) == 0 &&
            Utils.convertInt(mbinding.ageLayout.txtchildAbove12YearRent.text.toString()) == 0 &&
            Utils.convertInt(mbinding.ageLayout.txtAdultCount.text.toString()) == 0
        ) {
            mbinding.txtrre.visibility = View.GONE
        } else {
            mbinding.txtrre.visibility = View.VISIBLE

        }
        // A zero under-5 count hides its row but leaves viewLess as it was; a non-zero count flips
        // viewLess.
        if (Utils.convertInt(mbinding.ageLayout.txtchildBelow5YrRent.text.toString()) == 0) {
            mbinding.lnrLessFive.visibility = View.GONE

        } else {
            if (mbinding.viewLess.visibility == View.VISIBLE)
                mbinding.viewLess.visibility = View.GONE
            else mbinding.viewLess.visibility = View.VISIBLE
            mbinding.lnrLessFive.visibility = View.VISIBLE
        }
        // A zero 5-to-12 count hides its row, always hides viewLess and flips viewLessGrt.
        if (Utils.convertInt(mbinding.ageLayout.txtchildBetn5To12Rent.text.toString()) == 0) {
            mbinding.lnrLessFiveTwlve.visibility = View.GONE
            mbinding.viewLess.visibility = View.GONE
            if (mbinding.viewLessGrt.visibility == View.VISIBLE)
                mbinding.viewLessGrt.visibility = View.GONE
            else mbinding.viewLessGrt.visibility = View.VISIBLE
        } else {
            mbinding.lnrLessFiveTwlve.visibility = View.VISIBLE
        }
        if (Utils.convertInt(mbinding.ageLayout.txtchildAbove12YearRent.text.toString()) == 0) {
            mbinding.txtC5.visibility = View.GONE
            mbinding.txtC6.visibility = View.GONE
            mbinding.viewLessGrt.visibility = View.GONE
        } else {
            mbinding.txtC5.visibility = View.VISIBLE
            mbinding.txtC6.visibility = View.VISIBLE
            if (mbinding.viewLessGrt.visibility == View.VISIBLE)
                mbinding.viewLessGrt.visibility = View.GONE
            else mbinding.viewLessGrt.visibility = View.VISIBLE
        }
        if (Utils.convertInt(mbinding.ageLayout.txtAdultCount.text.toString()) == 0) {
            mbinding.lnrAdult.visibility = View.GONE
        } else {
            if (mbinding.viewAdlt.visibility == View.VISIBLE)
                mbinding.viewAdlt.visibility = View.GONE
            else mbinding.viewAdlt.visibility = View.VISIBLE
            mbinding.lnrAdult.visibility = View.VISIBLE
        }
        // The extra-room step runs last, so it decides viewAdlt's final state: GONE for zero rooms
        // and VISIBLE otherwise.
        if (Utils.convertInt(mbinding.txtadditionalRoomRent.text.toString()) == 0) {
            mbinding.txtC7.visibility = View.GONE
            mbinding.txtC8.visibility = View.GONE
            mbinding.viewAdlt.visibility = View.GONE
        } else {
            mbinding.viewAdlt.visibility = View.VISIBLE
            mbinding.txtC7.visibility = View.VISIBLE
            mbinding.txtC8.visibility = View.VISIBLE
        }
    }

    /**
     * Shows msg in a green snackbar with white text and opens PaymentActivity when the snackbar is
     * dismissed for any reason.
     */
    private fun gotoNextScreen(view: View, msg: String) {
        val snackbar = Snackbar.make(view, msg, Snackbar.LENGTH_LONG)

        val mainTextView =
            snackbar.view.findViewById<TextView>(R.id.snackbar_text)
        val textColor = Color.WHITE
        mainTextView.setTextColor(textColor)
        val backgroundColor = Color.parseColor("#4CAF50")
        snackbar.view.setBackgroundColor(backgroundColor)
        snackbar.show()
        // Added after show, and still called when the snackbar closes.
        snackbar.addCallback(object : Snackbar.Callback() {
            override fun onDismissed(snackbar: Snackbar, event: Int) {
                startActivity(Intent(requireContext(), PaymentActivity::class.java))
            }
        })
    }


}
