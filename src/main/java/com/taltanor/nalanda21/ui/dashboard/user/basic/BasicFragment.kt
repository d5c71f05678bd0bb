/*
 * Loads a user's gender and date of birth into a profile form, lets the user change them with
 * pickers, and saves the changes through GetProfileViewModel. onAttach injects the view model and
 * takes the host activity as UpdateFragListener. onCreateView wires the click handlers and starts
 * the load, and onViewCreated observes the load and edit results. The loaded values become a
 * baseline (genderFirst, dobFirst). Each picker compares the new choice with that baseline to
 * label btSkip with either the next-arrow string or "Save", and that label decides whether btSkip
 * moves on through listener.updateFrag("0") or sends an edit first.
 */
package com.taltanor.nalanda21.ui.dashboard.user.basic

import android.app.DatePickerDialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.taltanor.nalanda21.App
import com.taltanor.nalanda21.R
import com.taltanor.nalanda21.databinding.ContentProfileBinding
import com.taltanor.nalanda21.interfaces.UpdateFragListener
import com.taltanor.nalanda21.utils.Status
import com.taltanor.nalanda21.utils.Utils
import com.taltanor.nalanda21.viewmodel.GetProfileViewModel
import com.taltanor.nalanda21.widgets.CommonHelper
import com.taltanor.nalanda21.widgets.Loader
import com.google.android.material.snackbar.Snackbar
import java.util.Calendar
import javax.inject.Inject
import kotlin.properties.Delegates

/**
 * One onClick handles all five clickable views, choosing the branch by view id.
 */
class BasicFragment : Fragment(), View.OnClickListener {

    /**
     * Filled by field injection in onAttach, which runs before onCreateView first uses it.
     */
    @Inject
    lateinit var getProfileViewModel: GetProfileViewModel
    /**
     * Set in onCreateView; the profile observer assigns binding.profileview to show the loaded
     * record.
     */
    lateinit var binding: ContentProfileBinding
    /**
     * The host activity, cast in onAttach; a host that does not implement UpdateFragListener makes
     * onAttach throw ClassCastException.
     */
    private lateinit var listener: UpdateFragListener
    /**
     * The notNull delegate throws IllegalStateException if read before the first successful
     * profile load assigns it, so the ivEdit and ivDobEdit branches of onClick depend on that load
     * having completed.
     */
    var isLocked by Delegates.notNull<Boolean>()
    /**
     * Baseline gender; it is set from the loaded profile and reset to the field text after a
     * successful edit, so later picks are compared against the last saved value.
     */
    lateinit var genderFirst: String
    /**
     * Baseline DOB in the same dd-MM-yyyy text form that the date picker writes, so that plain
     * string equality can detect "unchanged".
     */
    lateinit var dobFirst: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.content_profile, container, false)
        binding.ivEdit.setOnClickListener(this)
        binding.ivDobEdit.setOnClickListener(this)
        binding.etGender.setOnClickListener(this)
        binding.etDob.setOnClickListener(this)
        binding.btSkip.setOnClickListener(this)

        // The request starts here, before onViewCreated attaches the observers that receive its
        // result.
        getProfile()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to viewLifecycleOwner, so the observer stops when the fragment's view is
        // destroyed, even if the fragment itself survives.
        getProfileViewModel.observeProfile().observe(viewLifecycleOwner, Observer {
            when (it.status) {

                Status.SUCCESS -> {
                    Loader.dismissLoading()
                    // This assumes data is non-null and has at least one entry. An empty list
                    // throws here. The DOB arrives as yyyy-MM-dd and is shown as dd-MM-yyyy, the
                    // form the picker writes and Save converts back.
                    it.data!![0].DOB = Utils.convertDateFormatddMMyyyy(it.data[0].DOB)
                    binding.profileview = it.data[0]

                    // Both baselines are read after the DOB conversion above, so dobFirst matches
                    // the displayed text rather than the raw server form.
                    genderFirst = Utils.isEmptyString(it.data[0].Gender)
                    dobFirst = Utils.isEmptyString(it.data[0].DOB)


                    getProfileViewModel.setRoomSelectionCategory(it.data[0].Family_Flg)

                    // Only the flag value "Y" locks the form: both edit icons switch to the lock
                    // drawable, and isLocked makes ivEdit and ivDobEdit refuse edits. Any other
                    // value leaves the form editable.
                    if (Utils.isEmptyString(it.data[0].PersonalDetAppoveFlag) == "Y") {
                        isLocked = true
                        Utils.show(binding.tvAgApproveBasic)
                        Utils.show(binding.tvAgAccepted)
                        (requireView().findViewById<ImageView>(R.id.ivEdit)).setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_outline_lock_24
                            )
                        )
                        (requireView().findViewById<ImageView>(R.id.ivDobEdit)).setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_outline_lock_24
                            )
                        )
                    } else {
                        isLocked = false
                    }
                }

                Status.LOADING -> {
                    // context is null when the fragment is detached, in which case no loader is
                    // shown.
                    context?.let { context -> Loader.showLoading(context) }
                }

                Status.ERROR -> {
                    Loader.dismissLoading()
                    CommonHelper.showErrorSnackBar(view, it.message.toString())
                }
            }
        })
        getProfileViewModel.observeEditProfile().observe(viewLifecycleOwner, Observer {
            when (it.status) {

                // After a successful save, the button reverts to the next arrow and the baselines
                // take the submitted values. The next btSkip tap then moves on without sending
                // again, unless a picker changes something.
                Status.SUCCESS -> {
                    Loader.dismissLoading()
                    (requireView().findViewById<Button>(R.id.btSkip)).text =
                        getString(R.string.next_arrow)
                    genderFirst = (requireView().findViewById<EditText>(R.id.etGender)).text.toString()
                    dobFirst = (requireView().findViewById<EditText>(R.id.etDob)).text.toString()
                    // If data is null, toString on the null message yields the text "null", which
                    // the snackbar then shows.
                    gotoNextScreen(view, it.data?.message.toString())
                }

                Status.LOADING -> {
                    context?.let { context -> Loader.showLoading(context) }
                }

                Status.ERROR -> {
                    Loader.dismissLoading()
                    CommonHelper.showErrorSnackBar(view, it.message.toString())
                }
            }
        })
    }


    /**
     * Shows a green success message and moves on only when the snackbar is dismissed, whether by
     * timeout, swipe or being replaced, so the user sees the message before the screen changes.
     */
    private fun gotoNextScreen(view: View, msg: String) {
        var snackbar = Snackbar.make(view, msg, Snackbar.LENGTH_LONG)
        val sbView: View = snackbar.view
        (sbView.findViewById<View>(R.id.snackbar_text) as TextView).setTextColor(Color.WHITE)
        sbView.setBackgroundColor(Color.parseColor("#4CAF50"))
        snackbar.show()

        snackbar.addCallback(object : Snackbar.Callback() {
            override fun onDismissed(snackbar: Snackbar, event: Int) {
                // Same call that btSkip makes when nothing has changed.
                listener.updateFrag("0")
            }
        })

    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            (context.applicationContext as App).appComponent.inject(this)
            listener = context as UpdateFragListener
        } catch (castException: ClassCastException) {
            // The rethrown exception's message is the context's string joined to the original
            // message.
            throw ClassCastException(context.toString() + castException.message)
        }
    }

    override fun onClick(v: View?) {

        when (v?.id) {

            R.id.ivEdit -> {
                // -1 passed to setSingleChoiceItems means no item starts checked.
                var genderIndex = -1

                if (isLocked) {
                    view?.let {
                        CommonHelper.showErrorSnackBar(
                            it,
                            "No permission to edit"
                        )
                    }
                } else {
                    // Maps the current text to the pre-checked item: "Male" to 0, "Female" to 1,
                    // and anything else, including empty text, to -1.
                    genderIndex = when {
                        (requireView().findViewById<EditText>(R.id.etGender)).text.toString() == "Male" -> 0
                        (requireView().findViewById<EditText>(R.id.etGender)).text.toString() == "Female" -> 1
                        else -> -1
                    }

                    (requireView().findViewById<EditText>(R.id.etGender)).isEnabled = true



                    // Because the field was just enabled, this branch always opens the dialog. The
                    // enabled field also lets later taps on etGender open the picker through its
                    // own branch.
                    if ((requireView().findViewById<EditText>(R.id.etGender)).isEnabled) {
                        val gender = arrayOf("Male", "Female")
                        val builder = AlertDialog.Builder(requireContext())
                        builder.apply {
                            setTitle("Select Gender")
                            // The button keeps the next arrow only when both the picked gender and
                            // the current DOB text equal their baselines. For example, with
                            // baseline Male and 05-03-2001, picking Female gives "Save", and
                            // picking Male again restores the arrow.
                            setSingleChoiceItems(gender, genderIndex) { dialog, which ->


                                if ((genderFirst == gender[which])) {
                                    if ((dobFirst == (requireView().findViewById<EditText>(R.id.etDob)).text.toString())) {
                                        (requireView().findViewById<Button>(R.id.btSkip)).text =
                                            getString(R.string.next_arrow)
                                    } else {
                                        (requireView().findViewById<Button>(R.id.btSkip)).text = "Save"
                                    }
                                } else {
                                    (requireView().findViewById<Button>(R.id.btSkip)).text = "Save"
                                }
                                (requireView().findViewById<EditText>(R.id.etGender)).setText(gender[which])

                                // Picking an item closes the dialog at once; there is no confirm
                                // button.
                                dialog.dismiss()
                            }
                        }
                        builder.show()
                    }
                }
            }
            R.id.ivDobEdit -> {
                // When locked, etDob is not enabled here, so the check below decides the outcome;
                // it shows the error snackbar unless the field was already enabled.
                if (!isLocked) {
                    (requireView().findViewById<EditText>(R.id.etDob)).isEnabled = true
                }

                if ((requireView().findViewById<EditText>(R.id.etDob)).isEnabled) {
                    // The picker opens on today's date, not on the stored DOB.
                    val cal = Calendar.getInstance()
                    val y = cal.get(Calendar.YEAR)
                    val m = cal.get(Calendar.MONTH)
                    val d = cal.get(Calendar.DAY_OF_MONTH)
                    // These three values are assigned only inside the date-set listener, each time
                    // a date is confirmed.
                    var month: String? = null
                    var day: String? = null
                    var strDOB: String? = null

                    val dpd = DatePickerDialog(
                        requireContext(),
                        DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                            // monthOfYear is zero-based
                            month = if ((monthOfYear + 1).toString().length == 1) {
                                "0${monthOfYear + 1}"
                            } else {
                                (monthOfYear + 1).toString()
                            }
                            // Same zero-padding as the month: day 5 becomes "05", and day 12 stays
                            // "12".
                            day = if (dayOfMonth.toString().length == 1) {
                                "0$dayOfMonth"
                            } else {
                                dayOfMonth.toString()
                            }

                            // Day and month are zero-padded, so 5 March 2001 (monthOfYear 2) gives
                            // "05-03-2001". The baseline check is exact string equality against
                            // the loaded DOB, which is shown in this same text form.
                            strDOB = "$day-$month-$year"

                            // This mirrors the gender dialog's rule: the arrow stays only if both
                            // the DOB and the gender equal their baselines, and any difference
                            // gives "Save".
                            if ((dobFirst == strDOB)) {
                                if (genderFirst == (requireView().findViewById<EditText>(R.id.etGender)).text.toString()) {
                                    (requireView().findViewById<Button>(R.id.btSkip)).text =
                                        getString(R.string.next_arrow)
                                } else {
                                    (requireView().findViewById<Button>(R.id.btSkip)).text = "Save"
                                }
                            } else {
                                (requireView().findViewById<Button>(R.id.btSkip)).text = "Save"
                            }
                            (requireView().findViewById<EditText>(R.id.etDob)).setText(strDOB)
                        },
                        y,
                        m,
                        d
                    )
                    // Cancelling the dialog leaves the field and the button label unchanged.
                    dpd.show()
                } else {
                    view?.let {
                        CommonHelper.showErrorSnackBar(
                            it,
                            "No permission to edit"
                        )
                    }
                }
            }
            // Tapping the gender field opens the picker only after something has enabled it, such
            // as ivEdit. This branch has no isLocked check of its own.
            R.id.etGender -> {
                var genderIndex = -1
                if ((requireView().findViewById<EditText>(R.id.etGender)).isEnabled) {
                    genderIndex = when {
                        (requireView().findViewById<EditText>(R.id.etGender)).text.toString() == "Male" -> 0
                        (requireView().findViewById<EditText>(R.id.etGender)).text.toString() == "Female" -> 1
                        else -> -1
                    }

                    (requireView().findViewById<EditText>(R.id.etGender)).isEnabled = true



                    if ((requireView().findViewById<EditText>(R.id.etGender)).isEnabled) {
                        val gender = arrayOf("Male", "Female")
                        val builder = AlertDialog.Builder(requireContext())
                        builder.apply {
                            setTitle("Select Gender")
                            setSingleChoiceItems(gender, genderIndex) { dialog, which ->


                                if ((genderFirst == gender[which])) {
                                    if ((dobFirst == (requireView().findViewById<EditText>(R.id.etDob)).text.toString())) {
                                        (requireView().findViewById<Button>(R.id.btSkip)).text =
                                            getString(R.string.next_arrow)
                                    } else {
                                        (requireView().findViewById<Button>(R.id.btSkip)).text = "Save"
                                    }
                                } else {
                                    (requireView().findViewById<Button>(R.id.btSkip)).text = "Save"
                                }
                                (requireView().findViewById<EditText>(R.id.etGender)).setText(gender[which])

                                dialog.dismiss()
                            }
                        }
                        builder.show()
                    }
                }
            }
            // Like the gender field, the DOB field opens its picker only when enabled; a disabled
            // field ignores the tap without showing a message.
            R.id.etDob -> {
                if ((requireView().findViewById<EditText>(R.id.etDob)).isEnabled) {
                    val cal = Calendar.getInstance()
                    val y = cal.get(Calendar.YEAR)
                    val m = cal.get(Calendar.MONTH)
                    val d = cal.get(Calendar.DAY_OF_MONTH)
                    var month: String? = null
                    var day: String? = null
                    var strDOB: String? = null

                    val dpd = DatePickerDialog(
                        requireContext(),
                        DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                            // monthOfYear is zero-based
                            month = if ((monthOfYear + 1).toString().length == 1) {
                                "0${monthOfYear + 1}"
                            } else {
                                (monthOfYear + 1).toString()
                            }
                            day = if (dayOfMonth.toString().length == 1) {
                                "0$dayOfMonth"
                            } else {
                                dayOfMonth.toString()
                            }

                            strDOB = "$day-$month-$year"

                            if ((dobFirst == strDOB)) {
                                if (genderFirst == (requireView().findViewById<EditText>(R.id.etGender)).text.toString()) {
                                    (requireView().findViewById<Button>(R.id.btSkip)).text =
                                        getString(R.string.next_arrow)
                                } else {
                                    (requireView().findViewById<Button>(R.id.btSkip)).text = "Save"
                                }
                            } else {
                                (requireView().findViewById<Button>(R.id.btSkip)).text = "Save"
                            }
                            (requireView().findViewById<EditText>(R.id.etDob)).setText(strDOB)
                        },
                        y,
                        m,
                        d
                    )
                    dpd.show()
                }
            }
            // The button's current text chooses the action: the next-arrow string moves on, and
            // any other text, such as "Save", sends an edit. Both paths first require a non-empty
            // gender and a DOB that is neither empty nor the literal "dd-mm-yyyy".
            R.id.btSkip -> {
                if ((requireView().findViewById<Button>(R.id.btSkip)).text.toString() == getString(R.string.next_arrow)) {
                    if ((requireView().findViewById<EditText>(R.id.etGender)).text.toString().isEmpty()) {
                        view?.let { CommonHelper.showErrorSnackBar(it, "Please Select Gender") }
                    } else if ((requireView().findViewById<EditText>(R.id.etDob)).text.toString()
                            .isNullOrEmpty() || (requireView().findViewById<EditText>(R.id.etDob)).text.toString() == "dd-mm-yyyy"
                    ) {
                        view?.let { CommonHelper.showErrorSnackBar(it, "Please Select DOB") }
                    } else {
                        // Nothing changed since the last load or save, so the screen moves on
                        // without a network call.
                        listener.updateFrag("0")
                    }
                } else {
                    if ((requireView().findViewById<EditText>(R.id.etGender)).text.toString().isEmpty()) {
                        view?.let { CommonHelper.showErrorSnackBar(it, "Please Select Gender") }
                    } else if ((requireView().findViewById<EditText>(R.id.etDob)).text.toString()
                            .isNullOrEmpty() || (requireView().findViewById<EditText>(R.id.etDob)).text.toString() == "dd-mm-yyyy"
                    ) {
                        view?.let { CommonHelper.showErrorSnackBar(it, "Please Select DOB") }
                    } else {
                        // The result returns through the observeEditProfile observer, whose
                        // success path resets the baselines and moves on after the snackbar.
                        editProfile(
                            (requireView().findViewById<EditText>(R.id.etGender)).text.toString(),
                            ((requireView().findViewById<EditText>(R.id.etDob)).text.toString())
                        )
                    }
                }
            }
        }
    }


    /**
     * Only starts the request; the data and its status arrive through observeProfile.
     */
    private fun getProfile() {
        getProfileViewModel.getProfile()
    }

    private fun editProfile(
        gender: String,
        DOB: String
    ) {
        // The DOB is passed as the dd-MM-yyyy text from the field and converted by
        // Utils.convertDateFormat before it reaches the view model.
        getProfileViewModel.editProfile(gender, Utils.convertDateFormat(DOB))
    }

}
