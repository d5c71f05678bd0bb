/*
 * Shows the user's address proofs in a list and sends each row action to an upload screen, an
 * image preview or a delete request. onCreate first registers observers on the view model's list
 * and delete streams and then asks for the list. Each successful list load builds a new
 * ProofUploadAdapter with this activity as its click listener. A successful delete, or an OK
 * result from UploadActivity, clears the held list and asks for it again, so the list observer
 * rebuilds the adapter. AG_STATUS, read from the launching intent, decides whether the payment
 * button checks uploads first.
 */
package com.taltanor.nalanda21.ui.dashboard.user.upload

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.taltanor.nalanda21.App
import com.taltanor.nalanda21.R
import com.taltanor.nalanda21.model.AddressProofModel
import com.taltanor.nalanda21.response.CommonResponse
import com.taltanor.nalanda21.ui.LauncherActivity
import com.taltanor.nalanda21.ui.dashboard.user.family.adapter.ProofUploadAdapter
import com.taltanor.nalanda21.ui.dashboard.user.payment.PaymentActivity
import com.taltanor.nalanda21.utils.DataWrapper
import com.taltanor.nalanda21.utils.Status
import com.taltanor.nalanda21.viewmodel.AddressProofViewModel
import com.taltanor.nalanda21.widgets.CommonHelper
import com.taltanor.nalanda21.widgets.Loader
import kotlinx.android.synthetic.main.dialog_full_screen.view.*
import kotlinx.android.synthetic.main.layout_address_proof.*
import javax.inject.Inject
import kotlin.properties.Delegates

class AddressProofActivity : AppCompatActivity(), ProofUploadAdapter.OnClickTakePhotoListener {

    lateinit var adapter: ProofUploadAdapter

    @Inject
    lateinit var viewModel: AddressProofViewModel

    var addressProofList: ArrayList<AddressProofModel> = ArrayList()
    /**
     * Stays null until the first list load succeeds; after that it is the same list object the
     * adapter shows, so clearing it empties the visible rows.
     */
    var alreadyUploadedProofList: ArrayList<AddressProofModel>? = null

    var childGrt12Count = 0
    var childBt5n12Count = 0

    var new5to12CountDiff = 0
    var newGrt12CountDiff = 0

    private var isApiCalled = false
    /**
     * Delegates.notNull throws if this is read before onTakePhoto assigns it.
     */
    var clickedPosition by Delegates.notNull<Int>()

    companion object {
        // Kept in the companion object, so every instance of this activity in the process shares
        // it, and each onCreate overwrites it.
        private var AG_STATUS = ""
    }

    // Reloads the proof list once an upload has finished
    private var resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The list is reloaded only when a non-empty list is already held; with a null or
                // empty list, an OK result changes nothing.
                if (alreadyUploadedProofList != null && alreadyUploadedProofList!!.isNotEmpty()) {
                    // Clearing and notifying first removes stale rows while the new request is in
                    // flight.
                    alreadyUploadedProofList!!.clear()
                    rvProof.adapter?.notifyDataSetChanged()
                    viewModel.getAddressProofList()
                }
            } else {
                Log.e("AddressProof", "Error")
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        (application as App).appComponent.inject(this)
        setContentView(R.layout.layout_address_proof)

        if (intent != null) {
            // Calling toString on a null String? gives the text "null", so a missing extra leaves
            // AG_STATUS as "null" rather than empty.
            AG_STATUS = (intent.getStringExtra("ag_approve") as String?).toString()
        }
        // Only this exact value relabels the button, and that label later picks the click path.
        if (AG_STATUS == "AG Approved")
            btPayment.text = "Next"


        btPaymentBack.setOnClickListener {
            this.finish()
        }

        btPayment.setOnClickListener {
            // With the "Next" label, payment opens without asking the adapter whether every image
            // is present.
            if (btPayment.text == "Next") {
                startActivity(Intent(this, PaymentActivity::class.java))
            } else {
                // Before the first list load the adapter is uninitialized, so a click does nothing
                // and shows no message.
                if (::adapter.isInitialized) {
                    if (adapter.checkAllImageAdded())
                        startActivity(Intent(this, PaymentActivity::class.java))
                    else
                        CommonHelper.showErrorSnackBar(view, "Please upload address proof")
                }
            }
        }

        // The wrapper!! throws if the stream ever emits null.
        viewModel.observeProofDelete()
            .observe(this) { wrapper: DataWrapper<CommonResponse>? ->
                when (wrapper!!.status) {
                    Status.LOADING -> {
                        Loader.showLoading(this)
                    }
                    Status.ERROR -> {
                        Loader.dismissLoading()
                        CommonHelper.showErrorSnackBar(view, wrapper.message.toString())
                    }
                    Status.SUCCESS -> {
                        Loader.dismissLoading()
                        // This relies on the list having loaded, since deletes start only from
                        // rows the adapter shows.
                        alreadyUploadedProofList!!.clear()
                        rvProof.adapter?.notifyDataSetChanged()
                        viewModel.getAddressProofList()
                    }
                }
            }

        viewModel.observeProofList()
            .observe(this) { observeResponse ->
                when (observeResponse.status) {
                    Status.LOADING -> {
                        Loader.showLoading(this)
                    }
                    Status.SUCCESS -> {
                        Loader.dismissLoading()

                        // Each success replaces the adapter and layout manager outright instead of
                        // updating the existing adapter, so scroll position is reset.
                        alreadyUploadedProofList = observeResponse.data as ArrayList<AddressProofModel>
                        adapter =
                            ProofUploadAdapter(this, alreadyUploadedProofList!!, this, AG_STATUS)
                        rvProof.setHasFixedSize(true)
                        rvProof.layoutManager = LinearLayoutManager(this)
                        rvProof.adapter = adapter
                    }
                    Status.ERROR -> {
                        Loader.dismissLoading()
                        CommonHelper.showErrorSnackBar(view, observeResponse.message.toString())
                    }
                    else -> null
                }
            }

        // The list is requested only after both observers are registered, so its LOADING and
        // SUCCESS states reach the UI.
        viewModel.getAddressProofList()
        setSupportActionBar(toolbar)
        toolbar.title = "Address Proof"
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_logout, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_logout -> {
                val builder: AlertDialog.Builder = AlertDialog.Builder(this)
                builder.setTitle("Logout")
                builder.setMessage("Are you sure you want to LogOut?")
                // Clears every entry in the "Nalanda21" preferences file, finishes all activities
                // in this task, then opens LauncherActivity.
                builder.setPositiveButton("Yes") { _, _ ->
                    val editor: SharedPreferences.Editor =
                        getSharedPreferences("Nalanda21", Context.MODE_PRIVATE).edit()
                    editor.clear()
                    editor.apply()

                    finishAffinity()
                    startActivity(Intent(this, LauncherActivity::class.java))
                }
                builder.setNeutralButton("Cancel") { _, _ -> }
                builder.show()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The row's model, position, isRotarian flag and tag go to UploadActivity as extras; its
     * result comes back through resultLauncher.
     */
    override fun onTakePhoto(position: Int, addressProofModel: AddressProofModel, isRotarian: Boolean, tag: String) {
        clickedPosition = position
        val intent = Intent(this, UploadActivity::class.java)
        intent.putExtra("EachAddressProof", addressProofModel)
        intent.putExtra("position", position)
        intent.putExtra("isRotarian", isRotarian)
        intent.putExtra("TAG", tag)
        resultLauncher.launch(intent)
    }

    override fun onViewPhoto(position: Int, url: String) {
        val builder = AlertDialog.Builder(this)
        // A full-screen dialog layout that loads the image from the URL with Glide and shows a
        // placeholder until it arrives.
        val view: View = LayoutInflater.from(this).inflate(R.layout.dialog_full_screen, null)
        builder.setView(view)

        Glide.with(this).load(url).placeholder(R.drawable.ic_identification)
            .into(view.dialog_imageview)

        val btnClose = view.ivClose
        val alertDialog = builder.show()

        btnClose.setOnClickListener {
            alertDialog.dismiss()
        }
        builder.setCancelable(true)
    }

    /**
     * Only the id is sent; the position is unused, and the outcome arrives through the
     * observeProofDelete observer.
     */
    override fun onDeletePhoto(position: Int, addressProofId: String) {
        viewModel.deleteProof(addressProofId)
    }

}
