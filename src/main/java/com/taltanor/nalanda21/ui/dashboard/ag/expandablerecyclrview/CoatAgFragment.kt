/*
 * Shows one person's coat measurements from the fragment arguments and lets the user lock (accept)
 * or unlock them through AgAproveViewModel. onCreateView reads the arguments, fills the text
 * views, and picks which of the accept and unlock buttons is visible from
 * aproveFlagDetails.coatDetApproveFlag. Button clicks open confirmation dialogs that call the view
 * model. Two LiveData observers then update the flag, swap the buttons and show a snackbar. The
 * attached context must implement lockUnloackInterFace, because onResume casts it and the unlock
 * observer calls lockState on it.
 */
package com.taltanor.nalanda21.ui.dashboard.ag.expandablerecyclrview

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.taltanor.nalanda21.App
import com.taltanor.nalanda21.R
import com.taltanor.nalanda21.interfaces.lockUnloackInterFace
import com.taltanor.nalanda21.model.ApproveDetails
import com.taltanor.nalanda21.model.Coat
import com.taltanor.nalanda21.utils.Status
import com.taltanor.nalanda21.utils.Utils
import com.taltanor.nalanda21.viewmodel.AgAproveViewModel
import com.taltanor.nalanda21.widgets.CommonHelper
import com.taltanor.nalanda21.widgets.Loader

import kotlinx.android.synthetic.main.fragment_ag_coat.view.*

import javax.inject.Inject

/**
 * Implements View.OnClickListener, but both buttons get their own lambda listeners in
 * onCreateView.
 */
class CoatAgFragment : Fragment(), View.OnClickListener {

    /**
     * coat, userId and aproveFlagDetails are set only from the arguments in onCreateView, so
     * reading them before that throws UninitializedPropertyAccessException.
     */
    lateinit var coat: Coat
    lateinit var userId: String
    lateinit var aproveFlagDetails: ApproveDetails
    /**
     * Stays -1 until onCreateView copies the POSITION argument.
     */
    var position: Int = -1
    /**
     * Assigned in onResume from the attached context and used by the unlock success observer.
     */
    private lateinit var lockUnloackInterFace: lockUnloackInterFace

    /**
     * Injected through App's appComponent at the start of onCreateView, which must happen before
     * the observers below are registered.
     */
    @Inject
    lateinit var viewModel: AgAproveViewModel
    lateinit var approveFlag: String
    lateinit var previousDataApproveFlag: String

    companion object {
        private const val COAT = "COAT"
        private const val USERID = "user id"
        private const val APPROVE_FLAG = "Approve flag"
        private const val PREV_APPROVE_FLAG ="Previous Approve flag"
        private const val APPROVE_FLAG_DETAILS = "All flag details"
        private const val POSITION = "Position"

        /**
         * Fills every key that onCreateView reads. A fragment created without these arguments
         * leaves coat and aproveFlagDetails uninitialized.
         */
        fun newInstance(
            userID: String,
            coat: Coat,
            approveDetails: ApproveDetails,
            position: Int
        ): CoatAgFragment {
            val args = Bundle()
            args.putParcelable(COAT, coat)
            args.putString(USERID, userID)
            args.putParcelable(APPROVE_FLAG_DETAILS, approveDetails)
            args.putInt(POSITION, position)
            val fragment = CoatAgFragment()
            fragment.arguments = args

            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // view.
        val view: View = inflater.inflate(R.layout.fragment_ag_coat, container, false)
        (activity?.applicationContext as App).appComponent.inject(this)
        // The !! on both parcelables throws if a key is missing from the bundle.
        arguments?.let {
            // toString() turns a missing user id into the text "null" instead of failing.
            userId = it.getString(USERID).toString()
            coat = it.getParcelable(COAT)!!
            aproveFlagDetails = it.getParcelable(APPROVE_FLAG_DETAILS)!!
            position = it.getInt(POSITION)

        }
        val preferences =
            requireActivity().getSharedPreferences("Nalanda21", AppCompatActivity.MODE_PRIVATE)

        // Read once per view creation, so later changes to ag_LockFlg are not seen until the view
        // is recreated. A missing key gives "".
        val agLockFlag = preferences.getString("ag_LockFlg", "")

        // The data layout is visible by default and is swapped for the no-data layout below only
        // when the coat size is "0".
        Utils.hide(view.llNoData)
        Utils.show(view.llData)

        val tvCoatAmount: TextView = view.tv_coat_amount
        // Any amount other than "0" or "" uses Coat_ag_amount_rs_1. Otherwise Coat_ag_amount_rs is
        // used.
        if (Utils.isEmptyString(coat.coatSizeAmount) != "0" &&
            Utils.isEmptyString(coat.coatSizeAmount) != ""
        ) {
            tvCoatAmount.text = getString(
                R.string.Coat_ag_amount_rs_1,
                Utils.isEmptyString(coat.coatSizeAmount)
            )
        } else {
            tvCoatAmount.text = getString(
                R.string.Coat_ag_amount_rs,
                Utils.isEmptyString(coat.coatSizeAmount)
            )
        }
        val tvCoatSize: TextView = view.tv_coat_size
        // "0" switches to the no-data layout and leaves the size text unset. "2x" and "3x" get
        // fixed labels. Any other value, for example "L", shows "Selected Size : " followed by the
        // result of Utils.isEmptyString.
        when {
            TextUtils.equals(
                "0",
                coat.coatSize
            ) -> {
                Utils.show(view.llNoData)
                Utils.hide(view.llData)
            }
            TextUtils.equals(
                "2x",
                coat.coatSize
            ) -> {
                tvCoatSize.text = "Coat Size : XXL"
            }
            TextUtils.equals(
                "3x",
                coat.coatSize
            ) -> {
                tvCoatSize.text = "Coat Size : XXXL"
            }
            else -> {
                tvCoatSize.text = "Selected Size : " +
                        Utils.isEmptyString(coat.coatSize)
            }
        }

        // The measurements are concatenated as they are, with no unit conversion.
        val tvAgShoulder: TextView = view.tv_ag_shoulder
        tvAgShoulder.text = "Coat Shoulder Size(in cm)  : " + coat.coatShoulderSize


        val tvAgAbdomen: TextView = view.tv_ag_abdomen
        tvAgAbdomen.text = "Coat Abdomen/Waist Size (in cm): " + coat.coatAbdomenSize

        val tvAgChest: TextView = view.tv_ag_chest
        tvAgChest.text = "Coat Chest/Burst Size (in cm) : " + coat.coatChestSize

        val tvAgLength: TextView = view.tv_ag_length
        tvAgLength.text = "Coat Length(in cm) : " + coat.coatLength

        // With the flag "Y" only the unlock button is visible. With any other value only the
        // accept button is visible.
        if (aproveFlagDetails.coatDetApproveFlag.equals("Y")) {
            val tvCoatApprove: TextView = view.tvCoatApprove
            tvCoatApprove.text = " Accepted "
            Utils.show(view.tvCoatDisApprove)
            Utils.hide(view.tvCoatApprove)
        } else {
            Utils.show(view.tvCoatApprove)
            Utils.hide(view.tvCoatDisApprove)
        }

        // Scoped to viewLifecycleOwner, so updates stop arriving once this view is destroyed.
        viewModel.observeCoatApprove().observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    Loader.dismissLoading()
                    if (view != null) {
                        CommonHelper.showSuccessSnackBar(
                            view,
                            it.data?.message.toString()
                        )
                    }
                    // Keeps the in-memory flag in step with the visible buttons.
                    aproveFlagDetails.coatDetApproveFlag = "Y"
                    Utils.hide(view.tvCoatApprove)
                    Utils.show(view.tvCoatDisApprove)
                }
                // On error the flag and buttons stay as they were, so the user can retry.
                Status.ERROR -> {
                    Loader.dismissLoading()
                    CommonHelper.showErrorSnackBar(
                        view,
                        it.message.toString()
                    )
                }
                // The loader is shown only while a context is attached.
                Status.LOADING -> {
                    context?.let { Loader.showLoading(it) }
                }
            }
        })
        // Mirrors the approve observer. On success it sets the flag to "N", restores the "Accept"
        // text and tells the host through lockState(true).
        viewModel.observeDisApprove().observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    Loader.dismissLoading()
                    if (view != null) {
                        CommonHelper.showSuccessSnackBar(
                            view,
                            it.data?.message.toString()
                        )
                    }
                    aproveFlagDetails.coatDetApproveFlag = "N"
                    view.tvCoatApprove.text = "Accept"
                    Utils.show(view.tvCoatApprove)
                    Utils.hide(view.tvCoatDisApprove)
                    // Depends on onResume having already assigned lockUnloackInterFace, or this
                    // throws UninitializedPropertyAccessException.
                    lockUnloackInterFace.lockState(true)
                }
                Status.ERROR -> {
                    Loader.dismissLoading()
                    CommonHelper.showErrorSnackBar(
                        view,
                        it.message.toString()
                    )
                }
                Status.LOADING -> {
                    context?.let { Loader.showLoading(it) }
                }
            }
        })

        // Accepting requires personalDetAppoveFlag to be "Y" and every measurement to pass
        // isValidate. Only the dialog's Yes calls approveCoatData(userId, "Y"), and Cancel just
        // dismisses.
        view.tvCoatApprove.setOnClickListener {


            if (aproveFlagDetails.personalDetAppoveFlag == "Y") {
                if (isValidate()) {
                    val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
                    builder.setTitle("Lock")
                    builder.setMessage(getString(R.string.do_you_want_to_lock_this_fields))
                    builder.setPositiveButton("Yes") { dialog, which ->
                        viewModel.approveCoatData(userId, "Y")
                    }
                    builder.setNeutralButton("Cancel") { dialog, which ->
                    }
                    builder.show()

                }
            } else {
                Toast.makeText(context, "Please Approve Profile Details", Toast.LENGTH_SHORT).show()

            }
        }

        // Unlocking is refused while agLockFlag is "Y". That value was captured when this view was
        // created.
        view.tvCoatDisApprove.setOnClickListener {
            if (agLockFlag != "Y") {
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

    /**
     * Runs the same validation as accepting before asking for confirmation. Yes sends
     * disapproveData(userId, "0"), and the result arrives through the observeDisApprove observer.
     */
    private fun disApproveAlert() {
        if (isValidate()) {
            val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
            builder.setTitle("Unlock")
            builder.setMessage(getString(R.string.do_you_want_to_unlock_this_fields))
            builder.setPositiveButton("Yes") { dialog, which ->
                viewModel.disapproveData(userId, "0")
            }
            builder.setNeutralButton("Cancel") { dialog, which ->
            }
            builder.show()
        }
    }

    override fun onClick(v: View?) {
        TODO("Not yet implemented")
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, showing one toast. For
     * example, shoulder "42" with abdomen "0" shows "Coat Abdomen Size is Empty" and returns false
     * without checking chest, length or size. Only the exact strings "" and "0" are rejected, so a
     * value such as " " passes.
     */
    internal fun isValidate(): Boolean {

        if (
            coat.coatShoulderSize == "" ||
            coat.coatShoulderSize == "0"
        ) {
            Toast.makeText(context, "Coat Shoulder Size is Empty", Toast.LENGTH_SHORT)
                .show()
            return false
        }

        if (
            coat.coatAbdomenSize == "" ||
            coat.coatAbdomenSize == "0"
        ) {
            Toast.makeText(context, "Coat Abdomen Size is Empty", Toast.LENGTH_SHORT)
                .show()
            return false
        }

        if (
            coat.coatChestSize == "" ||
            coat.coatChestSize == "0"
        ) {
            Toast.makeText(context, "Coat Chest Size is Empty", Toast.LENGTH_SHORT)
                .show()
            return false
        }

        if (
            coat.coatLength == "" ||
            coat.coatLength == "0"
        ) {
            Toast.makeText(context, "Coat Length is Empty", Toast.LENGTH_SHORT)
                .show()
            return false
        }

        // Reaching this check means the four measurements passed. A size of "0" also produces the
        // no-data layout in onCreateView.
        if (
            coat.coatSize == "" ||
            coat.coatSize == "0"
        ) {
            Toast.makeText(context, "Coat Size  is Empty", Toast.LENGTH_SHORT)
                .show()
            return false
        }
        if (
            coat.coatSizeAmount ==
            ""
        ) {
            if (coat.coatSizeAmount == "0") {
                Toast.makeText(context, "Coat Size Amount is Empty", Toast.LENGTH_SHORT)
                    .show()
                return false
            }
        }
        // Reached only when no earlier check returned false.
        return true
    }

    /**
     * Throws ClassCastException if the attached context does not implement lockUnloackInterFace.
     * It is reassigned on every resume.
     */
    override fun onResume() {
        super.onResume()
        lockUnloackInterFace = context as lockUnloackInterFace
    }


}
