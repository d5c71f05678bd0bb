/*
 * Shows and edits one user's payment record. On every resume it loads the record through the
 * injected view model and fills the form with amounts, status, mode, reference and date. The
 * record's amounts are also kept in fields, and the total among them decides which checks valid()
 * runs. Status, mode and date are picked from dialogs. Save reads the form, validates it and calls
 * editPaymentData. The observer set up in onCreateView handles the result and restarts
 * MainActivity as a fresh task on success. Injection happens in onCreateView, so onCreateView must
 * run before onResume or onClick touch the view model.
 */
package com.taltanor.nalanda21.ui.dashboard.user.payment

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.taltanor.nalanda21.App
import com.taltanor.nalanda21.R
import com.taltanor.nalanda21.ui.MainActivity
import com.taltanor.nalanda21.utils.Status
import com.taltanor.nalanda21.utils.Utils
import com.taltanor.nalanda21.viewmodel.GetUserPaymentViewModel
import com.taltanor.nalanda21.widgets.CommonHelper
import com.taltanor.nalanda21.widgets.Loader
import java.util.Calendar
import javax.inject.Inject

/**
 * Serves as the click listener for the back and save buttons and the status, mode and date fields,
 * all routed through onClick.
 */
class PaymentFragment : Fragment(), View.OnClickListener {

    /**
     * These hold the amounts parsed from the loaded Payment. Save sends the amounts in the fields.
     */
    private var coatAmount = 0
    private var rentAmount = 0
    /**
     * Only valid() reads totalAmount. When it is 0, the mode, bank reference and date checks are
     * skipped. It comes from the loaded record, not from the etAmount field, so typing a new total
     * does not change which checks run.
     */
    private var totalAmount = 0

    private var isApiCalled = false


    /**
     * Filled by the appComponent.inject call in onCreateView; as a lateinit property, reading it
     * before that throws.
     */
    @Inject
    lateinit var viewModel: GetUserPaymentViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The injection on the next line must run before the view model is used below. The cast
        // assumes the application object is App.
        val view = inflater.inflate(R.layout.content_payment, container, false)
        (activity?.applicationContext as App).appComponent.inject(this)
        view.findViewById<EditText>(R.id.etCoatAmount).requestFocus()
        view.findViewById<EditText>(R.id.etDate).setOnClickListener(this)
        view.findViewById<EditText>(R.id.etStatus).setOnClickListener(this)
        view.findViewById<EditText>(R.id.etMode).setOnClickListener(this)
        view.findViewById<Button>(R.id.btSavePayment).setOnClickListener(this)
        view.findViewById<Button>(R.id.btBackTo).setOnClickListener(this)

        // Registered once per view for save results. LOADING shows the loader, SUCCESS and ERROR
        // dismiss it, and ERROR shows the message in a snackbar on the inflated view.
        viewModel.observeEditPaymentData().observe(viewLifecycleOwner){
            when(it.status){
                Status.LOADING -> {
                   context?.let { ctx -> Loader.showLoading(ctx) }
                }
                Status.SUCCESS -> {
                   Loader.dismissLoading()
                    Toast.makeText(activity, "Payment added Successfully", Toast.LENGTH_LONG).show()

                    val intent = Intent(context, MainActivity::class.java)
                    // CLEAR_TASK together with NEW_TASK replaces the whole task with MainActivity,
                    // so Back cannot return to this screen after a successful save.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    this.view!!.findViewById<Button>(R.id.btSavePayment).text = "Next>>"
                }
                Status.ERROR -> {
                    Loader.dismissLoading()
                    CommonHelper.showErrorSnackBar(view, it.message.toString())
                }
            }
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so each time the fragment returns to the front the form is
        // refilled from the record, replacing values typed before it left.
        viewModel.loadPaymentData().observe(viewLifecycleOwner){
            when(it.status){
                Status.LOADING -> {
                    Loader.showLoading(requireContext())
                }
                Status.SUCCESS -> it.data?.let { data ->
                   Loader.dismissLoading()
                    // Only the first element is used; an empty list throws.
                    with(data.data[0]) {
                        // Inside with, coatAmount means the Payment's own value, so the qualifier
                        // is needed to reach the fragment field. Each value from Utils.isEmptyValue
                        // is parsed with toInt, so a blank one reads as 0 and any non-numeric result
                        // throws.
                        this@PaymentFragment.coatAmount = Utils.isEmptyValue(coatAmount).toInt()
                        rentAmount = Utils.isEmptyValue(roomRent).toInt()
                        totalAmount = Utils.isEmptyValue(totalPaid).toInt()
                        // For user type AG the coat amount field and its label are hidden, and
                        // valid() also skips the coat check for AG.
                        if (viewModel.userType == "AG") {
                            Utils.hide(view?.findViewById(R.id.etCoatAmount))
                            Utils.hide(view?.findViewById(R.id.tv_coat_amount))
                        } else if (coatAmount == "0") {
                            view?.findViewById<EditText>(R.id.etCoatAmount)
                                ?.setText(getString(R.string.Coat_amount_rs, coatAmount))
                        } else {
                            view?.findViewById<EditText>(R.id.etCoatAmount)
                                ?.setText(getString(R.string.Rs, coatAmount))
                        }
                        view?.findViewById<EditText>(R.id.etRent)?.setText(getString(R.string.Rs, roomRent))
                        view?.findViewById<EditText>(R.id.etAmount)?.setText(getString(R.string.Rs, totalPaid))
                        // Only "Y" shows Paid; any other flag, null included, shows Not Paid. Save
                        // maps Paid back to "Y" and anything else to "N".
                        if (amtPaidFlg == "Y") {
                            view?.findViewById<EditText>(R.id.etStatus)?.setText("Paid")

                        } else {
                            view?.findViewById<EditText>(R.id.etStatus)?.setText("Not Paid")
                        }

                        view?.findViewById<EditText>(R.id.etMode)?.setText(amtPaidMethod)

                        // Bank shows the reference field and its label, but no other mode hides
                        // them here. Their visibility then depends on the layout or on an earlier
                        // pick in selectPaymentMode.
                        if (amtPaidMethod == "Bank") {
                            Utils.show(view!!.findViewById(R.id.etReference))
                            Utils.show(view!!.findViewById(R.id.textView3))
                        }

                        view?.findViewById<EditText>(R.id.etReference)?.setText(amtPaidRefDoc)

                        view?.findViewById<EditText>(R.id.etDate)
                            ?.setText(Utils.convertDateFormatddMMyyyy(amtPaidDate))

                        // With both coat and rent equal to "0", the mode, reference and date
                        // fields and their labels are hidden. The date is set to "00-00-0000", so
                        // the field is never empty for valid(), and that text is what
                        // convertDateFormat receives on save.
                        if (coatAmount == "0" && roomRent == "0") {
                            Utils.hide(view!!.findViewById(R.id.etReference))
                            Utils.hide(view!!.findViewById(R.id.textView3))
                            view?.findViewById<TextView>(R.id.textView2)?.let { label ->
                                Utils.hide(
                                    label
                                )
                            }
                            Utils.hide(view!!.findViewById(R.id.etMode))
                            view?.findViewById<TextView>(R.id.textView4)?.let { label ->
                                Utils.hide(
                                    label
                                )
                            }
                            Utils.hide(view!!.findViewById(R.id.etDate))
                            view!!.findViewById<EditText>(R.id.etDate).setText("00-00-0000")

                        }
                        // An approved payment locks the form: every input is disabled and save is
                        // renamed and disabled, so onClick cannot submit it.
                        if (payApproveFlag == "Y") {
                            view!!.findViewById<Button>(R.id.btSavePayment).apply {
                                text = "AG Accepted"
                                isEnabled = false
                            }
                            view!!.findViewById<EditText>(R.id.etCoatAmount).isEnabled = false
                            view!!.findViewById<EditText>(R.id.etRent).isEnabled = false
                            view!!.findViewById<EditText>(R.id.etAmount).isEnabled = false
                            view!!.findViewById<EditText>(R.id.etStatus).isEnabled = false
                            view!!.findViewById<EditText>(R.id.etMode).isEnabled = false
                            view!!.findViewById<EditText>(R.id.etReference).isEnabled = false
                            view!!.findViewById<EditText>(R.id.etDate).isEnabled = false
                            Utils.show(view!!.findViewById(R.id.tv_ag_approvePayment))
                        }
                        // The label is "AG Accepted" only after the approval branch above has set
                        // it, and then the disabled button is forced visible.
                        if (view!!.findViewById<Button>(R.id.btSavePayment).text =="AG Accepted") {
                            view!!.findViewById<Button>(R.id.btSavePayment).visibility = View.VISIBLE
                        }
                    }
                   }
                Status.ERROR -> {
                    Loader.dismissLoading()
                    view?.let { root ->
                        CommonHelper.showErrorSnackBar(
                            root, it.message.toString()
                        )
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.btBackTo -> {
                // Finishes the whole host activity, not just this fragment.
                activity?.finish()
            }
            R.id.etStatus -> {
                selectPaymentStatus()
            }
            R.id.etMode -> {
                selectPaymentMode()
            }
            R.id.etDate -> {
                selectDate()
            }
            R.id.btSavePayment -> {
                // valid() stops at the first failing field, so the user sees one error at a time.
                if (valid()) {

                    // Each amount is the digits in its field, so the amounts shown or typed in are
                    // sent ("₹ 2500" sends 2500, an empty field 0), with the chosen status.
                    // The !! calls throw if the view is gone.
                    val amount = { id: Int -> Utils.isEmptyValue(view?.findViewById<EditText>(id)!!.text.filter { it.isDigit() }.toString()) }
                    // The status text maps to "Y" or "N". The date is passed through
                    // Utils.convertDateFormat from the dd-MM-yyyy text that selectDate writes or
                    // that the load step fills in.
                    viewModel.editPaymentData(amount(R.id.etCoatAmount), amount(R.id.etRent), amount(R.id.etAmount), if (view?.findViewById<EditText>(R.id.etStatus)!!.text.toString() == "Paid") "Y" else "N", view?.findViewById<EditText>(R.id.etReference)!!.text.toString(), view?.findViewById<EditText>(R.id.etMode)!!.text.toString(), Utils.convertDateFormat(view?.findViewById<EditText>(R.id.etDate)!!.text.toString()))
                }
            }
        }

    }
    /**
     * Checks run in a fixed order, and the first failure puts an error on that field and returns
     * false. Example: a loaded totalPaid of "0" makes totalAmount 0, so an empty mode, reference
     * or date still passes.
     */
    private fun valid() : Boolean{
        if (viewModel.userType != "AG") {
                if (view?.findViewById<EditText>(R.id.etCoatAmount)?.text.isNullOrEmpty()) {
                    view?.findViewById<EditText>(R.id.etCoatAmount)?.error =
                        "Please enter Coat Amount"
                    return false
                }
            }
            if (view?.findViewById<EditText>(R.id.etRent)?.text.isNullOrEmpty()) {
                view?.findViewById<EditText>(R.id.etRent)?.error = "Please enter Rent "
                return false
            }
            if (view?.findViewById<EditText>(R.id.etAmount)?.text.isNullOrEmpty()) {
                view?.findViewById<EditText>(R.id.etAmount)?.error = "Please enter Total Amount "
                return false
            }
            if (view?.findViewById<EditText>(R.id.etStatus)?.text.isNullOrEmpty()) {
                view?.findViewById<EditText>(R.id.etStatus)?.error = "Please enter Payment Status "
                return false
            }
            if (totalAmount != 0 && view?.findViewById<EditText>(R.id.etMode)?.text.isNullOrEmpty()) {
                view?.findViewById<EditText>(R.id.etMode)?.error = "Please enter Payment mode "
                return false
            }
            // A reference number is required only when the mode reads exactly "Bank" and the
            // loaded total is non-zero.
            if (totalAmount != 0 && view?.findViewById<EditText>(R.id.etMode)?.text.toString() == "Bank") {
                if (view?.findViewById<EditText>(R.id.etReference)?.text.isNullOrEmpty()) {
                    view?.findViewById<EditText>(R.id.etReference)?.error =
                        "Please enter Reference Number"
                    return false
                }

            }
            if (totalAmount != 0 && view?.findViewById<EditText>(R.id.etDate)?.text.isNullOrEmpty()) {
                view?.findViewById<EditText>(R.id.etDate)?.error = "Please enter Date of Payment "
                return false

            }
            // A date field holding the literal text dd-mm-yyyy counts as unset, just like an empty
            // one.
            if (totalAmount != 0 && view?.findViewById<EditText>(R.id.etDate)?.text.toString() == "dd-mm-yyyy") {
                view?.findViewById<EditText>(R.id.etDate)?.error = "Please enter Date of Payment "
                return false

            }
            return true
        }

    /**
     * Offers Bank or Cash. The current field value decides the preselected item, and the pick also
     * toggles the reference field.
     */
    private fun selectPaymentMode() {
        val mode = arrayOf("Bank", "Cash")

        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("Select Payment Mode")
        var checkedItem = 1
        // This if governs only the assignment below it. The dialog is built either way,
        // preselecting Cash unless the field reads Bank.
        if (view?.findViewById<EditText>(R.id.etMode)?.text.toString() == "Bank")
            checkedItem = 0
            builder.setSingleChoiceItems(mode, checkedItem) { dialog, which ->
                view?.findViewById<EditText>(R.id.etMode)?.setText(mode[which])
                // Cash hides the reference field and its label, and Bank shows them again. This
                // matches valid(), which asks for a reference only for Bank.
                if (mode[which] == "Cash") {
                    Utils.hide(view?.findViewById(R.id.etReference))
                    Utils.hide(view?.findViewById(R.id.textView3))
                } else {
                    Utils.show(view?.findViewById(R.id.etReference))
                    Utils.show(view?.findViewById(R.id.textView3))
                }
                // Respond to item chosen
                dialog.dismiss()
            }
            // Create the alert dialog
            builder.show()
    }

    /**
     * Offers Not Paid or Paid and writes the chosen text into the status field.
     */
    private fun selectPaymentStatus() {
        val status = arrayOf("Not Paid", "Paid")

        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("Select Payment Status")
        var checkedItem = 1
        // Index 1 (Paid) is preselected unless the field reads exactly "Not Paid", so an empty
        // field opens with Paid checked.
        if (view?.findViewById<EditText>(R.id.etStatus)?.text.toString() == "Not Paid")
            checkedItem = 0

        builder.setSingleChoiceItems(status, checkedItem) { dialog, which ->
            view?.findViewById<EditText>(R.id.etStatus)?.setText(status[which])

            // Respond to item chosen
            dialog.dismiss()

        }
        // Create the alert dialog
        builder.show()
    }

    /**
     * Opens a picker at today's date whatever the field already holds, and writes the pick back as
     * dd-MM-yyyy.
     */
    private fun selectDate() {
        // Get Current Date

        val c = Calendar.getInstance()
        val mYear = c.get(Calendar.YEAR)
        val mMonth = c.get(Calendar.MONTH)
        val mDay = c.get(Calendar.DAY_OF_MONTH)

        var strDOB: String?=null
        var strMonth: String?=null
        var strDay: String?=null
        val datePickerDialog = DatePickerDialog(
            requireContext(),
            { view, year, monthOfYear, dayOfMonth ->
                strMonth = if ((monthOfYear + 1).toString().length == 1) {
                    "0" + (monthOfYear + 1)
                } else {
                    (monthOfYear + 1).toString()
                }
                // The month from the picker is 0-based, so day 5 in month index 2 becomes "05" and
                // "03", giving 05-03-<year>.
                strDay = if ((dayOfMonth).toString().length == 1) {
                    "0" + (dayOfMonth)
                } else {
                    (dayOfMonth).toString()
                }
                strDOB = "$strDay-$strMonth-$year"
                // The qualifier is needed because the lambda's own view parameter is the picker
                // widget, which shadows the fragment's view.
                this.view?.findViewById<EditText>(R.id.etDate)
                    ?.setText(strDOB)
            }, mYear, mMonth, mDay
        )

        datePickerDialog.show()
    }

}
