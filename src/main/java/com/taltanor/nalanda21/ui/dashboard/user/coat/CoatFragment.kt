/*
 * Screen for entering a coat size and four measurements (shoulder, chest, length, abdomen), saving
 * them through CoatViewModel and then moving the host on to its next step. Each resume asks the
 * view model to reload the coat details; the observer set up in onViewCreated fills the fields,
 * amount and size label from the first record, and locks the inputs when the record is approved.
 * The Save button's text is the screen's mode: "Save" validates and submits, "Next >>" advances. A
 * size comes from the list dialog or from the size chart, which feeds back through sendData into
 * the same picker code. selectedSize is the shared state read by the load observer, picker, text
 * watchers and submit, and the text "0" in it means no size is chosen.
 */
package com.taltanor.nalanda21.ui.dashboard.user.coat

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.taltanor.nalanda21.App
import com.taltanor.nalanda21.R
import com.taltanor.nalanda21.interfaces.UpdateFragListener
import com.taltanor.nalanda21.model.CoatSize
import com.taltanor.nalanda21.model.SizeChart
import com.taltanor.nalanda21.utils.Status
import com.taltanor.nalanda21.utils.Utils
import com.taltanor.nalanda21.viewmodel.CoatViewModel
import com.taltanor.nalanda21.widgets.CommonHelper
import com.taltanor.nalanda21.widgets.Loader
import com.google.android.material.snackbar.Snackbar

import java.util.ArrayList

import javax.inject.Inject

import kotlin.properties.Delegates

/**
 * Acts as the click listener for tvSelected and btBackTo. It is also the SendChartSizeListener, so
 * the size chart dialog can hand a picked size back through sendData.
 */
class CoatFragment : Fragment(), View.OnClickListener, SizeChartDialogFragment.SendChartSizeListener {

    /**
     * Assigned in onAttach from the host context. Each call to it here passes frag_no "1":
     * updateFrag moves forward and updatePreviousFrag moves back.
     */
    private lateinit var listener: UpdateFragListener

    /**
     * Delegates.notNull throws IllegalStateException if this is read before a successful load
     * assigns it. It becomes true only when the loaded approve flag is "Y".
     */
    var isLocked by Delegates.notNull<Boolean>()

    @Inject
    lateinit var coatViewModel: CoatViewModel

    var coatSize = arrayOf<CharSequence>()
    var selectedItem = -1
    /**
     * The size value read by every path on this screen. It is set by the load observer (the server
     * spelling, e.g. "2x"), by a list pick (a display label, e.g. "XXL") and by sendData. The "0"
     * checks here match only that exact text, so a null size does not count as "no size".
     */
    internal var selectedSize: String? = null
    private var coatSizeStringList: ArrayList<String>? = null
    /**
     * Cache of size/amount pairs, filled by the first non-empty loadCoatSize response. While it is
     * null or empty, every pick starts a new fetch.
     */
    internal var coatSizeList: List<CoatSize>? = null
    private var videoUriString: String? = null
    private var videoUriList: List<Uri>? = null
    private var isApiCalled = false
    private val TAG = "CoatFragment"
    /**
     * Non-null only between sendData and the onClick call it triggers. It acts as a one-shot flag
     * to apply the chart's size without showing the list dialog.
     */
    private var sizeChart: SizeChart? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to happen here, before onViewCreated reads coatViewModel. Both casts sit
        // inside the try, so a host that is not an UpdateFragListener ends up as a
        // ClassCastException whose message starts with the context's text.
        try {
            (context.applicationContext as App).appComponent.inject(this)
            listener = context as UpdateFragListener
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + e.message)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val rootView = inflater.inflate(R.layout.content_coat_entry, container, false)

        rootView.findViewById<TextView>(R.id.tvSelected).setOnClickListener(this)
        rootView.findViewById<Button>(R.id.btSave).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {

                // requireView() returns the same view as rootView here, since the click can only
                // happen after onCreateView has returned it.
                val btSave = requireView().findViewById<Button>(R.id.btSave)
                // Button text selects the action. Any text other than these two exact strings
                // makes the tap do nothing.
                when {
                    btSave.text == "Save" -> {
                        // Fields are checked in the order shoulder, chest, length, abdomen, and
                        // only the first failure is reported. A field fails when it is empty or
                        // exactly "0". Example: shoulder "40", chest "" and length "" shows only
                        // "Chest is Empty". "0.0" is not the exact text "0", so it passes.
                        if (rootView.findViewById<EditText>(R.id.etShoulder).text.toString().isEmpty() || rootView.findViewById<EditText>(
                                R.id.etShoulder
                            ).text.toString() == "0"
                        ) {
                            CommonHelper.showErrorSnackBar(
                                rootView,
                                "Shoulder is Empty"
                            )
                        } else if (rootView.findViewById<EditText>(R.id.etChest).text.toString()
                                .isEmpty() || rootView.findViewById<EditText>(
                                R.id.etChest
                            ).text.toString() == "0"
                        ) {
                            CommonHelper.showErrorSnackBar(
                                rootView,
                                "Chest is Empty"
                            )
                        } else if (rootView.findViewById<EditText>(R.id.etLength).text.toString()
                                .isEmpty() || rootView.findViewById<EditText>(
                                R.id.etLength
                            ).text.toString() == "0"
                        ) {
                            CommonHelper.showErrorSnackBar(
                                rootView,
                                "Length is Empty"
                            )
                        } else if (rootView.findViewById<EditText>(R.id.etAbdomen).text.toString()
                                .isEmpty() || rootView.findViewById<EditText>(
                                R.id.etAbdomen
                            ).text.toString() == "0"
                        ) {
                            CommonHelper.showErrorSnackBar(
                                rootView,
                                "Abdomen is Empty"
                            )
                        } else {
                            // Values go on as raw text with no numeric parsing. The result comes
                            // back through the observeCoatEdit observer.
                            val shoulder =
                                requireView().findViewById<EditText>(R.id.etShoulder).text.toString()
                            val chest =
                                requireView().findViewById<EditText>(R.id.etChest).text.toString()
                            val length =
                                requireView().findViewById<EditText>(R.id.etLength).text.toString()
                            val abdomen =
                                requireView().findViewById<EditText>(R.id.etAbdomen).text.toString()
                            editCoatDetails(shoulder, chest, length, abdomen)
                        }
                    }
                    btSave.text == "Next >>" -> {
                        // Only the exact text "0" blocks moving on; any other value, null
                        // included, reaches updateFrag.
                        if (selectedSize == "0") {
                            if (rootView != null) {
                                CommonHelper.showErrorSnackBar(
                                    rootView,
                                    "Please select size from chart"
                                )
                            }
                        } else {
                            listener.updateFrag(frag_no = "1")
                        }
                    }
                }
            }
        })

        rootView.findViewById<RelativeLayout>(R.id.rlVideo).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The extra is the loaded coat's video path; it is null until the coat details load.
                val intent = Intent(context, VideoPlayActivity::class.java)
                intent.putExtra("videoUriString", videoUriString)
                startActivity(intent)
            }
        })

        // Gives the shoulder field initial focus.
        rootView.findViewById<EditText>(R.id.etShoulder).requestFocus()

        rootView.findViewById<Button>(R.id.btBackTo).setOnClickListener(this)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner, so delivery stops when this view is destroyed and a
        // recreated view registers its own observer.
        coatViewModel.observeCoatData().observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.LOADING -> {
                    // Unlike the edit observer, this load shows no loader; it only logs.
                    Log.e("Loader", "loading")
                    requireContext()
                }
                Status.SUCCESS -> {
                    // The non-null assertion expects every SUCCESS resource to carry a body. The
                    // body's own status must equal exactly "Success", or nothing on screen
                    // changes.
                    it.data!!.let {
                        if(it.status=="Success"){
                            // Only the first record of the returned list is used.
                            val coatData = it.data[0]
                            // Set before the fields are filled, so the text watchers fired by the
                            // setText calls below already see the server's size.
                            selectedSize = coatData.coatSize
                            videoUriString = coatData.coatVidieoPath
                            isApiCalled = true


                            view.findViewById<EditText>(R.id.etShoulder)
                                .setText(Utils.isEmptyValue(coatData.coatShoulderSize))
                            view.findViewById<EditText>(R.id.etAbdomen)
                                .setText(Utils.isEmptyValue(coatData.coatAbdomenSize))
                            view.findViewById<EditText>(R.id.etChest)
                                .setText(Utils.isEmptyValue(coatData.coatChestSize))
                            view.findViewById<EditText>(R.id.etLength)
                                .setText(Utils.isEmptyValue(coatData.coatLength))

                            // The amount label format depends on size and amount. With no size
                            // ("0", null or empty) it uses R.string.Rs. With a size and amount "0"
                            // it uses Coat_amount_rs, and otherwise R.string.Rs. Example: size "M"
                            // with amount "0" picks Coat_amount_rs.
                            if (coatData.coatSize == "0" || coatData.coatSize.isNullOrEmpty()) {
                                view.findViewById<EditText>(R.id.etAmount).setText(
                                    this.getString(
                                        R.string.Rs,
                                        Utils.isEmptyString(coatData.coatAmount)
                                    )
                                )
                            } else {
                                if (coatData.coatAmount == "0") {
                                    view.findViewById<EditText>(R.id.etAmount).setText(
                                        this.getString(
                                            R.string.Coat_amount_rs,
                                            Utils.isEmptyString(coatData.coatAmount)
                                        )
                                    )
                                } else {
                                    view.findViewById<EditText>(R.id.etAmount).setText(
                                        this.getString(
                                            R.string.Rs,
                                            Utils.isEmptyString(coatData.coatAmount)
                                        )
                                    )
                                }
                            }

                            // "2x"/"3x" are shown as XXL/XXXL. selectedSize keeps the server value,
                            // and the size dialog's index lookup maps both spellings.
                            when (coatData.coatSize) {
                                "2x" -> requireView().findViewById<TextView>(R.id.tvSelectedSize).text =
                                    "Selected Size : XXL"
                                "3x" -> requireView().findViewById<TextView>(R.id.tvSelectedSize).text =
                                    "Selected Size : XXXL"
                                else -> requireView().findViewById<TextView>(R.id.tvSelectedSize).text =
                                    "Selected Size : ${Utils.isEmptyString(coatData.coatSize)}"

                            }
                            // An approve flag of "Y" locks the record. The four fields lose
                            // enabled, cursor and focus. tvSelected is disabled, so the size list
                            // cannot be opened by tapping. ivVideoEdit is disabled as well.
                            if (coatData.coatDetApproveFlag == "Y") {
                                isLocked = true
                                // This runs after the fields are filled, so if a watcher switched
                                // the button to "Save" during those setText calls, this puts it
                                // back. A freshly loaded record therefore always starts in "Next
                                // >>" mode.
                                view.findViewById<Button>(R.id.btSave).text = "Next >>"
                                Utils.show(view.findViewById<Button>(R.id.tvAgAccepted))
                                Utils.show(view.findViewById<TextView>(R.id.tv_ag_approveCoat))
                                view.findViewById<EditText>(R.id.etShoulder).isEnabled = false
                                view.findViewById<EditText>(R.id.etShoulder).isCursorVisible = false
                                view.findViewById<EditText>(R.id.etShoulder).isFocusable = false
                                view.findViewById<EditText>(R.id.etAbdomen).isEnabled = false
                                view.findViewById<EditText>(R.id.etAbdomen).isCursorVisible = false
                                view.findViewById<EditText>(R.id.etAbdomen).isFocusable = false
                                view.findViewById<EditText>(R.id.etLength).isEnabled = false
                                view.findViewById<EditText>(R.id.etLength).isCursorVisible = false
                                view.findViewById<EditText>(R.id.etLength).isFocusable = false
                                view.findViewById<EditText>(R.id.etChest).isEnabled = false
                                view.findViewById<EditText>(R.id.etChest).isCursorVisible = false
                                view.findViewById<EditText>(R.id.etChest).isFocusable = false
                                view.findViewById<TextView>(R.id.tvSelected).isEnabled = false
                                view.findViewById<ImageView>(R.id.ivVideoEdit).isEnabled = false

                            } else {
                                // Unlocked fields keep their current enabled state. Only a size
                                // pick in onClick turns disabled fields back on.
                                isLocked = false
                                view.findViewById<Button>(R.id.btSave).text = "Next >>"
                            }
                        }
                    }
                }
                // Shows the resource message; toString() turns a null message into the text
                // "null".
                Status.ERROR -> {
                    view?.let { view ->
                        CommonHelper.showErrorSnackBar(
                            view,
                            it.message.toString()
                        )
                    }
                }
            }
        })

        // The edit observer shows the loader while LOADING and dismisses it on both ERROR and
        // SUCCESS, so a finished request never leaves it on screen.
        coatViewModel.observeCoatEdit().observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.ERROR -> {
                    Loader.dismissLoading()
                    CommonHelper.showErrorSnackBar(
                        view,
                        it.message.toString()
                    )
                }
                Status.LOADING -> {

                    context?.let { ctx ->
                        Loader.showLoading(ctx)
                    }
                }
                Status.SUCCESS -> {
                    Loader.dismissLoading()
                    // Returns the screen to "Next >>" mode before the success message shows.
                    view.findViewById<Button>(R.id.btSave).text = "Next >>"
                    // toString() on a null body or null message gives the text "null".
                    gotoNextScreen(view, it.data?.message.toString())
                }
            }
        })
    }

    /**
     * Shows the save result as a green snackbar with white text. The move to the next step waits
     * until the snackbar is dismissed, by timeout, swipe or replacement, so the step changes about
     * LENGTH_LONG after a save.
     */
    private fun gotoNextScreen(view: View, msg: String) {

        val snackBar = Snackbar.make(view, "" + msg, Snackbar.LENGTH_LONG)
        val snackView = snackBar.view
        val snackTextView =
            snackView.findViewById(com.google.android.material.R.id.snackbar_text) as TextView
        snackTextView.setTextColor(Color.WHITE)
        snackView.setBackgroundColor(Color.parseColor("#4CAF50"))
        snackBar.show()

        // Adding the callback after show() still works, because dismissal happens later on the
        // main thread.
        snackBar.addCallback(
            object : Snackbar.Callback() {
                override fun onDismissed(snackbar: Snackbar, event: Int) {
                    // onDismissed fires for every kind of dismissal, so the step change happens
                    // however the snackbar goes away.
                    listener.updateFrag(frag_no = "1")
                }
            }
        )
    }

    private fun showInfoDialog(hint: String) {
        var dialog: AlertDialog

        val dialogBuilder = AlertDialog.Builder(requireContext())
        val dialogView =
            LayoutInflater.from(requireContext()).inflate(R.layout.dialog_info, null)
        dialogBuilder.setView(dialogView)

        val ivClose = dialogView.findViewById<ImageView>(R.id.ivClose)
        val tvInfo = dialogView.findViewById<TextView>(R.id.tvInfo)
        // hint is a non-null String, so the first test always holds and the deciding test is hint
        // != "0". Example: "M" gives "Size should be M", and "0" gives the prompt to pick from the
        // chart.
        if (hint.toString() != null && hint.toString() != "0")
            tvInfo.text = "Size should be $hint"
        else
            tvInfo.text = "Please select size from chart"

        // show() returns the dialog instance, which the close icon then needs to dismiss it.
        dialog = dialogBuilder.show()
        ivClose.setOnClickListener {
            dialog.dismiss()
        }
        dialogBuilder.setCancelable(true)
    }

    /**
     * Coat details are reloaded on every resume, so returning to this screen refreshes the fields
     * from the server. The first resume of each view adds one watcher to each of the four fields.
     */
    override fun onResume() {
        super.onResume()

        // Placed before the guard, so the reload runs on every resume, not just the first.
        coatViewModel.loadCoatDetails()
        // A tag on the root view, keyed by R.id.etChest, marks that this view already has its
        // watchers. A recreated view has no tag and gets fresh watchers. Without the guard, each
        // resume would stack another set and repeat every message.
        if (requireView().getTag(R.id.etChest) != null) return
        requireView().setTag(R.id.etChest, true)
        requireView().findViewById<EditText>(R.id.etChest)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // When selectedSize is "0", any change to the field shows the size prompt and
                    // disables the field (enabled, cursor and focus off) until a size pick
                    // re-enables it. Otherwise the change puts the button in "Save" mode, so the
                    // next tap validates and submits.
                    if (selectedSize == "0") {
                        view?.let {
                            CommonHelper.showErrorSnackBar(it, "Please select size from size chart")
                        }
                        requireView().findViewById<EditText>(R.id.etChest).isEnabled = false
                        requireView().findViewById<EditText>(R.id.etChest).isCursorVisible = false
                        requireView().findViewById<EditText>(R.id.etChest).isFocusable = false
                    } else {
                        if (s != "") {
                            requireView().findViewById<Button>(R.id.btSave).text = "Save"
                        }
                    }

                }

                override fun afterTextChanged(s: Editable) {}
            })

        // Same rule as the chest watcher, applied to the length field.
        requireView().findViewById<EditText>(R.id.etLength)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    if (selectedSize == "0") {
                        view?.let {
                            CommonHelper.showErrorSnackBar(
                                it,
                                "Please select size from size chart"
                            )
                        }
                        requireView().findViewById<EditText>(R.id.etLength).isEnabled = false
                        requireView().findViewById<EditText>(R.id.etLength).isCursorVisible = false
                        requireView().findViewById<EditText>(R.id.etLength).isFocusable = false
                    } else {
                        if (s != "") {
                            requireView().findViewById<Button>(R.id.btSave).text = "Save"
                        }
                    }
                }

                override fun afterTextChanged(s: Editable) {}
            })

        // Same rule as the chest watcher, applied to the abdomen field.
        requireView().findViewById<EditText>(R.id.etAbdomen)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                    if (selectedSize == "0") {
                        requireView().findViewById<EditText>(R.id.etAbdomen).isEnabled = false
                        requireView().findViewById<EditText>(R.id.etAbdomen).isCursorVisible = false
                        requireView().findViewById<EditText>(R.id.etAbdomen).isFocusable = false
                        view?.let {
                            CommonHelper.showErrorSnackBar(
                                it,
                                "Please select size from size chart"
                            )
                        }
                    } else {
                        if (s != "") {
                            requireView().findViewById<Button>(R.id.btSave).text = "Save"
                        }
                    }
                }

                override fun afterTextChanged(s: Editable) {}
            })
        // Same rule as the chest watcher, applied to the shoulder field.
        requireView().findViewById<EditText>(R.id.etShoulder)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                    if (selectedSize == "0") {
                        requireView().findViewById<EditText>(R.id.etShoulder).isEnabled = false
                        requireView().findViewById<EditText>(R.id.etShoulder).isCursorVisible =
                            false
                        requireView().findViewById<EditText>(R.id.etShoulder).isFocusable = false
                        view?.let {
                            CommonHelper.showErrorSnackBar(
                                it,
                                "Please select size from size chart"
                            )
                        }
                    } else {
                        if (s != "") {
                            requireView().findViewById<Button>(R.id.btSave).text = "Save"
                        }
                    }
                }

                override fun afterTextChanged(s: Editable) {}
            })
    }

    /**
     * The view model call takes its arguments in the order shoulder, abdomen, chest, length, size,
     * which differs from this method's own order. selectedSize.toString() sends the text "null"
     * when no size is set.
     */
    private fun editCoatDetails(shoulder: String, chest: String, length: String, abdomen: String) {
        coatViewModel.editCoatDetails(shoulder, abdomen, chest, length, selectedSize.toString())
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Back navigation also passes frag_no "1", matching the forward calls.
            R.id.btBackTo -> listener.updatePreviousFrag(frag_no = "1")


            R.id.tvSelected -> {
                var selctedIndex = -1

                // Maps the current size to the row checked when the list opens; the server
                // spellings "2x" and "3x" land on the XXL and XXXL rows. Any other value gives -1,
                // which leaves no row checked. Example: a loaded "2x" opens the list with row 5,
                // XXL, checked.
                selctedIndex = when (selectedSize) {
                    "XS" -> 0
                    "S" -> 1
                    "M" -> 2
                    "L" -> 3
                    "XL" -> 4
                    "XXL", "2x" -> 5
                    "XXXL", "3x" -> 6
                    else -> -1
                }

                val listItems =
                    arrayOf<CharSequence>("XS", "S", "M", "L", "XL", "XXL", "XXXL")
                val builder = AlertDialog.Builder(requireContext())
                builder.setTitle("Select Coat Size")
                // Handles both a row tap (p1 is the row index) and the size chart path, where it
                // is called directly.
                val sizePicked = object : DialogInterface.OnClickListener {
                    override fun onClick(p0: DialogInterface, p1: Int) {
                        requireView().findViewById<TextView>(R.id.tvSelectedSize).text =
                            "Selected Size : ${listItems[p1]}"
                        // Stores the display label, so a server "2x" becomes "XXL" after any pick.
                        // That label is what the amount lookup and the next submit use.
                        selectedSize = listItems[p1].toString()

                        if (!coatSizeList.isNullOrEmpty()) {
                            // forEach is inline, so return@loop leaves the labelled run block and
                            // ends the scan at the first match. Each non-matching entry before the
                            // match writes a zero amount, which the match then overwrites. If
                            // nothing matches, the zero stays. Example: cache [S, M, L] and pick
                            // M: S writes 0, M writes its amount, and L is never visited.
                            run loop@ {
                                coatSizeList?.forEach { itm ->
                                    if (selectedSize == itm.size) {
                                        // An amount of "0" uses Coat_amount_rs; any other amount
                                        // uses R.string.Rs.
                                        if (itm.amount != "0") {
                                            requireView().findViewById<EditText>(R.id.etAmount)
                                                .setText(getString(R.string.Rs, itm.amount))

                                        } else {
                                            requireView().findViewById<EditText>(R.id.etAmount)
                                                .setText(
                                                    getString(
                                                        R.string.Coat_amount_rs,
                                                        itm.amount
                                                    )
                                                )
                                        }
                                        return@loop
                                    } else {
                                        requireView().findViewById<EditText>(R.id.etAmount)
                                            .setText(getString(R.string.Coat_amount_rs, "0"))

                                    }
                                }
                            }
                        } else {
                            // With no cache, the sizes are fetched and a new observer is added on
                            // every such pick, tied to the view lifecycle. The amount appears
                            // asynchronously and is matched against selectedSize as it stands when
                            // the response arrives. The cache is stored only if the response list
                            // is non-empty.
                            coatViewModel.loadCoatSize()
                                .observe(viewLifecycleOwner, Observer {
                                    when (it.status) {
                                        Status.LOADING -> {
                                            // No loader is shown while sizes load.
                                            requireContext()
                                        }
                                        Status.SUCCESS -> {
                                            if (it.data!!.data.isNotEmpty()) {
                                                coatSizeList = it.data.data

                                                run loop@ {
                                                    coatSizeList?.forEach { itm ->
                                                        if (selectedSize == itm.size) {
                                                            if (itm.amount != "0") {
                                                                requireView().findViewById<EditText>(
                                                                    R.id.etAmount
                                                                )
                                                                    .setText(
                                                                        getString(
                                                                            R.string.Rs,
                                                                            itm.amount
                                                                        )
                                                                    )

                                                            } else {
                                                                requireView().findViewById<EditText>(
                                                                    R.id.etAmount
                                                                )
                                                                    .setText(
                                                                        getString(
                                                                            R.string.Coat_amount_rs,
                                                                            itm.amount
                                                                        )
                                                                    )

                                                            }
                                                            return@loop
                                                        } else {
                                                            requireView().findViewById<EditText>(
                                                                R.id.etAmount
                                                            )
                                                                .setText(
                                                                    getString(
                                                                        R.string.Coat_amount_rs,
                                                                        "0"
                                                                    )
                                                                )

                                                        }
                                                    }
                                                }

                                            }
                                        }
                                        Status.ERROR -> {
                                            view?.let { view ->
                                                CommonHelper.showErrorSnackBar(
                                                    view,
                                                    it.message.toString()
                                                )
                                            }
                                        }
                                    }
                                })
                        }


                        // The fields are cleared at once, even if the amount fetch above is still
                        // running. selectedSize already holds the picked label, so the watchers
                        // fired by these setText("") calls do not disable the fields; they switch
                        // the button to "Save".
                        requireView().findViewById<EditText>(R.id.etLength).setText("")
                        requireView().findViewById<EditText>(R.id.etShoulder).setText("")
                        requireView().findViewById<EditText>(R.id.etAbdomen).setText("")
                        requireView().findViewById<EditText>(R.id.etChest).setText("")
                        // The hints show "0" as a placeholder while the fields are empty.
                        requireView().findViewById<EditText>(R.id.etLength).hint = "0"
                        requireView().findViewById<EditText>(R.id.etShoulder).hint = "0"
                        requireView().findViewById<EditText>(R.id.etAbdomen).hint = "0"
                        requireView().findViewById<EditText>(R.id.etChest).hint = "0"

                        // isFocusableInTouchMode is restored as well, because setting isFocusable
                        // to false, as the lock and the watchers do, also clears
                        // focusable-in-touch-mode.
                        requireView().findViewById<EditText>(R.id.etAbdomen).isEnabled = true
                        requireView().findViewById<EditText>(R.id.etAbdomen).isCursorVisible = true
                        requireView().findViewById<EditText>(R.id.etAbdomen).isFocusable = true
                        requireView().findViewById<EditText>(R.id.etAbdomen).isFocusableInTouchMode =
                            true
                        requireView().findViewById<EditText>(R.id.etLength).isEnabled = true
                        requireView().findViewById<EditText>(R.id.etLength).isCursorVisible = true
                        requireView().findViewById<EditText>(R.id.etLength).isFocusable = true
                        requireView().findViewById<EditText>(R.id.etLength).isFocusableInTouchMode =
                            true

                        requireView().findViewById<EditText>(R.id.etShoulder).isEnabled = true
                        requireView().findViewById<EditText>(R.id.etShoulder).isCursorVisible = true
                        requireView().findViewById<EditText>(R.id.etShoulder).isFocusable = true
                        requireView().findViewById<EditText>(R.id.etShoulder).isFocusableInTouchMode =
                            true

                        requireView().findViewById<EditText>(R.id.etChest).isEnabled = true
                        requireView().findViewById<EditText>(R.id.etChest).isCursorVisible = true
                        requireView().findViewById<EditText>(R.id.etChest).isFocusable = true
                        requireView().findViewById<EditText>(R.id.etChest).isFocusableInTouchMode =
                            true

                        // Forces "Save" mode so the new size and measurements must be submitted
                        // before moving on.
                        requireView().findViewById<Button>(R.id.btSave).text = "Save"
                        // On the size chart path, p0 is a dialog that was created but never shown.
                        p0.dismiss()
                    }

                }
                // With single-choice items and no positive button, tapping a row runs sizePicked
                // immediately.
                builder.setSingleChoiceItems(listItems, selctedIndex, sizePicked)
                // Opens the chart as a child fragment with this fragment as its listener; its
                // result returns through sendData.
                builder.setNeutralButton("Size Chart") { _, _ ->
                    SizeChartDialogFragment().apply { setSendChartSizeListener(this@CoatFragment) }
                        .show(childFragmentManager, SizeChartDialogFragment.TAG)
                }
                // A size picked in the size chart (sendData) is applied as if picked in this list.
                if (sizeChart != null) {
                    // Cleared before applying, so the next tap on tvSelected shows the list again.
                    sizeChart = null
                    // selctedIndex comes from the chart's size, so this path requires that size to
                    // be one of the seven labels or "2x"/"3x", for listItems[p1] to resolve.
                    sizePicked.onClick(builder.create(), selctedIndex)
                } else builder.show()

            }

        }
    }

    /**
     * selectedSize is set before onClick, so the index lookup there uses the chart's size. The
     * rest then follows the same path as a tap on a list row.
     */
    override fun sendData(chart: SizeChart) {
        sizeChart = chart
        selectedSize = chart.size
        onClick(requireView().findViewById(R.id.tvSelected))
    }
}
