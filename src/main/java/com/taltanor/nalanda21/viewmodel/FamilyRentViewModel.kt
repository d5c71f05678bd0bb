/*
 * Wraps the app's Retrofit calls for family rent, family members, documents by category, bachelor
 * rent records and user deletion, and publishes each call's progress through its own LiveData.
 * Each request method reads the phone number, token and user id from SharedPreferences and sets a
 * loading DataWrapper synchronously. It then enqueues the call and, in the callback, replaces
 * loading with success or error. Success needs both an HTTP success and a body status exactly
 * equal to "Success", compared case-sensitively. Screens must observe the matching accessor to see
 * the outcome, because the request methods return nothing or only the LiveData itself.
 */
package com.taltanor.nalanda21.viewmodel

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.taltanor.nalanda21.api.ApiService
import com.taltanor.nalanda21.model.Data
import com.taltanor.nalanda21.model.FamilyDetails
import com.taltanor.nalanda21.model.FamilyRent
import com.taltanor.nalanda21.model.GetDocumentWithCategoryId
import com.taltanor.nalanda21.response.AddBachelorDataSaveResponse
import com.taltanor.nalanda21.response.BachelorResponse
import com.taltanor.nalanda21.response.CommonResponse
import com.taltanor.nalanda21.utils.DataWrapper
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Both dependencies are injected, so every request uses the same ApiService and reads credentials
 * from the same preferences file. Credentials are read again on every call and never cached in the
 * ViewModel.
 */
class FamilyRentViewModel @Inject constructor(
    private val apiService: ApiService,
    private val sharedPreferences: SharedPreferences
) : ViewModel() {

    /**
     * Written only by getRent: loading, then success with the whole FamilyRent body or an error
     * message.
     */
    private val observeFamilyRent: MutableLiveData<DataWrapper<FamilyRent>> = MutableLiveData()
    private val observeCalculatedFamilyRent: MutableLiveData<DataWrapper<FamilyRent>> =
        MutableLiveData()
    /**
     * Written only by rentSave; observers read it through observeFamilyRentSave.
     */
    private val observeFamilyRentSave: MutableLiveData<DataWrapper<CommonResponse>> =
        MutableLiveData()
    /**
     * Written by updateRentSave, which also returns this same instance.
     */
    private val observeFamilyRentUpdate: MutableLiveData<DataWrapper<CommonResponse>> =
        MutableLiveData()


    /**
     * Holds the data list of the FamilyDetails reply, not the whole body, as set by getFamily.
     */
    private val observeFamilyDetails: MutableLiveData<DataWrapper<List<FamilyDetails.Data>>> =
        MutableLiveData()

    /**
     * Local UI flag with no network call behind it; countChanged stores only the most recent
     * value.
     */
    private val observeCountChange: MutableLiveData<Boolean> =
        MutableLiveData()

    /**
     * Filled by getDocumentsByCategoryId; on success each item carries the category that was asked
     * for.
     */
    private val observeDocs: MutableLiveData<DataWrapper<List<Data>>> =
        MutableLiveData()

    /**
     * Filled by getBachelorFamilyDetails with the data list of the BachelorResponse.
     */
    private val observeBachelorFamilyDetails: MutableLiveData<DataWrapper<List<BachelorResponse.Data>>> =
        MutableLiveData()

    /**
     * Filled by bachelorRentUpdateSave; on success its value is the reply's status string.
     */
    private val observeBachRentUpdate: MutableLiveData<DataWrapper<String>> =
        MutableLiveData()

    /**
     * Filled by bachelorRentSave with the whole AddBachelorDataSaveResponse body on success.
     */
    private val observeBachelorRentSave: MutableLiveData<DataWrapper<AddBachelorDataSaveResponse>> =
        MutableLiveData()

    /**
     * Filled by deleteUserData; on success its value is the reply's message.
     */
    private val observeUserDelete: MutableLiveData<DataWrapper<String>> =
        MutableLiveData()

    /**
     * Exposed as read-only LiveData, so observers cannot push values into it.
     */
    fun observeFamilyRent(): LiveData<DataWrapper<FamilyRent>> {
        return observeFamilyRent
    }

    /**
     * Returns the mutable instance itself, so a caller can set values that every observer of the
     * save result will also see.
     */
    fun observeFamilyRentSave(): MutableLiveData<DataWrapper<CommonResponse>> {
        return observeFamilyRentSave
    }

    /**
     * Same instance that updateRentSave writes to and returns.
     */
    fun observeFamilyRentUpdateSave(): MutableLiveData<DataWrapper<CommonResponse>> {
        return observeFamilyRentUpdate
    }

    fun observeFamilyDetails(): LiveData<DataWrapper<List<FamilyDetails.Data>>> {
        return observeFamilyDetails
    }

    fun observeCountChange(): LiveData<Boolean> {
        return observeCountChange
    }

    fun observeDocByCategory(): LiveData<DataWrapper<List<Data>>> {
        return observeDocs
    }

    fun observeBachelorFamilyDetails(): LiveData<DataWrapper<List<BachelorResponse.Data>>> {
        return observeBachelorFamilyDetails
    }

    /**
     * Mutable, like observeFamilyRentSave; this is the same object bachelorRentSave returns.
     */
    fun observeBachelorDataRentSave(): MutableLiveData<DataWrapper<AddBachelorDataSaveResponse>> {
        return observeBachelorRentSave
    }

    fun observeBachelorRentUpdate(): MutableLiveData<DataWrapper<String>> {
        return observeBachRentUpdate
    }


    /**
     * Uses setValue, so it must be called on the main thread; observers get the new flag
     * immediately.
     */
    fun countChanged(status: Boolean) {
        observeCountChange.value = status
    }


    /**
     * Publishes loading at once, then the rent result on observeFamilyRent. Only a null token is
     * guarded: in that case nothing is enqueued and the value stays at loading. A null phone is
     * passed through as it is.
     */
    fun getRent() {
        observeFamilyRent.value = DataWrapper.loading()
        val phone = sharedPreferences.getString("Phone number", "")
        val token = sharedPreferences.getString("Token", "")
        token?.let {
            apiService.getRent(phone, it)
                .enqueue(object : Callback<FamilyRent> {
                    // Any Throwable, whatever its cause, is reported with the same fixed text.
                    override fun onFailure(call: Call<FamilyRent>, t: Throwable) {
                        observeFamilyRent.value =
                            DataWrapper.error("No Network Connectivity!")
                    }

                    override fun onResponse(
                        call: Call<FamilyRent>,
                        response: Response<FamilyRent>
                    ) {
                        // The status check is case-sensitive and null-aware: a missing body or
                        // status gives false, and "success" in lower case also fails.
                        if (response.isSuccessful && response.body()?.status.equals("Success", false)) {
                            observeFamilyRent.value = DataWrapper.success(response.body())
                        } else {
                            // When the body is null, message.toString() yields the text "null".
                            // For example, an HTTP 500 reply with no parsed body is reported as
                            // error("null"). postValue delivers this on a later main-loop pass,
                            // unlike the synchronous setValue used for success.
                            observeFamilyRent.postValue(
                                DataWrapper.error(
                                    response.body()?.message.toString()
                                )
                            )
                        }
                    }
                })
        }
    }

    /**
     * Like getRent, but it also sends the user id and requires both the token and the user id to
     * be non-null before enqueuing. Otherwise observers stay at loading.
     */
    fun getFamily() {
        observeFamilyDetails.value = DataWrapper.loading()
        val phone = sharedPreferences.getString("Phone number", "")
        val token = sharedPreferences.getString("Token", "")
        val userId = sharedPreferences.getString("User Id", "")
        if (token != null && userId != null) {
            apiService.getFamilyDetails(phone, token, userId)
                .enqueue(object : Callback<FamilyDetails> {
                    override fun onFailure(call: Call<FamilyDetails>, t: Throwable) {
                        observeFamilyDetails.value =
                            DataWrapper.error("No Network Connectivity!")
                    }

                    override fun onResponse(
                        call: Call<FamilyDetails>,
                        response: Response<FamilyDetails>
                    ) {
                        if (response.isSuccessful && response.body()?.status.equals("Success", false)) {
                            // Only the data list is published, and it may be null if the
                            // successful body has no data.
                            observeFamilyDetails.value = DataWrapper.success(response.body()?.data)
                        } else {
                            observeFamilyDetails.postValue(
                                DataWrapper.error(
                                    response.body()?.message.toString()
                                )
                            )
                        }
                    }
                })
        }
    }

    /**
     * Sends the caller's values as strings, unchanged. Nothing here checks or recomputes them, so
     * total is whatever the caller worked out. There is no null guard on the credentials; they go
     * to rentSave exactly as read.
     */
    fun rentSave(
        sharedRoomRent: String, spouseRoomRent: String,
        childLess5Count: String, child5To12Count: String, childGrt12Count: String,
        extraRoomCount: String, extraRoomRent: String, adultCount: String,
        adultRoomRent: String, total: String, spouseCount: String
    ) {

        observeFamilyRentSave.value = DataWrapper.loading()
        val userId = sharedPreferences.getString("User Id", "")
        val phone = sharedPreferences.getString("Phone number", "")
        val token = sharedPreferences.getString("Token", "")

        apiService.rentSave(
            phone,
            token,
            userId,
            sharedRoomRent,
            spouseRoomRent,
            childLess5Count,
            child5To12Count,
            childGrt12Count,
            extraRoomCount,
            extraRoomRent,
            adultCount,
            adultRoomRent,
            total,
            spouseCount
        ).enqueue(object : Callback<CommonResponse> {
            override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                observeFamilyRentSave.value = DataWrapper.error("No Network Connectivity!")
            }

            override fun onResponse(
                call: Call<CommonResponse>,
                response: Response<CommonResponse>
            ) {
                // Same success rule as the other calls: the HTTP code must be in range and the
                // status must be exactly "Success".
                if (response.isSuccessful && response.body()?.status.equals("Success", false)) {
                    observeFamilyRentSave.value =
                        DataWrapper.success(response.body())
                } else {
                    observeFamilyRentSave.postValue(
                        DataWrapper.error(
                            response.body()?.message.toString()
                        )
                    )
                }

            }


        })

    }

    /**
     * Mirrors rentSave but calls the update endpoint and reports on observeFamilyRentUpdate. It
     * returns that LiveData so the caller can observe it directly.
     */
    fun updateRentSave(
        sharedRoomRent: String, spouseRoomRent: String,
        childLess5Count: String, child5To12Count: String, childGrt12Count: String,
        extraRoomCount: String, extraRoomRent: String, adultCount: String,
        adultRoomRent: String, total: String, spouseCount: String
    ):
            LiveData<DataWrapper<CommonResponse>> {

        observeFamilyRentUpdate.value = DataWrapper.loading()

        val userId = sharedPreferences.getString("User Id", "")
        val phone = sharedPreferences.getString("Phone number", "")
        val token = sharedPreferences.getString("Token", "")

        apiService.updateRentSave(
            phone,
            token,
            userId,
            sharedRoomRent,
            spouseRoomRent,
            childLess5Count,
            child5To12Count,
            childGrt12Count,
            extraRoomCount,
            extraRoomRent,
            adultCount,
            adultRoomRent,
            total,
            spouseCount
        ).enqueue(object : Callback<CommonResponse> {
            override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                observeFamilyRentUpdate.value = DataWrapper.error("No Network Connectivity!")
            }

            override fun onResponse(
                call: Call<CommonResponse>,
                response: Response<CommonResponse>
            ) {
                if (response.isSuccessful && response.body()?.status.equals("Success", false)) {
                    observeFamilyRentUpdate.value =
                        DataWrapper.success(response.body())
                } else {
                    observeFamilyRentUpdate.postValue(
                        DataWrapper.error(
                            response.body()?.message.toString()
                        )
                    )
                }

            }


        })
        // When this returns, the LiveData holds loading; the real outcome replaces it later when
        // the callback runs.
        return observeFamilyRentUpdate
    }


    /**
     * Null credentials are turned into empty strings, so the request is always sent here, unlike
     * getFamily, which skips it. Results land on observeDocs.
     */
    fun getDocumentsByCategoryId(category: String) {
        observeDocs.value = DataWrapper.loading()

        val userId = sharedPreferences.getString("User Id", "")
        val phone = sharedPreferences.getString("Phone number", "")
        val token = sharedPreferences.getString("Token", "")

        apiService.getDocumentWithCategoryId(phone, token ?: "", userId ?: "", category).enqueue(
            object : Callback<GetDocumentWithCategoryId> {
                override fun onFailure(call: Call<GetDocumentWithCategoryId>, t: Throwable) {
                    observeDocs.value = DataWrapper.error("No Network Connectivity!")
                }

                override fun onResponse(
                    call: Call<GetDocumentWithCategoryId>,
                    response: Response<GetDocumentWithCategoryId>
                ) {
                    // Unlike the other calls, a failed status here does not publish the server's
                    // message; control falls through to the fixed error below.
                    if (response.isSuccessful && response.body()?.status.equals("Success", false)) {

                        // The guard skips stamping when the list is null or empty. Stamping writes
                        // the requested category into every returned item, so observers can tell
                        // which category a list belongs to. For example, asking for "3" and
                        // getting two items sets categoryId = "3" on both.
                        if (response.body()?.data?.isNotEmpty() == true) {
                            response.body()?.data?.forEach {
                                it.categoryId = category
                            }
                        }
                        // An empty list is still published as success; a null data list becomes
                        // success(null).
                        observeDocs.value =
                            DataWrapper.success(response.body()?.data)
                        // Without this return, the error assignment below would overwrite the
                        // success just published.
                        return
                    }
                    // A response that isn't successful is published as an error; the reply carries
                    // no message, so the fixed text goes with it.
                    observeDocs.value = DataWrapper.error("No Network Connectivity!")


                }
            })
    }

    /**
     * Sets loading, enqueues only when the token and user id are non-null, and returns
     * observeBachelorFamilyDetails right away, still at loading.
     */
    fun getBachelorFamilyDetails(): LiveData<DataWrapper<List<BachelorResponse.Data>>> {
        observeBachelorFamilyDetails.value = DataWrapper.loading()
        val phone = sharedPreferences.getString("Phone number", "")
        val token = sharedPreferences.getString("Token", "")
        val userId = sharedPreferences.getString("User Id", "")
        if (token != null && userId != null) {
            apiService.getBachelorDetails(phone, token, userId)
                .enqueue(object : Callback<BachelorResponse> {
                    override fun onFailure(call: Call<BachelorResponse>, t: Throwable) {
                        observeBachelorFamilyDetails.value =
                            DataWrapper.error("No Network Connectivity!")
                    }

                    override fun onResponse(
                        call: Call<BachelorResponse>,
                        response: Response<BachelorResponse>
                    ) {
                        if (response.isSuccessful && response.body()?.status.equals("Success", false)) {
                            observeBachelorFamilyDetails.value =
                                DataWrapper.success(response.body()?.data)
                        } else {
                            observeBachelorFamilyDetails.postValue(
                                DataWrapper.error(
                                    response.body()?.message.toString()
                                )
                            )
                        }
                    }
                })

        }
        return observeBachelorFamilyDetails
    }

    /**
     * Read fresh from preferences each time; gives "" when the key is missing or stored as null.
     */
    val rotarianName: String get() {
        return sharedPreferences.getString("Rotarian Name", "") ?: ""
    }

    fun bachelorRentSave(
        rotarianName: String,
        familyFlg: Int,
        roomStatFlg: Int,
        bachelorRoomRent: Int,
        imageFile: File?
    ): LiveData<DataWrapper<AddBachelorDataSaveResponse>> {
        observeBachelorRentSave.value = DataWrapper.loading()
        val userId = sharedPreferences.getString("User Id", "")
        val phone = sharedPreferences.getString("Phone number", "")
        val token = sharedPreferences.getString("Token", "")

        // As in bachelorRentUpdateSave, a null imageFile sends no image part.
        val requestFile = imageFile?.let {
            RequestBody.create(
                MediaType.parse("image/*"),
                it
            )
        }
        val body = requestFile?.let {
            // The part's file name is taken from the file itself, and the server receives it under
            // the field name "Image_path".
            MultipartBody.Part.createFormData("Image_path", imageFile?.name, it)
        }


        // Credentials are wrapped as plain-text parts, not sent as query or header values, because
        // this endpoint takes a multipart body.
        val phoneBody = RequestBody.create(MediaType.parse("text/plain"), phone)
        val tokenBody = RequestBody.create(MediaType.parse("text/plain"), token)
        val userIdBody = RequestBody.create(MediaType.parse("text/plain"), userId)
        val rotarianNameBody =
            RequestBody.create(MediaType.parse("text/plain"), rotarianName)
        val familyFlgBody = RequestBody.create(
            MediaType.parse("text/plain"),
            familyFlg.toString()
        )

        val roomStatFlgBody =
            RequestBody.create(
                MediaType.parse("text/plain"),
                roomStatFlg.toString()
            )
        val bachelorRoomRentBody =
            RequestBody.create(
                MediaType.parse("text/plain"),
                bachelorRoomRent.toString()
            )

        // The last argument is the possibly null image part, in the position bachelorSave expects
        // it.
        apiService.bachelorSave(
            phoneBody,
            tokenBody,
            userIdBody,
            rotarianNameBody,
            familyFlgBody,
            roomStatFlgBody,
            bachelorRoomRentBody, body
        ).enqueue(object : Callback<AddBachelorDataSaveResponse> {
            override fun onFailure(call: Call<AddBachelorDataSaveResponse>, t: Throwable) {
                observeBachelorRentSave.value = DataWrapper.error("No Network Connectivity!")
            }

            override fun onResponse(
                call: Call<AddBachelorDataSaveResponse>,
                response: Response<AddBachelorDataSaveResponse>
            ) {
                // On success, the whole response body is published, not just its status or
                // message.
                if (response.isSuccessful && response.body()?.status.equals("Success", false)) {
                    observeBachelorRentSave.value =
                        DataWrapper.success(response.body())
                } else {
                    observeBachelorRentSave.postValue(
                        DataWrapper.error(
                            response.body()?.message.toString()
                        )
                    )
                }

            }


        })
        return observeBachelorRentSave
    }

    /**
     * Updates an existing bachelor record identified by id. Unlike bachelorRentSave, it sends no
     * rotarian name or family flag, only the room status flag, the rent and an optional image.
     */
    fun bachelorRentUpdateSave(
        id: String,
        roomStatFlg: Int,
        bachelorRoomRent: Int,
        imageFile: File?
    ): LiveData<DataWrapper<String>> {
        observeBachRentUpdate.value = DataWrapper.loading()
        val userId = sharedPreferences.getString("User Id", "")
        val phone = sharedPreferences.getString("Phone number", "")
        val token = sharedPreferences.getString("Token", "")
        // body stays null unless a file is given. Only a non-null imageFile produces an
        // Image_path part.
        var body: MultipartBody.Part? = null

        imageFile?.let {
            val requestFile =
                RequestBody.create(MediaType.parse("image/*"), imageFile)
            body = MultipartBody.Part.createFormData("Image_path", it.name, requestFile)
        }


        val phoneBody = RequestBody.create(MediaType.parse("text/plain"), phone)
        val tokenBody = RequestBody.create(MediaType.parse("text/plain"), token)
        val userIdBody = RequestBody.create(MediaType.parse("text/plain"), userId)
        // The record id travels as its own plain-text part next to the credentials.
        val bachelorIdBody =
            RequestBody.create(MediaType.parse("text/plain"), id)
        val roomStatFlgBody = RequestBody.create(
            MediaType.parse("text/plain"),
            roomStatFlg.toString()
        )
        val bachelorRoomRentBody =
            RequestBody.create(
                MediaType.parse("text/plain"),
                bachelorRoomRent.toString()
            )

        apiService.bachelorDataUpdate(
            phoneBody,
            tokenBody,
            userIdBody,
            bachelorIdBody,
            roomStatFlgBody,
            bachelorRoomRentBody,
            body
        ).enqueue(object :
            Callback<CommonResponse> {
            override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                observeBachRentUpdate.value = DataWrapper.error("No Network Connectivity!")
            }

            override fun onResponse(
                call: Call<CommonResponse>,
                response: Response<CommonResponse>
            ) {
                if (response.isSuccessful && response.body()?.status.equals("Success", false)) {
                    // Because the condition already requires status "Success", the published
                    // success value is always that exact string.
                    observeBachRentUpdate.value =
                        DataWrapper.success(response.body()?.status)
                } else {
                    observeBachRentUpdate.postValue(
                        DataWrapper.error(
                            response.body()?.message.toString()
                        )
                    )
                }

            }


        })
        return observeBachRentUpdate
    }

    /**
     * Returns 0 when no category has been stored yet; setRoomSelectionCategory writes the same
     * key.
     */
    fun getRoomSelectionCategory(): Int {
        return sharedPreferences.getInt("ROOM_SELECTED_CATEGORY", 0)
    }

    /**
     * Requires a non-null token and user id, as getFamily does. The outcome is published on
     * observeUserDelete, which observers reach through observeUserDeletion.
     */
    fun deleteUserData() {
        observeUserDelete.value = DataWrapper.loading()
        val phone = sharedPreferences.getString("Phone number", "")
        val token = sharedPreferences.getString("Token", "")
        val userId = sharedPreferences.getString("User Id", "")

        if (token != null && userId != null) {
            apiService.deleteUserData(phone, token, userId)
                .enqueue(object : Callback<CommonResponse> {
                    override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                        observeUserDelete.value =
                            DataWrapper.error("No Network Connectivity!")
                    }

                    override fun onResponse(
                        call: Call<CommonResponse>,
                        response: Response<CommonResponse>
                    ) {
                        if (response.isSuccessful && response.body()?.status.equals("Success", false)) {
                            // Success carries the server's message text, which may be null, rather
                            // than the whole body.
                            observeUserDelete.value =
                                DataWrapper.success(response.body()?.message)
                        } else {
                            observeUserDelete.postValue(
                                DataWrapper.error(
                                    response.body()?.message.toString()
                                )
                            )
                        }
                    }
                })

        }
    }

    fun observeUserDeletion(): LiveData<DataWrapper<String>> {
        return observeUserDelete
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background, so
     * getRoomSelectionCategory sees the new value immediately.
     */
    fun setRoomSelectionCategory(categoryId: Int) {
        sharedPreferences.edit().putInt("ROOM_SELECTED_CATEGORY", categoryId).apply()
    }

    /**
     * Returns "" when the key is missing; the type stays nullable, so callers must still handle
     * null.
     */
    val userType: String? get() {
        return sharedPreferences.getString("User Type", "")
    }


}
