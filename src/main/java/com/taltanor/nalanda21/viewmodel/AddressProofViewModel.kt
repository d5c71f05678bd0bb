/*
 * Runs the address-proof operations of the signed-in user: listing, uploading, editing and
 * deleting proofs. Each operation reads phone number, token and user id from SharedPreferences,
 * sets its own LiveData to loading, enqueues a Retrofit call and fills that same LiveData with
 * success or error when the callback runs. Upload and edit send multipart forms with the image as
 * an "Image_path" part and each text field as text/plain, while list and delete pass plain values.
 * Screens may observe through the observe getters before calling, or use the LiveData each request
 * method returns, since both are the same object.
 */
package com.taltanor.nalanda21.viewmodel

import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.taltanor.nalanda21.api.ApiService
import com.taltanor.nalanda21.model.AddressProofModel
import com.taltanor.nalanda21.response.AddressProofListResponse
import com.taltanor.nalanda21.response.CommonResponse
import com.taltanor.nalanda21.utils.DataWrapper
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddressProofViewModel @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val apiService: ApiService
) : ViewModel() {

    /**
     * Each operation has its own stream, so a delete never overwrites list state; repeated calls
     * of one operation share it, and the latest posted state wins.
     */
    private val observeProofListLiveData = MutableLiveData<DataWrapper<List<AddressProofModel>>>()
    private val observeProofUploadData = MutableLiveData<DataWrapper<CommonResponse>>()
    private val observeProofDeleteData = MutableLiveData<DataWrapper<CommonResponse>>()
    private val observeProofUpdateData = MutableLiveData<DataWrapper<CommonResponse>>()

    /**
     * Returns the same object as observeProofList, so either getter may be used.
     */
    fun getObserveProofListLiveData(): MutableLiveData<DataWrapper<List<AddressProofModel>>> {
        return observeProofListLiveData
    }


    fun observeProofList(): MutableLiveData<DataWrapper<List<AddressProofModel>>> {
        return observeProofListLiveData
    }

    fun observeProofUpload(): MutableLiveData<DataWrapper<CommonResponse>> {
        return observeProofUploadData
    }

    fun observeProofDelete(): MutableLiveData<DataWrapper<CommonResponse>> {
        return observeProofDeleteData
    }

    fun observeProofUpdate(): MutableLiveData<DataWrapper<CommonResponse>> {
        return observeProofUpdateData
    }

    /**
     * Missing preference keys fall back to the default passed, and the request is still sent with
     * those values.
     */
    fun getAddressProofList(): LiveData<DataWrapper<List<AddressProofModel>>> {
        val phoneNumber = sharedPreferences.getString("Phone number", "")
        val token = sharedPreferences.getString("Token", "")
        val userId = sharedPreferences.getString("User Id", "")
        observeProofListLiveData.value = DataWrapper.loading()

        apiService.getAddressProofList(phoneNumber, token, userId)
            .enqueue(object : Callback<AddressProofListResponse> {
                override fun onFailure(call: Call<AddressProofListResponse>, t: Throwable) {
                    observeProofListLiveData.value = DataWrapper.error("No Network Connectivity!")
                }

                override fun onResponse(
                    call: Call<AddressProofListResponse>,
                    response: Response<AddressProofListResponse>
                ) {
                    // A list only counts as loaded when the HTTP call succeeds and the body status
                    // is exactly "Success"; the posted data may still be null if the body carries
                    // none.
                    if (response.isSuccessful && response.body()?.status == "Success") {
                        observeProofListLiveData.postValue(DataWrapper.success(response.body()?.data))
                    } else {
                        // When the body or its message is null, toString turns it into the text
                        // "null", which is what the observer receives as the error.
                        observeProofListLiveData.postValue(
                            DataWrapper.error(
                                response.body()?.message.toString()
                            )
                        )
                    }
                }

            })
        return observeProofListLiveData

    }

    /**
     * Sends the file as it is, without the compression that editProof applies; docFile must still
     * exist and be readable when the request body is written.
     */
    fun uploadProof(
        name: String,
        address_proof_id: String,
        docFile: File
    ): LiveData<DataWrapper<CommonResponse>> {
        observeProofUploadData.value = DataWrapper.loading()
        val phoneNumber = sharedPreferences.getString("Phone number", "")
        val token = sharedPreferences.getString("Token", "")
        val userId = sharedPreferences.getString("User Id", "")

        val requestFile: RequestBody = RequestBody.create(MediaType.parse("image/*"), docFile)
        val body =
            MultipartBody.Part.createFormData("Image_path", docFile.getName(), requestFile)

        // Wrapping every text field as a RequestBody lets it travel as a separate form part beside
        // the image.
        val _phoneNumber = RequestBody.create(MediaType.parse("text/plain"), phoneNumber)
        val _token = RequestBody.create(MediaType.parse("text/plain"), token)
        val _userId = RequestBody.create(MediaType.parse("text/plain"), userId)
        val _addressProofId = RequestBody.create(MediaType.parse("text/plain"), address_proof_id)
        val _name = RequestBody.create(MediaType.parse("text/plain"), name)

        apiService.uploadAddressProof(
            _phoneNumber,
            _token,
            _userId,
            _name,
            _addressProofId,
            body
        )
            .enqueue(object : Callback<CommonResponse> {
                // onFailure runs for any exception raised while sending the request or reading the
                // reply, and the observer always gets the same fixed text.
                override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                    observeProofUploadData.value = DataWrapper.error("No Network Connectivity!")
                }

                override fun onResponse(
                    call: Call<CommonResponse>,
                    response: Response<CommonResponse>
                ) {
                    if (response.isSuccessful && response.body()?.status == "Success") {
                        observeProofUploadData.postValue(DataWrapper.success(response.body()))
                    } else {
                        observeProofUploadData.postValue(
                            DataWrapper.error(
                                response.body()?.message.toString()
                            )
                        )
                    }
                }

            })
        return observeProofUploadData
    }

    /**
     * A null docFile updates without an image: the compression step ends in the catch below and
     * body stays null.
     */
    fun editProof(
        image_id: String,
        name: String,
        docFile: File?
    ): LiveData<DataWrapper<CommonResponse>> {
        observeProofUpdateData.value = DataWrapper.loading()
        val phoneNumber = sharedPreferences.getString("Phone number", "")
        val token = sharedPreferences.getString("Token", "")
        val userId = sharedPreferences.getString("User Id", "")
        // Stays null unless a file is given, and is handed to editAddressProof either way.
        var body: MultipartBody.Part? = null
        // Re-encode the image in place as a JPEG at quality 25 before upload
        try {
            // The image is decoded before the FileOutputStream is opened, so it is fully read
            // before the file is truncated. If decoding fails, or docFile is null, the null bitmap
            // throws before the stream opens and the file is left untouched.
            val bitmap = BitmapFactory.decodeFile(docFile?.path)!!
            // use closes the stream after compress, so the file is complete on disk before the
            // multipart body reads it below.
            FileOutputStream(docFile).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 25, it) }
        } catch (e: Throwable) {
            // Any failure, including the null bitmap, is only logged, and the upload below still
            // goes ahead.
            Log.e("ERROR", "Error compressing file." + e);
            e.printStackTrace();
        }
        // Checked again here because the compression step above fails the same way whether docFile
        // was null or just undecodable.
        if (docFile != null) {
            val requestFile: RequestBody = RequestBody.create(MediaType.parse("image/*"), docFile)
            body =
                MultipartBody.Part.createFormData("Image_path", docFile.getName(), requestFile)
        }

        val _phoneNumber = RequestBody.create(MediaType.parse("text/plain"), phoneNumber)
        val _token = RequestBody.create(MediaType.parse("text/plain"), token)
        val _userId = RequestBody.create(MediaType.parse("text/plain"), userId)
        val _name = RequestBody.create(MediaType.parse("text/plain"), name)
        val _imageId = RequestBody.create(MediaType.parse("text/plain"), image_id)

        // Same argument order as uploadProof, with the image id in place of the proof id.
        apiService.editAddressProof(_phoneNumber, _token, _userId, _name, _imageId, body)
            .enqueue(object : Callback<CommonResponse> {
                override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                    observeProofUpdateData.value = DataWrapper.error("No Network Connectivity!")
                }

                override fun onResponse(
                    call: Call<CommonResponse>,
                    response: Response<CommonResponse>
                ) {
                    if (response.isSuccessful && response.body()?.status == "Success") {
                        observeProofUpdateData.postValue(DataWrapper.success(response.body()))
                    } else {
                        observeProofUpdateData.postValue(
                            DataWrapper.error(
                                response.body()?.message.toString()
                            )
                        )
                    }
                }

            })
        return observeProofUpdateData
    }

    /**
     * Takes the proof id as a plain value with no multipart encoding, and reports through its own
     * stream so list and update states stay untouched.
     */
    fun deleteProof(addressProofId: String): LiveData<DataWrapper<CommonResponse>> {
        observeProofDeleteData.value = DataWrapper.loading()
        val phoneNumber = sharedPreferences.getString("Phone number", "")
        val token = sharedPreferences.getString("Token", "")
        val userId = sharedPreferences.getString("User Id", "")

        apiService.deleteProof(phoneNumber, token, userId, addressProofId)
            .enqueue(object : Callback<CommonResponse> {
                override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                    observeProofDeleteData.value = DataWrapper.error("No Network Connectivity!")
                }

                override fun onResponse(
                    call: Call<CommonResponse>,
                    response: Response<CommonResponse>
                ) {
                    if (response.isSuccessful && response.body()?.status == "Success") {
                        observeProofDeleteData.postValue(DataWrapper.success(response.body()))
                    } else {
                        observeProofDeleteData.postValue(
                            DataWrapper.error(
                                response.body()?.message.toString()
                            )
                        )
                    }
                }

            })
        return observeProofDeleteData
    }


}
