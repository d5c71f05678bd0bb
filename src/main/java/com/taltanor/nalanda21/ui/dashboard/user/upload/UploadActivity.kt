/*
 * Shows one address-proof record passed in by the caller, lets the user pick an image for it, and
 * saves it through the injected view model. onCreate reads the intent extras and a saved name,
 * then fills the name field. The take button launches ImagePicker, and onActivityResult keeps the
 * returned file in photoFile and previews it. The upload button creates a new proof when the
 * record has no image_path and edits it otherwise. Both LiveData observers then return photoFile
 * and position to the caller with RESULT_OK and finish.
 */
package com.taltanor.nalanda21.ui.dashboard.user.upload

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.Display
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.taltanor.nalanda21.App
import com.taltanor.nalanda21.R
import com.taltanor.nalanda21.model.AddressProofModel
import com.taltanor.nalanda21.utils.Status
import com.taltanor.nalanda21.utils.Utils
import com.taltanor.nalanda21.viewmodel.AddressProofViewModel
import com.taltanor.nalanda21.widgets.CommonHelper
import com.taltanor.nalanda21.widgets.Loader
import com.taltanor.nalanda21.widgets.setLocalImage
import com.github.dhaval2404.imagepicker.ImagePicker

import kotlinx.android.synthetic.main.activity_upload.*

import java.io.File

import javax.inject.Inject

class UploadActivity : AppCompatActivity() {

    /**
     * Set by the inject call in onCreate, so it must not be touched before that line runs.
     */
    @Inject
    lateinit var viewModel: AddressProofViewModel
    /**
     * Stays null until the picker returns a file. It decides whether a new upload may start, and
     * it is sent back to the caller on success.
     */
    var photoFile: File? = null
    val CAPTURE_IMAGE_REQUEST = 1
    var mCurrentPhotoPath: String? = null
    lateinit var myBitmap: Bitmap
    /**
     * Only the value "Take Photo" lets a record without an image be uploaded. Any other value
     * makes the screen show the stored image instead.
     */
    var tag: String? = null
    lateinit var uri: Uri
    lateinit var sharedPreferences: SharedPreferences
    var isRotarian = false
    lateinit var Rotarian_Name:String
    /**
     * Echoed back unchanged in the result so the caller can tell which row changed. It defaults to
     * 0 when the extra is missing.
     */
    var position:Int=0

    companion object {
        /**
         * Passed to ImagePicker.start and matched again in onActivityResult.
         */
        private const val CAMERA_IMAGE_REQ_CODE = 103
    }

    lateinit var eachAddressProof: AddressProofModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as App).appComponent.inject(this)
        setContentView(R.layout.activity_upload)

        sharedPreferences = getSharedPreferences("Nalanda21", Context.MODE_PRIVATE)
        // Falls back to an empty name when the key was never saved.
        Rotarian_Name=sharedPreferences.getString("Rotarian Name","").toString()

        if (intent != null) {
            // The record extra is required, and the !! throws if the caller left it out.
            eachAddressProof = intent.getParcelableExtra("EachAddressProof")!!
            position = intent.getIntExtra("position",0)
            tag = intent.getStringExtra("TAG")
            isRotarian = intent.getBooleanExtra("isRotarian", false)
        }
        // Both branches fill the name the same way. A rotarian gets the saved name locked in black
        // with etRtn shown; anyone else gets the record's name in an editable field.
        if (tag == "Take Photo") {
            if(isRotarian){
                etFirstName.setText(Rotarian_Name)
                etFirstName.isEnabled=false
                etFirstName.setTextColor(Color.BLACK)
                Utils.show(etRtn)
            }
            else{
                Utils.hide(etRtn)
                etFirstName.setText(eachAddressProof.name)
            }
        } else {
            if(isRotarian){
                etFirstName.setText(Rotarian_Name)
                etFirstName.isEnabled=false
                etFirstName.setTextColor(Color.BLACK)
                Utils.show(etRtn)
            }
            else{
                Utils.hide(etRtn)
                etFirstName.setText(eachAddressProof.name)
            }
            // Only records that already have an image get a preview, loaded by Glide from the
            // stored path.
            if(eachAddressProof.image_path!= null){
                Glide.with(this).load(eachAddressProof.image_path).into(ivProof)
            }
        }
        btUpload.setOnClickListener {
            // An empty image_path means the record has no image yet, so a picked photo is
            // required. Otherwise the edit path runs and may send a null photoFile.
            if (eachAddressProof.image_path.isNullOrEmpty()) {

                if (photoFile == null) {
                    CommonHelper.showErrorSnackBar(view, "Please take photo")
                } else {
                    photoFile?.let {
                        // When tag is not "Take Photo", this path does nothing and shows no
                        // message.
                        if (tag == "Take Photo") {
                            if (etFirstName.text.toString() != "") {
                                viewModel.uploadProof(etFirstName.text.toString(), eachAddressProof.id!!, it)
                            } else {
                                CommonHelper.showErrorSnackBar(view, "Name is Empty")
                            }
                        }
                    }
                }
            } else {
                if (etFirstName.text.toString() != "") {
                    // photoFile is null here if the user did not pick a new image, and it is
                    // passed on as it is.
                    viewModel.editProof(eachAddressProof.id!!, etFirstName.text.toString(), photoFile)
                } else {
                    CommonHelper.showErrorSnackBar(view, "Name is Empty")
                }
            }
        }
        // LOADING shows the loader. ERROR hides it and shows the server message. SUCCESS hides it,
        // returns the result and closes the screen.
        viewModel.observeProofUpload().observe(this, Observer {
            when (it.status) {
                Status.LOADING -> Loader.showLoading(this)
                Status.ERROR -> {
                    Loader.dismissLoading()
                    CommonHelper.showErrorSnackBar(view, it.message.toString())
                }
                Status.SUCCESS -> {
                    Loader.dismissLoading()
                    val intent= Intent()
                    // The File itself goes in under "imageUri". It is null after an edit made
                    // without a new image.
                    intent.putExtra("imageUri",photoFile)
                    intent.putExtra("position",this.position)
                    setResult(Activity.RESULT_OK,intent)
                    finish()
                    Toast.makeText(this, "Uploaded Successfully", Toast.LENGTH_SHORT).show()

                }
            }
        })
        // Handles the edit call with the same steps as the upload observer above.
        viewModel.observeProofUpdate().observe(this, Observer {
            when (it.status) {
                Status.LOADING -> Loader.showLoading(this)
                Status.ERROR -> {
                    Loader.dismissLoading()
                    CommonHelper.showErrorSnackBar(view, it.message.toString())
                }
                Status.SUCCESS -> {
                    Loader.dismissLoading()
                    val intent= Intent()
                    intent.putExtra("imageUri",photoFile)
                    intent.putExtra("position",this.position)
                    setResult(Activity.RESULT_OK,intent)
                    finish()
                    Toast.makeText(this, "Uploaded Successfully", Toast.LENGTH_SHORT).show()
                }
            }
        })


        btTake.setOnClickListener {
            pickCameraImage()
        }

    }


    private fun pickCameraImage() {
        val display: Display = windowManager.getDefaultDisplay()
        val width: Int = display.getWidth()
        val height: Int = display.getHeight()
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            // Limits the picked image to about 1024 KB, saves it under an ImagePicker folder in
            // external storage, and returns the result to onActivityResult under
            // CAMERA_IMAGE_REQ_CODE.
            ImagePicker.with(this)
                .compress(1024)
                .saveDir(File(Environment.getExternalStorageDirectory(), "ImagePicker"))
                .start(CAMERA_IMAGE_REQ_CODE)
        } else {
            ImagePicker.with(this)
                .compress(1024)
                .saveDir(File(Environment.getExternalStorageDirectory(), "ImagePicker"))
                .start(CAMERA_IMAGE_REQ_CODE)
        }


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // RESULT_OK carries a file, RESULT_ERROR carries an error text, and any other code, such
        // as backing out of the picker, counts as cancelled.
        if (resultCode == Activity.RESULT_OK) {
            //Image Uri will not be null for RESULT_OK
            Log.e("TAG", "Path:" + ImagePicker.getFilePath(data))
            // The !! assumes the picker always attaches a file when it returns RESULT_OK.
            val file = ImagePicker.getFile(data)!!
            when (requestCode) {
                CAMERA_IMAGE_REQ_CODE -> {
                    // Replaces any earlier pick, so the upload button always sends the latest
                    // image.
                    photoFile = file
                    ivProof.setLocalImage(file, false)

                }
            }
        } else if (resultCode == ImagePicker.RESULT_ERROR) {
            Toast.makeText(this, ImagePicker.getError(data), Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(this, "Task Cancelled", Toast.LENGTH_SHORT).show()
        }

    }


}
