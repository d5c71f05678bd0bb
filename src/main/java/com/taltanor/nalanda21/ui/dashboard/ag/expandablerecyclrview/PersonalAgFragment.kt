/*
 * Shows one member's personal profile fields and lets the user lock (accept) or unlock them.
 * newInstance packs the profile, user id, approval flags and position into the arguments, and
 * onCreateView reads them back, fills the labels and picks which action label to show from
 * personalDetAppoveFlag. Tapping the accept label validates the profile, asks for confirmation and
 * calls approveProfileData; tapping the unlock label first checks a stored lock flag. Both results
 * come back through observed LiveData that swap the labels and rewrite the flag, and a successful
 * unlock also notifies the host activity through the interface captured in onAttach.
 */
package com.taltanor.nalanda21.ui.dashboard.ag.expandablerecyclrview

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.taltanor.nalanda21.App
import com.taltanor.nalanda21.R
import com.taltanor.nalanda21.interfaces.lockUnloackInterFace
import com.taltanor.nalanda21.model.ApproveDetails
import com.taltanor.nalanda21.model.Profile
import com.taltanor.nalanda21.utils.Status
import com.taltanor.nalanda21.utils.Utils
import com.taltanor.nalanda21.viewmodel.AgAproveViewModel
import com.taltanor.nalanda21.widgets.CommonHelper
import com.taltanor.nalanda21.widgets.Loader

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_ag_personal.view.*

class PersonalAgFragment : Fragment() {
    // Read from the arguments in onCreateView; its personalDetAppoveFlag decides which action
    // label is visible and is rewritten after each successful lock or unlock.
    lateinit var  aproveFlagDetails :ApproveDetails
    // Captured in onAttach, which runs before onCreateView, so the unlock observer can call it.
    private lateinit var lockUnloackInterFace : lockUnloackInterFace

    companion object{
        private const val PROFILE = "PROFILE"
        private const val USERID = "user id"
        private const val APPROVE_FLAG = "Approve flag"
        private const val APPROVE_FLAG_DETAILS = "All flag details"
        private const val POSITION = "Position"

        /**
         * onCreateView unwraps the profile and approve details with !!, so both must be supplied
         * here or view creation throws.
         */
        fun newInstance(userId:String,profile: Profile, approveDetails: ApproveDetails, position: Int): PersonalAgFragment {

            val bundle = Bundle()
            bundle.putParcelable(PROFILE, profile)
            bundle.putString(USERID,userId)
            bundle.putParcelable(APPROVE_FLAG_DETAILS, approveDetails)
            bundle.putInt(POSITION,position)
            val fragment = PersonalAgFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var profile: Profile
    var position = -1
    lateinit var userId :String
    @Inject
    lateinit var viewModel: AgAproveViewModel



    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_ag_personal,container,false)

        (activity?.applicationContext as App).appComponent.inject(this)

        // With no arguments, profile and aproveFlagDetails stay uninitialised and the first read
        // of either below throws UninitializedPropertyAccessException.
        arguments?.let { bundle ->
          profile = bundle.getParcelable(PROFILE)!!
            // A missing id becomes the text "null" through toString rather than a null value.
            userId = bundle.getString(USERID).toString()
            position = bundle.getInt(POSITION)
            aproveFlagDetails = bundle.getParcelable(APPROVE_FLAG_DETAILS)!!
        }

        val preferences = requireActivity().getSharedPreferences("Nalanda21", Context.MODE_PRIVATE)
        // Defaults to "" when the key is absent; only "N" permits unlocking below, so a missing
        // value blocks it.
        val lockFlag = preferences.getString("ag_LockFlg","")

        personalDisplay(view)
        // "Y" means already locked, so only the unlock label shows; any other value, including "",
        // shows the accept label.
        if(aproveFlagDetails.personalDetAppoveFlag == "Y"){
            view.findViewById<TextView>(R.id.tvPersonalApprove).text =  " Accepted "
             Utils.show(view.tvPersonalDisApprove)
            Utils.hide(view.tvPersonalApprove)
         }else{
            Utils.hide(view.tvPersonalDisApprove)
            Utils.show(view.tvPersonalApprove)
        }


        // AG users do not see the agency name row.
        if (profile.user_Type == "AG"){
            Utils.hide(view.findViewById<TextView>(R.id.tvAgName))
        }else{
            Utils.show(view.findViewById<TextView>(R.id.tvAgName))
        }

        // Lock result: LOADING shows the loader, ERROR and SUCCESS dismiss it; bound to
        // viewLifecycleOwner so updates stop once the view is destroyed.
        viewModel.observeProfileApprove().observe(viewLifecycleOwner, Observer {

            when(it.status){
                Status.ERROR -> {
                    Loader.dismissLoading()
                    CommonHelper.showErrorSnackBar(view, it.message.toString())
                }
                Status.LOADING -> context?.let { context -> Loader.showLoading(context) }
                Status.SUCCESS -> {
                    Loader.dismissLoading()
                    view?.let { rootView -> CommonHelper.showSuccessSnackBar(rootView, it.data?.message.toString()) }
                    // Keeps the in-memory flag consistent with the labels just toggled.
                    aproveFlagDetails.personalDetAppoveFlag = "Y"
                    Utils.hide(view.tvPersonalApprove)
                    Utils.show(view.tvPersonalDisApprove)
                }
            }
        })

        // Unlock result: success sets the flag back to "N", restores the accept label text and
        // tells the host lockState(true).
        viewModel.observeDisApprove().observe(viewLifecycleOwner, Observer {

            when(it.status){
                Status.ERROR -> {
                    Loader.dismissLoading()
                    CommonHelper.showErrorSnackBar(view, it.message.toString())
                }
                Status.LOADING -> context?.let { context -> Loader.showLoading(context) }
                Status.SUCCESS -> {
                    Loader.dismissLoading()
                    view?.let { rootView -> CommonHelper.showSuccessSnackBar(rootView, it.data?.message.toString()) }
                    aproveFlagDetails.personalDetAppoveFlag = "N"
                    view.tvPersonalApprove.text = "Accept"
                         Utils.show(view.tvPersonalApprove)
                         Utils.hide(view.tvPersonalDisApprove)
                    lockUnloackInterFace.lockState(true)
                }
            }
        })

        // Validation runs before the dialog, so an incomplete profile never reaches
        // approveProfileData.
        view.findViewById<TextView>(R.id.tvPersonalApprove).setOnClickListener {
             if (isValidate()){

                 val builder = AlertDialog.Builder(requireContext())
                 builder.setTitle("Lock")
                 builder.setMessage(getString(R.string.do_you_want_to_lock_this_fields))
                 builder.setPositiveButton("Yes") { dialogInterface, which ->
                     viewModel.approveProfileData(userId,"Y")
                 }
                 builder.setNeutralButton("Cancel") { dialogInterface, which ->

                 }
                 builder.show()

             }
        }

        view.findViewById<TextView>(R.id.tvPersonalDisApprove).setOnClickListener {

            // lockFlag was read when the view was created, so a later change to the preference is
            // only seen after the view is rebuilt.
            if (lockFlag == "N") {
                disApproveAlert()
            } else {
                Toast.makeText(activity, getString(R.string.you_can_not_unlock_these_details),Toast.LENGTH_LONG).show()
            }


        }

        return view


    }

    // Uses the same validation as locking, then sends "2" to disapproveData on confirmation.
    private fun disApproveAlert() {
        if (isValidate()){
            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle("Unlock")
            builder.setMessage(getString(R.string.do_you_want_to_unlock_this_fields))
            builder.setPositiveButton("Yes") { dialogInterface, which ->
                viewModel.disapproveData(userId,"2")
            }
            builder.setNeutralButton("Cancel") { dialogInterface, which ->

            }
            builder.show()

        }
    }

    // Checks fields in a fixed order and toasts only the first failure; only an exactly empty
    // string fails, so whitespace-only values pass. For example, an empty phone number stops at
    // the first check even if DOB is also empty.
    fun isValidate():Boolean{
        if (profile.phoneNumber == ""){
            Toast.makeText(context,"Phone Number is Empty",Toast.LENGTH_SHORT).show()
            return false
        }
        else if (profile.designation == ""){
            Toast.makeText(context,"Designation is Empty",Toast.LENGTH_SHORT).show()
            return false
        }
        else if (profile.clubName == ""){
            Toast.makeText(context,"ClubName is Empty",Toast.LENGTH_SHORT).show()
           return false
        }
        else if (profile.agencyName == ""){
            Toast.makeText(context,"AgencyName is Empty",Toast.LENGTH_SHORT).show()
            return false
        }
        else if (profile.gender == ""){
            Toast.makeText(context,"Gender is Empty",Toast.LENGTH_SHORT).show()
            return false
        }


        else if (profile.DOB == ""){
            Toast.makeText(context,"DOB is Empty",Toast.LENGTH_SHORT).show()
            return false
        }
        else if (profile.DOB == "dd-mm-yyyy"){
            Toast.makeText(context,"Incorrect format DOB",Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    // Each label is a fixed prefix plus the raw field, except DOB, which is passed through
    // Utils.convertDateFormatddMMyyyy first.
    private fun personalDisplay(view: View) {

        view.tvPhone.text = "Phone number : " + profile.phoneNumber
        view.tvDesignation.text = "Designation : " + profile.designation
        view.tvClubName.text = "ClubName : " + profile.clubName
        view.tvAgName.text = "AG Name : " + profile.agencyName
        view.tvGender.text = "Gender : " + profile.gender
        view.tvDOB.text = "DOB : " + Utils.convertDateFormatddMMyyyy(profile.DOB)

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            // A host that does not implement the interface fails here at attach time, with a
            // message naming the activity.
            lockUnloackInterFace = context as lockUnloackInterFace

        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement MyInterface ")
        }
    }
}
