/*
 * Shows one user's payment breakdown (coat amount, room rent, total, method, reference and date)
 * and lets an approver lock or unlock it through AgAproveViewModel. newInstance packs the inputs
 * into the fragment arguments. onCreateView reads them back, computes totalPaid, picks which of
 * the panels llBankData, llNoBankData and llNoBankDataAdded is visible, and fills the text views.
 * The accept and unlock buttons pass isValidate and a confirmation dialog before calling the view
 * model, and observers of its LiveData swap the two buttons and keep
 * aproveFlagDetails.payApproveFlag in step. lockState lets a caller force the locked display after
 * the view exists.
 */
package com.taltanor.nalanda21.ui.dashboard.ag.expandablerecyclrview

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.taltanor.nalanda21.App
import com.taltanor.nalanda21.R
import com.taltanor.nalanda21.interfaces.lockUnloackInterFace
import com.taltanor.nalanda21.model.ApproveDetails
import com.taltanor.nalanda21.model.Payment
import com.taltanor.nalanda21.response.CommonResponse
import com.taltanor.nalanda21.utils.DataWrapper
import com.taltanor.nalanda21.utils.Status
import com.taltanor.nalanda21.utils.Utils
import com.taltanor.nalanda21.viewmodel.AgAproveViewModel
import com.taltanor.nalanda21.widgets.CommonHelper
import com.taltanor.nalanda21.widgets.Loader

import javax.inject.Inject

/**
 * Implements lockUnloackInterFace so a parent can push a lock state into this page through
 * lockState.
 */
class BankAgFragment : Fragment(), View.OnClickListener, lockUnloackInterFace {
    lateinit var Coat_size: String
    lateinit var userId: String
    lateinit var User_Type: String
    lateinit var approveFlag: String
    lateinit var familyFlag: String
    lateinit var previousDataApproveFlag: String
    lateinit var payment: Payment
    /**
     * Whole-number sum of payment.coatAmount and payment.roomRent, set in onCreateView; isValidate
     * and the approve dialog read it, so it is only meaningful once the view has been created.
     */
    var totalPaid = 0
    lateinit var aproveFlagDetails: ApproveDetails
    /**
     * Stays -1 until onCreateView reads POSITION from the arguments.
     */
    var position=-1

    /**
     * Filled by appComponent.inject inside onCreateView, so nothing may touch it before that call.
     */
    @Inject
    lateinit var viewModel: AgAproveViewModel

    /**
     * Bundle keys shared by newInstance, which writes them, and onCreateView, which reads them; a
     * key changed on one side must be changed on the other.
     */
    companion object {
        private const val PAYMENT = "PAYMENT"
        private const val USERID = "user id"
        private const val APPROVE_FLAG = "Approve flag"
        private const val PREV_APPROVE_FLAG = "Previous Approve flag"
        private const val APPROVE_FLAG_DETAILS = "All flag details"
        private const val POSITION = "Position"
        private const val USER_TYPE = "User_Type"
        private const val COAT_SIZE = "coat size"
        private const val FAMILY_FLAG = "Family_Flg"
        /**
         * Values travel in the arguments Bundle so the system can rebuild the fragment with them;
         * Payment and ApproveDetails go in through putParcelable, so both must be Parcelable.
         */
        fun newInstance(
            userID: String,
            payment: Payment,
            approveDetails: ApproveDetails,
            User_Type: String,
            position : Int,
            Coat_size:String,
            familyFlag :String,
        ): BankAgFragment {
            val args = Bundle()
            args.putParcelable(PAYMENT, payment)
            args.putString(USERID, userID)
            args.putParcelable(APPROVE_FLAG_DETAILS, approveDetails)
            args.putInt(POSITION,position)
            args.putString(USER_TYPE,User_Type)
            args.putString(COAT_SIZE,Coat_size)
            args.putString(FAMILY_FLAG,familyFlag)
            val fragment = BankAgFragment()
            fragment. arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the FragmentManager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_ag_bank, container, false)
        (activity?.applicationContext as App).appComponent.inject(this)

        // Missing string arguments become the text "null" through toString, so they never equal
        // "0" or "RTN" and take the non-matching branches below; a missing Parcelable throws at
        // the !! calls.
        arguments?.let { bundleData ->
            userId = bundleData.getString(USERID).toString()
            User_Type = bundleData.getString(USER_TYPE).toString()
            Coat_size = bundleData.getString(COAT_SIZE).toString()
            payment = bundleData.getParcelable(PAYMENT)!!
            aproveFlagDetails = bundleData.getParcelable(APPROVE_FLAG_DETAILS)!!
            position =bundleData.getInt(POSITION)
            familyFlag =bundleData.getString(FAMILY_FLAG).toString()
        }
        /*read the locally saved lock flag*/
        val lockunlockflg = requireActivity().getSharedPreferences("Nalanda21", Context.MODE_PRIVATE).getString("ag_LockFlg","")
        /*Calculate payment data*/
        val coatpayment = payment.coatAmount.toInt()
        // toInt throws NumberFormatException unless the string is a plain integer, so roomRent and
        // coatAmount must hold values like "3000", not "3000.50".
        val agpayment = payment.roomRent.toInt()
        // For example, coatAmount "1500" and roomRent "3000" give totalPaid 4500; if both are "0",
        // the nothing-paid layout is used below.
        totalPaid = coatpayment + agpayment

        /*check the family deatils is avilable or not*/
        if (familyFlag != "0"){
            /*check if user can purchase coat*/
            if (User_Type == "RTN") {
                /*check user selected the coat*/
                if (Coat_size != "0") {
                    /*checking coatData is avilable or not*/
                    val coatAmount = view.findViewById<TextView>(R.id.tv_ag_coat_amount)
                    // A zero coat amount uses the Coat_ag_amount_rs string, and any other amount
                    // uses the plain Rs format.
                    if (payment.coatAmount == "0") {
                        coatAmount.text = getString(R.string.Coat_ag_amount_rs, payment.coatAmount)
                    } else {
                        coatAmount.text = getString(R.string.Rs, payment.coatAmount)
                    }
                    // Nothing owed: the bank panel stays visible, but mode, mode hint, reference
                    // and date are hidden because there is no payment to describe.
                    if (totalPaid == 0) {
                        Utils.show(view.findViewById<LinearLayout>(R.id.llBankData))
                        Utils.hide(view.findViewById<LinearLayout>(R.id.llNoBankDataAdded))
                        Utils.hide(view.findViewById<LinearLayout>(R.id.llNoBankData))
                        Utils.hide(view.findViewById<TextView>(R.id.tv_payment_mode))
                        Utils.hide(view.findViewById<TextView>(R.id.tv_payment_mode_hint))
                        Utils.hide(view.findViewById<TextView>(R.id.tv_ref_number))
                        Utils.hide(view.findViewById<TextView>(R.id.tv_amount_date))
                    } else {
                       /*if payment data is avilable or not*/
                        if (payment.amtPaidMethod.isNullOrEmpty()){
                            // Something is owed but no payment method is recorded, so the "no bank
                            // data" panel replaces the details.
                            Utils.show(view.findViewById<LinearLayout>(R.id.llNoBankData))
                            Utils.hide(view.findViewById<LinearLayout>(R.id.llNoBankDataAdded))
                            Utils.hide(view.findViewById<LinearLayout>(R.id.llBankData))
                        }else{
                            Utils.show(view.findViewById<LinearLayout>(R.id.llBankData))
                            Utils.hide(view.findViewById<LinearLayout>(R.id.llNoBankDataAdded))
                            Utils.hide(view.findViewById<LinearLayout>(R.id.llNoBankData))
                        }
                    }
                } else {
                    // RTN user with Coat_size "0" (no coat chosen): only llNoBankDataAdded is
                    // shown.
                    Utils.hide(view.findViewById<LinearLayout>(R.id.llBankData))
                    Utils.show(view.findViewById<LinearLayout>(R.id.llNoBankDataAdded))
                    Utils.hide(view.findViewById<LinearLayout>(R.id.llNoBankData))
                }
            } else {
                /*no coat for this user type, hide coat amount */
                val coatAmount = view.findViewById<TextView>(R.id.tv_ag_coat_amount)
                // Non-RTN users have no coat line; the three-way choice between the panels then
                // follows the same rules as the RTN branch.
                Utils.hide(coatAmount)
                if (totalPaid == 0) {
                    Utils.show(view.findViewById<LinearLayout>(R.id.llBankData))
                    Utils.hide(view.findViewById<LinearLayout>(R.id.llNoBankDataAdded))
                    Utils.hide(view.findViewById<LinearLayout>(R.id.llNoBankData))
                    Utils.hide(view.findViewById<TextView>(R.id.tv_payment_mode))
                    Utils.hide(view.findViewById<TextView>(R.id.tv_payment_mode_hint))
                    Utils.hide(view.findViewById<TextView>(R.id.tv_ref_number))
                    Utils.hide(view.findViewById<TextView>(R.id.tv_amount_date))
                } else {
                    if (payment.amtPaidMethod.isNullOrEmpty()){
                        Utils.show(view.findViewById<LinearLayout>(R.id.llNoBankData))
                        Utils.hide(view.findViewById<LinearLayout>(R.id.llNoBankDataAdded))
                        Utils.hide(view.findViewById<LinearLayout>(R.id.llBankData))
                    }else{
                        Utils.show(view.findViewById<LinearLayout>(R.id.llBankData))
                        Utils.hide(view.findViewById<LinearLayout>(R.id.llNoBankDataAdded))
                        Utils.hide(view.findViewById<LinearLayout>(R.id.llNoBankData))
                    }
                }
            }
        }else{
            // familyFlag "0" means no family details, so only llNoBankDataAdded is shown, whatever
            // the user type or amounts.
            Utils.hide(view.findViewById<LinearLayout>(R.id.llBankData))
            Utils.hide(view.findViewById<LinearLayout>(R.id.llNoBankData))
            Utils.show(view.findViewById<LinearLayout>(R.id.llNoBankDataAdded))
        }


        /*Total Coat Amount*/
        val coatPayment = view.findViewById<TextView>(R.id.tv_Coat_Amount)
        // Separate coat summary line, filled whatever branch was taken above, so it also carries
        // the zero or non-zero coat text.
        if (payment.coatAmount != "0") {
            coatPayment.text = "Coat Amount :"+ getString(R.string.Rs, payment.coatAmount)
        } else {
            coatPayment.text = getString(R.string.Coat_ag_amount_rs, payment.coatAmount)
        }
        /*Payment status*/
        val status = view.findViewById<TextView>(R.id.tv_payment_status)
        // amtPaidFlg is shown as stored, with no mapping to friendlier text.
        status.text = ("Payment Status : " +payment.amtPaidFlg)
        /*Reference number*/
        if (totalPaid != 0) {
            // Only a non-zero total shows a reference: Cash hides the line, and any other method
            // shows amtPaidRefDoc. With a zero total this block is skipped and the line keeps the
            // visibility set earlier.
            if (payment.amtPaidMethod == "Cash") {
                Utils.hide(view.findViewById<TextView>(R.id.tv_ref_number))
            } else {
                Utils.show(view.findViewById<TextView>(R.id.tv_ref_number))
                val refNO = view.findViewById<TextView>(R.id.tv_ref_number)
                refNO.text = "Reference number : " + payment.amtPaidRefDoc
            }
        }
        /*payment method cash ,bank,*/
        val paymentMethod = view.findViewById<TextView>(R.id.tv_payment_mode_hint)
        // Kotlin's toString on a null value yields the text "null", which is what appears here
        // when no method is set.
        paymentMethod.text = payment.amtPaidMethod.toString()

        /*Date of payment*/
        val paymentDate = view.findViewById<TextView>(R.id.tv_amount_date)
        // Utils.convertDateFormatddMMyyyy formats the stored payment date before it is shown.
        paymentDate.text = "Date : " + Utils.convertDateFormatddMMyyyy(payment.amtPaidDate)

        /*AG total amount*/
        val agTotal = view.findViewById<TextView>(R.id.tv_ag_room_amount)
        agTotal.text = getString(R.string.Occupancy_Rs, payment.roomRent)

        /*check ag is selected or not */
        val agAmount = view.findViewById<TextView>(R.id.tv_Family_Amount)
        // Mirrors the familyFlag "0" test above, so the occupancy summary and the panel choice
        // agree.
        if (familyFlag== "0") {
            agAmount.text = "Occupancy Amount : Not Added"
        } else {
            agAmount.text = "Occupancy Amount : "+ payment.roomRent
        }
        // payApproveFlag "Y" means the payment is already locked: show the unlock button and label
        // the total as paid; otherwise show accept and label it as payable.
        if (aproveFlagDetails.payApproveFlag == "Y"){
            val tvAppBtn = view.findViewById<TextView>(R.id.tvBankApprove)
            tvAppBtn.text =" Accepted "
            Utils.hide(view.findViewById<TextView>(R.id.tvBankApprove))
            Utils.show(view.findViewById<TextView>(R.id.tvBankDisApprove))
            val txtTotal = view.findViewById<TextView>(R.id.tv_total_amount)
            txtTotal.text = "Paid Amount :" + getString(R.string.Rs, totalPaid)
        }else{
            Utils.show(view.findViewById<TextView>(R.id.tvBankApprove))
            Utils.hide(view.findViewById<TextView>(R.id.tvBankDisApprove))
            val txtTotal = view.findViewById<TextView>(R.id.tv_total_amount)
            txtTotal.text = "Payable  Amount :" + getString(R.string.Rs, totalPaid)
        }


        /*observe approve button*/
        viewModel.observePaymentApprove()
            .observe(viewLifecycleOwner, Observer<DataWrapper<CommonResponse>> { dataWrapper ->
                when (dataWrapper.status) {
                    // Observers are bound to viewLifecycleOwner, so they stop delivering once this
                    // view is destroyed and are re-added each time onCreateView runs.
                    Status.ERROR -> {
                        Loader.dismissLoading()
                        if (view != null) {
                            CommonHelper.showErrorSnackBar(view, "${dataWrapper.message}")
                        }
                    }
                    // The loader is shown only while the fragment is attached, because context is
                    // null otherwise.
                    Status.LOADING -> {
                        context?.let { Loader.showLoading(it) }
                    }
                    // On success the flag becomes "Y" and the buttons swap, which matches the
                    // locked state set up at view creation, so a later click sees the new state.
                    Status.SUCCESS -> {
                        Loader.dismissLoading()
                        if (view != null) {
                            CommonHelper.showSuccessSnackBar(view, "${dataWrapper.data?.message}")
                        }

                        if (view != null) {
                            view.findViewById<TextView>(R.id.tvBankApprove).text = "Accepted"
                        }
                        aproveFlagDetails.payApproveFlag = "Y"
                        Utils.hide(view.findViewById<TextView>(R.id.tvBankApprove))
                        Utils.show(view.findViewById<TextView>(R.id.tvBankDisApprove))
                    }
                }
            })

        /*observe disapprove button*/
        viewModel.observeDisApprovePayment()
            .observe(viewLifecycleOwner, Observer<DataWrapper<CommonResponse>> { dataWrapper ->
                when (dataWrapper.status) {
                    Status.ERROR -> {
                        Loader.dismissLoading()
                        if (view != null) {
                            CommonHelper.showErrorSnackBar(view, "${dataWrapper.message}")
                        }
                    }
                    Status.LOADING -> {
                        context?.let { Loader.showLoading(it) }
                    }
                    // On unlock success the flag returns to "N" and the accept button comes back,
                    // which undoes the approve branch above.
                    Status.SUCCESS -> {
                        Loader.dismissLoading()
                        if (view != null) {
                            CommonHelper.showSuccessSnackBar(view, "${dataWrapper.data?.message}")
                        }
                        if (view != null) {
                            view.findViewById<TextView>(R.id.tvBankApprove).text = "Accept"
                        }
                        aproveFlagDetails.payApproveFlag = "N"
                        Utils.show(view.findViewById<TextView>(R.id.tvBankApprove))
                        Utils.hide(view.findViewById<TextView>(R.id.tvBankDisApprove))
                    }
                }
            })


        /*payment approve */
        view.findViewById<TextView>(R.id.tvBankApprove).setOnClickListener {
            /*check family details tab is approved or not*/
            if (aproveFlagDetails.familyDetApproveFlag == "Y") {
                /*ask before locking these fields*/
                if (isValidate()) {
                    // Locking is allowed only after the family details are approved and isValidate
                    // passes; the dialog is the last confirmation before the request.
                    val alertDialog = AlertDialog.Builder(requireContext())
                    alertDialog.setTitle("Lock")
                    alertDialog.setMessage(getString(R.string.do_you_want_to_lock_this_fields))
                    // Yes sends the approve request and relabels the total as paid at once; the
                    // button swap waits for the SUCCESS result in the observer.
                    alertDialog.setPositiveButton(
                        "Yes"
                    )
                    { dialogInterface, i ->
                        viewModel.approveData(userId, "Y", payment.amtPaidMethod, "Y")
                        view?.findViewById<TextView>(R.id.tv_total_amount)?.text =
                            "Paid Amount :" + getString(R.string.Rs, totalPaid.toString())
                    }
                    // Cancel has an empty handler, so the dialog only closes and nothing is sent.
                    alertDialog.setNeutralButton("Cancel"
                    ) { dialogInterface, i ->
                    }
                    alertDialog.show()

                }
            } else {
                // Shown instead of the dialog when familyDetApproveFlag is anything other than
                // "Y".
                Toast.makeText(
                    context,
                    "Please Approve Family Details ",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        /*unlock the payment details */
        view.findViewById<TextView>(R.id.tvBankDisApprove).setOnClickListener {
            // lockunlockflg was read once from the "Nalanda21" preferences at view creation; "Y"
            // blocks unlocking, and a later change to that preference is seen only when the view
            // is recreated.
            if (lockunlockflg != "Y") {
                disApproveAlert()
            } else {
                Toast.makeText(
                    activity,
                    getString(R.string.you_can_not_unlock_these_details),
                    Toast.LENGTH_LONG
                ).show()
            }
        }


        return view
    }

    /*if u want to unlock these fields click yes else click cancel*/
    private fun disApproveAlert() {
        // Runs the same field checks as locking before offering to unlock, so a payment with
        // missing fields cannot be unlocked from here either.
        if (isValidate()) {
            val alertDialog = AlertDialog.Builder(requireContext())
            alertDialog.setTitle("Unlock")
            alertDialog.setMessage(getString(R.string.do_you_want_to_unlock_this_fields))
            // Yes sends disapprovePaymentData with userId and "3"; the observer on
            // observeDisApprovePayment then updates the flag and the buttons.
            alertDialog.setPositiveButton(
                "Yes"
            )
            { dialogInterface, i ->
                viewModel.disapprovePaymentData(userId, "3")
            }
            alertDialog.setNeutralButton("Cancel"
            ) { dialogInterface, i ->
            }
            alertDialog.show()
        }

    }

    /*Required Field validation*/
    internal fun isValidate(): Boolean {

        // Checks run in order and the first failure shows a toast and returns false. Method, date
        // and reference are required only when the computed totalPaid is non-zero.
        if (totalPaid!= 0 ) {
            if (payment.amtPaidMethod == "") {
                Toast.makeText(
                    context,
                    "Amount Payment Method is Empty",
                    Toast.LENGTH_SHORT
                ).show()
                return false
            }

        }
        //Total Paid Fields
        if (payment.totalPaid == "") {
            // This tests the payment.totalPaid string from the model, not the computed totalPaid
            // field, and runs even when nothing is owed.
            Toast.makeText(context, "Total Paid is Empty", Toast.LENGTH_SHORT).show()
            return false
        }
        //Amount Paid date Fields

        if (totalPaid!= 0 ) {
            if (payment.amtPaidDate == "") {
                Toast.makeText(
                    context,
                    "Amount Paid Date is Empty",
                    Toast.LENGTH_SHORT
                ).show()
                return false
            }

        }
        //Reference number Fields
        if (totalPaid!= 0 ) {
            // A reference is required only for "Bank". For example, totalPaid 4500 with method
            // "Bank" and an empty amtPaidRefDoc returns false after a toast, while the same data
            // with "Cash" passes.
            if (payment.amtPaidMethod == "Bank") {
                if (payment.amtPaidRefDoc.isNullOrEmpty()) {
                    Toast.makeText(
                        context,
                        "Reference number is Empty",
                        Toast.LENGTH_SHORT
                    ).show()
                    return false
                }
            }

        }

        return true

    }

    override fun onClick(v: View?) {
        TODO("Not yet implemented")
    }

    /*** Update UI on lock action
     * @param state is lock status value
     */
    override fun lockState(state: Boolean) {
        // Only true changes anything: the unlock button is shown and the flag set to "Y", while
        // false leaves the page as it is. The views are reached through view?, but
        // aproveFlagDetails is lateinit, so a call must come after onCreateView.
        if (state){
            Utils.hide(view?.findViewById<TextView>(R.id.tvBankApprove))
            Utils.show(view?.findViewById<TextView>(R.id.tvBankDisApprove))
            aproveFlagDetails.payApproveFlag = "Y"
        }
    }
}
