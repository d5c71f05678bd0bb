/*
 * Shows one member's family and bachelor room-rent details and lets the viewer lock (approve) or
 * unlock (disapprove) them. newInstance packs every input into the argument Bundle, and
 * onCreateView unpacks it, injects the view model, picks which sections show from familyFlag and
 * the bachelor room status, fills the rent rows and the address-proof grid, and wires the two
 * buttons. A button click confirms through a dialog and then calls the view model. Two LiveData
 * observers handle the reply: they run the loader and snackbar, swap the buttons and update
 * aproveFlagDetails.familyDetApproveFlag so later clicks see the new state. The host context must
 * implement lockUnloackInterFace, because onResume casts to it and a successful unlock reports
 * through it.
 */
package com.taltanor.nalanda21.ui.dashboard.ag.expandablerecyclrview

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.taltanor.nalanda21.App
import com.taltanor.nalanda21.R
import com.taltanor.nalanda21.interfaces.lockUnloackInterFace
import com.taltanor.nalanda21.model.AddressProofAg
import com.taltanor.nalanda21.model.AddressProofModel
import com.taltanor.nalanda21.model.ApproveDetails
import com.taltanor.nalanda21.model.BachelorDetailsModelAg
import com.taltanor.nalanda21.model.FamilyMembers
import com.taltanor.nalanda21.ui.dashboard.ag.expandablerecyclrview.adapter.AddressProofAgAdapter
import com.taltanor.nalanda21.utils.Status
import com.taltanor.nalanda21.utils.Utils
import com.taltanor.nalanda21.viewmodel.AgAproveViewModel
import com.taltanor.nalanda21.widgets.CommonHelper
import com.taltanor.nalanda21.widgets.Loader
import com.github.chrisbanes.photoview.PhotoView
import javax.inject.Inject

/**
 * Implements the adapter's photo listener so a tapped address-proof item can call onViewPhoto. The
 * bachelor image reuses the same viewer with position 0.
 */
class FamilyAgFragment : Fragment(), View.OnClickListener,
    AddressProofAgAdapter.OnClickTakePhotoListener{

    /**
     * Compared with "AG" to zero the shared-room rent, and with "RTN" to decide whether coat or
     * personal approval must come first before locking.
     */
    lateinit var User_Type: String
    /**
     * Items shown in the five-column upload grid. The value is read with !!, so a Bundle without
     * this list throws while the view is being created.
     */
    lateinit var addressProofAg: ArrayList<AddressProofAg>
    /**
     * Assigned only in onResume, by casting the host context. A host that does not implement the
     * interface makes that cast throw ClassCastException.
     */
    private lateinit var lockUnloackInterFace: lockUnloackInterFace
    lateinit var bachelorDetails: BachelorDetailsModelAg
    lateinit var familyMembers: FamilyMembers
    /**
     * The SUCCESS branches of both observers change familyDetApproveFlag in place. The button
     * handlers read this same object, so they act on the latest state without reloading it.
     */
    lateinit var aproveFlagDetails: ApproveDetails
    lateinit var userId: String
    /**
     * The approve click only goes ahead when this resolves to "Y". The visibility check further
     * down hides both buttons when it is "N" or empty.
     */
    lateinit var addressProofFlag: String
    /**
     * Expected to be "0", "1" or "2", and the first when block maps each to one visible section.
     * Any other value, including "null" from a missing key, leaves visibility as the layout
     * defines it.
     */
    lateinit var familyFlag: String
    /**
     * Starts at -1. It becomes whatever the arguments hold; getInt returns 0 when the key is
     * absent.
     */
    var position:Int=-1


    /**
     * Usable only after the inject call in onCreateView has run. Both observers and both button
     * paths depend on it.
     */
    @Inject
    lateinit var viewModel: AgAproveViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_family_ag, container, false)
        (activity?.applicationContext as App).appComponent.inject(this)

        // Requires arguments built by newInstance. If arguments are null, every lateinit property
        // stays unset and the first read below throws UninitializedPropertyAccessException.
        arguments?.let {
            // Calling toString on a missing String gives the literal "null", not null. That text
            // matches no branch in the when blocks and passes isNullOrEmpty checks.
            userId = it.getString(USERID).toString()
            addressProofFlag= it.getString(ADDRESS_PROOF_COMPLETED).toString()
            familyFlag= it.getString(FAMILY_FLAG).toString()
            position= it.getInt(POSITION);
            // The !! makes a missing parcelable fail here with NullPointerException, rather than
            // later when a field is read.
            familyMembers  = it.getParcelable(FAMILYMEMBERS)!!
            addressProofAg = it.getParcelableArrayList(ADDRESSPROOF)!!
            bachelorDetails  = it.getParcelable(BACHELOR_DATA)!!
            aproveFlagDetails  = it.getParcelable(APPROVE_FLAG_DETAILS)!!
            User_Type= it.getString(USER_TYPE).toString()
        }
            // The lock preference is read once, when the view is built. The unlock click compares
            // this captured value, so a later change to "ag_LockFlg" has no effect until the view
            // is recreated.
            val pref = requireActivity().getSharedPreferences("Nalanda21", Context.MODE_PRIVATE)
           val ag_lock_flag = pref.getString("ag_LockFlg", "")

        // Picks the section. "0" shows only the no-data layout, "1" shows the bachelor section,
        // and "2" shows the family section; "1" and "2" also show the approve button.
        when (familyFlag) {
            "0" -> {
                view.findViewById<LinearLayout>(R.id.layout_no_data).setVisibility(VISIBLE)
                view.findViewById<TextView>(R.id.tvFamilyApprove).setVisibility(GONE)
                view.findViewById<LinearLayout>(R.id.linearLayoutFamily).setVisibility(GONE)
                view.findViewById<LinearLayout>(R.id.linearLayoutBachelor).setVisibility(GONE)
            }
            "1" -> {
                view.findViewById<LinearLayout>(R.id.linearLayoutBachelor).setVisibility(VISIBLE)
                view.findViewById<LinearLayout>(R.id.layout_no_data).setVisibility(GONE)
                view.findViewById<LinearLayout>(R.id.linearLayoutFamily).setVisibility(GONE)
                view.findViewById<TextView>(R.id.tvFamilyApprove).setVisibility(VISIBLE)
            }
            "2" -> {
                view.findViewById<LinearLayout>(R.id.linearLayoutFamily).setVisibility(VISIBLE)
                view.findViewById<LinearLayout>(R.id.linearLayoutBachelor).setVisibility(GONE)
                view.findViewById<LinearLayout>(R.id.layout_no_data).setVisibility(GONE)
                view.findViewById<TextView>(R.id.tvFamilyApprove).setVisibility(VISIBLE)
            }
        }

        // Passing this as the listener sends taps in the grid to onViewPhoto below.
        val adapter = AddressProofAgAdapter(requireActivity(),addressProofAg,this)
        val rvUpload=view.findViewById<RecyclerView>(R.id.rv_upload)
        rvUpload.setHasFixedSize(true)
        // Five items per row, so for example seven proofs fill one full row and leave two in the
        // second.
        rvUpload.layoutManager= GridLayoutManager(activity,5)
        rvUpload.adapter = adapter

        // For "AG" the shared-room rent always shows as "0" through R.string.Rs, whatever
        // sharedRoomRent holds.
        if (User_Type== "AG") {
            view.findViewById<TextView>(R.id.tv_shared_rooms).text=getString(R.string.Rs,"0")
        } else {
            view.findViewById<TextView>(R.id.tv_shared_rooms).text=getString(R.string.Rs,familyMembers.sharedRoomRent.toString())
        }
        view.findViewById<TextView>(R.id.tv_nameMember).setText("Rtn "+familyMembers.name)

        // A null or empty spouse rent hides both spouse views. Otherwise both are shown, and the
        // shared-room label changes to the single-room wording.
        if(familyMembers.spouseRoomRent.isNullOrEmpty()){
            Utils.hide(view.findViewById(R.id.tv_spouse))
            Utils.hide(view.findViewById(R.id.tv_spouse_room_rent))
        }else{
            Utils.show(view.findViewById(R.id.tv_spouse))
            Utils.show(view.findViewById(R.id.tv_spouse_room_rent))
            view.findViewById<TextView>(R.id.tvSharedRoom).text= "1 Room  Rent : "
            view.findViewById<TextView>(R.id.tv_spouse_room_rent).text=getString(R.string.Rs,familyMembers.spouseRoomRent.toString())
        }

        // Counts are compared as strings, so only the exact text "0" hides the row. A value of ""
        // or "00" is still shown as written.
        if(familyMembers.childLess5Count=="0"){
            view.findViewById<LinearLayout>(R.id.childless5).setVisibility(GONE)
        }else{
            view.findViewById<TextView>(R.id.tv_child_less_5_rent).text=familyMembers.childLess5Count.toString()
        }

        if(familyMembers.child5To12Count=="0"){
            view.findViewById<LinearLayout>(R.id.child5_12).setVisibility(GONE)
        }else{
            view.findViewById<TextView>(R.id.tv_child_5_12_rent).text=familyMembers.child5To12Count.toString()
        }

        if(familyMembers.childGrt12Count=="0"){
            view.findViewById<LinearLayout>(R.id.childgreat12).setVisibility(GONE)
        }else{
            view.findViewById<TextView>(R.id.tv_child_grt_5_rent).text=familyMembers.childGrt12Count.toString()
        }

        if(familyMembers.extraRoomCount=="0"){
            view.findViewById<LinearLayout>(R.id.extraroomcount).setVisibility(GONE)
        }else{
            view.findViewById<TextView>(R.id.tv_extra_room_count).text=familyMembers.extraRoomCount.toString()
        }

        // The extra-room rent row hides only for "0"; any other value is formatted through
        // R.string.Rs.
        if(familyMembers.extraRoomRent=="0"){
            view.findViewById<LinearLayout>(R.id.extraroomrent).setVisibility(GONE)
        }else{
            view.findViewById<TextView>(R.id.tv_extra_room_rent).text=getString(R.string.Rs,familyMembers.extraRoomRent.toString())
        }
        view.findViewById<TextView>(R.id.tv_total_amount).text=getString(R.string.Rs,familyMembers.totalAmount.toString())

        // The bachelor status flag is compared as text. "0" hides all three status lines; "1", "2"
        // and "3" each show one line, set the name and load the image.
        val bachelor_room_stat=bachelorDetails.bachelorRoomStat_Flg.toString()

        view.findViewById<TextView>(R.id.tv_nameMemberBachelor).setText("Rtn "+bachelorDetails.name)

        when (bachelor_room_stat) {
            "0" -> {
                view.findViewById<TextView>(R.id.tv_first_text).setVisibility(GONE)
                view.findViewById<TextView>(R.id.tv_second_text).setVisibility(GONE)
                view.findViewById<TextView>(R.id.tv_third_text).setVisibility(GONE)
            }
            "1" -> {
                view.findViewById<TextView>(R.id.bachelor_name).text=("Rtn "+bachelorDetails.name)
                view.findViewById<TextView>(R.id.tv_first_text).setText("I have my own room arrangement")
                view.findViewById<TextView>(R.id.tv_first_text).setVisibility(VISIBLE)
                view.findViewById<TextView>(R.id.tv_second_text).setVisibility(GONE)
                view.findViewById<TextView>(R.id.tv_third_text).setVisibility(GONE)
                // Glide shows ic_placeholder until image_path loads, and keeps it there if the
                // path fails to load.
                Glide.with(this).load(bachelorDetails.image_path)
                    .placeholder(R.drawable.ic_placeholder)
                    .into(view.findViewById<ImageView>(R.id.bachelor_image_view))
                // Opens the full-screen viewer for the bachelor image. Position 0 is passed
                // because this image is not part of the grid.
                view.findViewById<ImageView>(R.id.bachelor_image_view).setOnClickListener {
                    onViewPhoto(0, bachelorDetails.image_path)
                }
            }
            "2" -> {
                view.findViewById<TextView>(R.id.bachelor_name).text=("Rtn "+bachelorDetails.name)
                view.findViewById<TextView>(R.id.tv_second_text).setText("I need a shared room")
                view.findViewById<TextView>(R.id.tv_second_text).setVisibility(VISIBLE)
                view.findViewById<TextView>(R.id.tv_third_text).setVisibility(GONE)
                view.findViewById<TextView>(R.id.tv_first_text).setVisibility(GONE)
                Glide.with(this).load(bachelorDetails.image_path)
                    .placeholder(R.drawable.ic_placeholder)
                    .into(view.findViewById<ImageView>(R.id.bachelor_image_view))
                view.findViewById<ImageView>(R.id.bachelor_image_view).setOnClickListener {
                    onViewPhoto(0, bachelorDetails.image_path)
                }
            }
            "3" -> {
                view.findViewById<TextView>(R.id.bachelor_name).text=("Rtn "+bachelorDetails.name)
                view.findViewById<TextView>(R.id.tv_third_text).setText("I need a Separate room")
                view.findViewById<TextView>(R.id.tv_third_text).setVisibility(VISIBLE)
                view.findViewById<TextView>(R.id.tv_first_text).setVisibility(GONE)
                view.findViewById<TextView>(R.id.tv_second_text).setVisibility(GONE)
                Glide.with(this).load(bachelorDetails.image_path)
                    .placeholder(R.drawable.ic_placeholder)
                    .into(view.findViewById<ImageView>(R.id.bachelor_image_view))
                view.findViewById<ImageView>(R.id.bachelor_image_view).setOnClickListener {
                    onViewPhoto(0, bachelorDetails.image_path)
                }
            }
        }

        val rent = bachelorDetails.roomRent
        // The no-data layout is forced on only when familyFlag is "0" and the bachelor rent is ""
        // or "0". In every other case the rent is written; for example, familyFlag "0" with rent
        // "500" writes the 500 while no-data stays visible from the first when block.
        if(familyFlag == "0" &&(rent==""||rent=="0" )){
            Utils.show(view.findViewById(R.id.layout_no_data))
        }else{
            view.findViewById<TextView>(R.id.tv_total_amount12).text=getString(R.string.Rs,rent.toString())
        }

        // First pass at the buttons: "Y" shows the disapprove button, and any other value shows
        // the approve button. The block below repeats this check and may override it.
        if(aproveFlagDetails.familyDetApproveFlag=="Y"){
            view.findViewById<TextView>(R.id.tvFamilyApprove).setText(" Accepted ")
            Utils.hide(view.findViewById(R.id.tvFamilyApprove))
            Utils.show(view.findViewById(R.id.tvFamilyDisApprove))
        }else{
            Utils.show(view.findViewById(R.id.tvFamilyApprove))
            Utils.hide(view.findViewById(R.id.tvFamilyDisApprove))
        }

        // For familyFlag "0" both buttons stay hidden whatever the approval state is. For other
        // values the approval toggle is applied again, and then the address-proof check can hide
        // both buttons.
        if(familyFlag!="0") {
            if (aproveFlagDetails.familyDetApproveFlag == "Y") {
                Utils.hide(view.findViewById(R.id.tvFamilyApprove))
                Utils.show(view.findViewById(R.id.tvFamilyDisApprove))
            } else {
                Utils.show(view.findViewById(R.id.tvFamilyApprove))
                Utils.hide(view.findViewById(R.id.tvFamilyDisApprove))
            }
            // An empty first branch leaves the button state from just above in place. When
            // addressProofFlag is empty, or isEmptyString returns "N", both buttons are hidden and
            // the not-added text explains why.
            if (Utils.isEmptyString(addressProofFlag) != "N" && !addressProofFlag.isNullOrEmpty()) {
            } else {
                Utils.show(view.findViewById(R.id.layout_no_data))
                Utils.hide(view.findViewById(R.id.tvFamilyApprove))
                Utils.hide(view.findViewById(R.id.tvFamilyDisApprove))
                view.findViewById<TextView>(R.id.tvFamilyDetailsNotAdded).text = "Address Proof upload not completed"
            }
        }
        else{
            Utils.hide(view.findViewById(R.id.tvFamilyApprove))
            Utils.hide(view.findViewById(R.id.tvFamilyDisApprove))
        }

        // Observes approve requests, and stops when the view's lifecycle ends. LOADING shows the
        // loader; SUCCESS dismisses it, shows the server message, sets the flag to "Y" and shows
        // the disapprove button; ERROR dismisses it and shows the error.
        viewModel.observeFamilyApprove().observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    Loader.dismissLoading()
                    if (view != null) {
                        CommonHelper.showSuccessSnackBar(view, it.data?.message.toString())
                    }
                    // Keeping the local flag in step with the server means a redraw or a later
                    // click treats the details as locked.
                    aproveFlagDetails.familyDetApproveFlag="Y"
                    Utils.hide(view.findViewById(R.id.tvFamilyApprove))
                    Utils.show(view.findViewById(R.id.tvFamilyDisApprove))
                }
                Status.ERROR -> {
                    Loader.dismissLoading()
                    CommonHelper.showErrorSnackBar(view, it.message.toString())
                }
                Status.LOADING -> {
                    context?.let { context -> Loader.showLoading(context) }
                }
            }
        })

        // Observes unlock requests. On SUCCESS it restores the "Accept" label, resets the flag to
        // "N", swaps the buttons back and calls lockState(true) on the host, which must already
        // have been set in onResume.
        viewModel.observeDisApprove().observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    Loader.dismissLoading()
                    if (view != null) {
                        CommonHelper.showSuccessSnackBar(view, it.data?.message.toString())
                    }
                    view.findViewById<TextView>(R.id.tvFamilyApprove).setText("Accept")
                    aproveFlagDetails.familyDetApproveFlag="N"
                    Utils.show(view.findViewById(R.id.tvFamilyApprove))
                    Utils.hide(view.findViewById(R.id.tvFamilyDisApprove))
                    lockUnloackInterFace.lockState(true)
                }
                Status.ERROR -> {
                    Loader.dismissLoading()
                    CommonHelper.showErrorSnackBar(view, it.message.toString())
                }
                Status.LOADING -> {
                    context?.let { context -> Loader.showLoading(context) }
                }
            }
        })
        // Locking is gated in order. "RTN" needs coatDetApproveFlag "Y", while any other type
        // needs personalDetAppoveFlag "Y". Next isValidate must pass, then addressProofFlag must
        // be "Y", and only the dialog's Yes calls approveFamilyData(userId, "Y"). The reply
        // arrives through observeFamilyApprove.
        view.findViewById<TextView>(R.id.tvFamilyApprove).setOnClickListener {

            if(User_Type=="RTN") {
                if(aproveFlagDetails.coatDetApproveFlag=="Y"){
                     if (isValidate()) {
                         // This requires exactly "Y", which is stricter than the visibility check
                         // above. A value that shows the button, such as "P", still leads to the
                         // error snackbar here.
                         if(Utils.isEmptyString(addressProofFlag)=="Y") {
                             val builder = AlertDialog.Builder(requireContext())
                             builder.setTitle("Lock")
                             builder.setMessage(getString(R.string.do_you_want_to_lock_this_fields))
                             builder.setPositiveButton("Yes") { dialogInterface, which ->
                                 viewModel.approveFamilyData(userId, "Y")
                             }
                             // Cancel just closes the dialog without calling the view model.
                             builder.setNeutralButton("Cancel") { dialogInterface, which ->

                             }
                             builder.show()
                         }
                         else{
                             CommonHelper.showErrorSnackBar(view, "Rotarian has not been uploaded all address proof")
                         }
                     }
                 }
                else{
                    Toast.makeText(context,"Please Approve Coat Details",Toast.LENGTH_SHORT).show()
                }
            }
            else{
                    if(aproveFlagDetails.personalDetAppoveFlag=="Y") {
                        if (isValidate()) {
                            if(Utils.isEmptyString(addressProofFlag)=="Y") {
                                val builder = AlertDialog.Builder(requireContext())
                                builder.setTitle("Lock")
                                builder.setMessage(getString(R.string.do_you_want_to_lock_this_fields))
                                builder.setPositiveButton("Yes") { dialogInterface, which ->
                                    viewModel.approveFamilyData(userId, "Y")
                                }
                                builder.setNeutralButton("Cancel") { dialogInterface, which ->

                                }
                                builder.show()
                            }
                            else{
                                CommonHelper.showErrorSnackBar(view, "Rotarian has not been uploaded all address proof")
                            }
                        }
                    }
                    else{
                        Toast.makeText(context,"Please Approve Personal Details",Toast.LENGTH_SHORT).show()
                    }
            }
        }

        // Unlock is allowed unless the stored preference is "Y". A missing key reads as the
        // default "", so unlock stays possible until "Y" is stored.
        view.findViewById<TextView>(R.id.tvFamilyDisApprove).setOnClickListener {
            if(ag_lock_flag!="Y" ) {
                disApproveAlert()
            }else{
                Toast.makeText(activity,getString(R.string.you_can_not_unlock_these_details), Toast.LENGTH_LONG).show()
            }
        }

        return view
    }

    /**
     * Runs the same field check as locking. When a field is empty, isValidate has already shown a
     * toast and no dialog opens. Yes calls disapproveData(userId, "1"), and the reply reaches the
     * observeDisApprove observer.
     */
    private fun disApproveAlert() {

        if (isValidate()) {
            val builder = AlertDialog.Builder(requireContext())

            builder.setTitle("Unlock")

            builder.setMessage(getString(R.string.do_you_want_to_unlock_this_fields))

            builder.setPositiveButton("Yes") { dialogInterface, which ->
                viewModel.disapproveData(userId, "1")
            }

            builder.setNeutralButton("Cancel") { dialogInterface, which ->

            }
            builder.show()
        }
    }

     /**
      * Checks the fields in a fixed order and stops at the first one that is exactly "", showing
      * one toast naming it. For example, name "A" with spouseRoomRent "" gives only "Spouse
      * RoomRent is Empty" and returns false. A null field is not equal to "" and so passes.
      */
     fun isValidate(): Boolean {
         var isValid = true
         if (familyMembers.name == "") {
             isValid = false
             Toast.makeText(context, "Name is Empty", Toast.LENGTH_SHORT).show()
         } else {
             if (familyMembers.spouseRoomRent == "") {
                 isValid = false
                 Toast.makeText(context, "Spouse RoomRent is Empty", Toast.LENGTH_SHORT).show()
             } else {
                 if (familyMembers.childLess5Count == "") {
                     isValid = false
                     Toast.makeText(context, "Child Less5 Count is Empty", Toast.LENGTH_SHORT)
                         .show()
                 } else {
                     if (familyMembers.child5To12Count == "") {
                         isValid = false
                         Toast.makeText(context, "Child 5To12 Count is Empty", Toast.LENGTH_SHORT)
                             .show()
                     } else {
                         if (familyMembers.childGrt12Count == "") {
                             isValid = false
                             Toast.makeText(context, "Child Grt12 Count is Empty", Toast.LENGTH_SHORT)
                                 .show()
                         } else {
                             if (familyMembers.extraRoomCount == "") {
                                 isValid = false
                                 Toast.makeText(context, "Extra Room Count is Empty", Toast.LENGTH_SHORT)
                                     .show()
                             } else {
                                 if (familyMembers.extraRoomRent == "") {
                                     isValid = false
                                     Toast.makeText(context, "Extra Room Rent is Empty", Toast.LENGTH_SHORT)
                                         .show()
                                 } else {
                                     if (familyMembers.totalAmount == "") {
                                         isValid = false
                                         Toast.makeText(context, "Total Amount is Empty", Toast.LENGTH_SHORT)
                                             .show()
                                     } else {
                                         // The bachelor image path is what this check treats as
                                         // the address proof, so an empty path blocks both locking
                                         // and unlocking.
                                         if (bachelorDetails.image_path == "") {
                                             isValid = false
                                             Toast.makeText(context, "Address Proof is Empty", Toast.LENGTH_SHORT)
                                                 .show()
                                         } else {
                                             if (familyMembers.name == "") {
                                                 isValid = false
                                                 Toast.makeText(context, "Name is Empty", Toast.LENGTH_SHORT)
                                                     .show()
                                             }
                                         }
                                     }
                                 }
                             }
                         }
                     }
                 }
             }
         }
        return isValid
    }
    override fun onClick(v: View?) {
        TODO("Not yet implemented")
    }

    override fun onTakePhoto(position: Int, addressProofModel: AddressProofModel) {
        TODO("Not yet implemented")
    }

    /**
     * Inflates the full-screen dialog layout and loads url into its PhotoView. The close icon
     * dismisses the dialog instance that builder.show returned, which is why the listener is
     * attached after show.
     */
    override fun onViewPhoto(position: Int, url: String) {
        val builder = AlertDialog.Builder(requireContext())
        val inflater = LayoutInflater.from(requireContext())
        val view: View = inflater.inflate(R.layout.dialog_full_screen, null)
        builder.setView(view)
        Glide.with(this).load(url).into(view.findViewById<PhotoView>(R.id.dialog_imageview))
        val progressBar = view.findViewById<View>(R.id.progress) as ProgressBar
        val ivClose = view.findViewById<View>(R.id.ivClose) as ImageView
        val dialog = builder.show()
        ivClose.setOnClickListener {
            dialog.dismiss()
        }
        builder.setCancelable(true)
    }
    override fun onResume() {
        super.onResume()
        // Re-taken on every resume from the current context. The unlock observer relies on this
        // having run before a success arrives.
        lockUnloackInterFace = context as lockUnloackInterFace
    }
    /**
     * The argument keys must be the same in newInstance and onCreateView. Renaming one side only
     * makes that read return null, which either throws at a !! or becomes "null" text.
     */
    companion object {
        private const val FAMILYMEMBERS = "FAMILYMEMBERS"
        private const val BACHELOR_DATA= "BACHELOR_DATA"
        private const val ADDRESSPROOF = "ADDRESSPROOFS"
        private const val USERID = "user id"
        private const val FAMILY_FLAG= "Family_Flg"
        private const val POSITION="Position"
        private const val USER_TYPE="User_Type"
        private const val ADDRESS_PROOF_COMPLETED = "address_proof_flg"
        private const val APPROVE_FLAG_DETAILS="All flag details"

        /**
         * Factory that stores every input in the argument Bundle. Android restores a fragment's
         * arguments when it recreates the fragment, so onCreateView can read them again after
         * recreation.
         */
        fun newInstance(
            userID: String,
            address_proof_flg: String,
            bachelorDetails: BachelorDetailsModelAg,
            familyFlag: String,
            familyMembers: FamilyMembers,
            addressProofAg: ArrayList<AddressProofAg>,
            approveDetails: ApproveDetails,
            User_Type: String,
            position: Int
        ): FamilyAgFragment {
            // Models are put as parcelables and strings under the keys above. onCreateView reads
            // each back with the matching getter and key.
            val bundle = Bundle().apply {
                putParcelable(FAMILYMEMBERS, familyMembers)
                putParcelable(BACHELOR_DATA, bachelorDetails)
                putParcelableArrayList(ADDRESSPROOF, addressProofAg)
                putString(USERID, userID)
                putString(ADDRESS_PROOF_COMPLETED, address_proof_flg)
                putString(FAMILY_FLAG, familyFlag)
                putInt(POSITION, position)
                putString(USER_TYPE, User_Type)
                putParcelable(APPROVE_FLAG_DETAILS,approveDetails)
            }
            val fragment = FamilyAgFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
