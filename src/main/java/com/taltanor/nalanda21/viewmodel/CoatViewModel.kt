/*
 * Fetches and updates a user's coat measurements and coat size data over the API. Every request
 * takes the phone number and token saved in SharedPreferences, and the read calls also take the
 * user id. Results reach the UI as DataWrapper states: loading first, then success or error. Two
 * styles sit side by side. The callback methods push into long-lived MutableLiveData fields that
 * the observe functions expose, while the liveData-builder methods return a fresh LiveData per
 * call and run the request on the IO dispatcher.
 */
package com.taltanor.nalanda21.viewmodel

import android.content.SharedPreferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.taltanor.nalanda21.api.ApiService
import com.taltanor.nalanda21.response.CoatResponse
import com.taltanor.nalanda21.response.CoatSizeRespone
import com.taltanor.nalanda21.response.CommonResponse
import com.taltanor.nalanda21.utils.DataWrapper

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

import okhttp3.MediaType
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CoatViewModel @Inject constructor(private val apiService: ApiService,private val sharedPreferences: SharedPreferences):ViewModel() {

    /**
     * Every editCoatDetails call reuses this one object, so an observer from observeCoatEdit sees
     * each edit's outcome, with the latest overwriting the previous one.
     */
    private val observeCoatEditData = MutableLiveData<DataWrapper<CommonResponse>>()
    /**
     * Only loadCoatDetails writes here; loadCoatData and loadCoatSize return their own LiveData
     * instead.
     */
    private val observeCoatLiveData = MutableLiveData<DataWrapper<CoatResponse>>()

    fun observeCoatEdit() = observeCoatEditData
    fun observeCoatData() = observeCoatLiveData

    /**
     * Sets loading with setValue, so it must be called on the main thread; the returned LiveData
     * is the same object that observeCoatEdit returns.
     */
    fun editCoatDetails(shoulder: String, abdomen: String, chest: String, length: String, size: String) : LiveData<DataWrapper<CommonResponse>> {

        observeCoatEditData.value = DataWrapper.loading()
        // Missing keys fall back to an empty string, so the request is still sent with an empty
        // phone number or token rather than skipped.
        val mobNo = sharedPreferences.getString("Phone number", "")
        val token = sharedPreferences.getString("Token", "")

        // Each value travels as a text/plain part, passed to coatEntry in this order: phone,
        // token, shoulder, abdomen, chest, length, size.
        val mobnoBody = RequestBody.create(MediaType.parse("text/plain"), mobNo)
        val tokenBody = RequestBody.create(MediaType.parse("text/plain"), token)
        val shoulderBody = RequestBody.create(MediaType.parse("text/plain"), shoulder)
        val abdomenBody = RequestBody.create(MediaType.parse("text/plain"), abdomen)
        val chestBody = RequestBody.create(MediaType.parse("text/plain"), chest)
        val lengthBody = RequestBody.create(MediaType.parse("text/plain"), length)
        val sizeBody = RequestBody.create(MediaType.parse("text/plain"), size)

        apiService.coatEntry(mobnoBody,tokenBody,shoulderBody,abdomenBody,chestBody,lengthBody,sizeBody).enqueue(object :
            Callback<CommonResponse> {
            override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                // Under Retrofit's Android default, callbacks run on the main thread, so setValue
                // is allowed here; every Throwable becomes the same fixed text.
                observeCoatEditData.value = DataWrapper.error("No Network Connectivity!")

            }

            override fun onResponse(call: Call<CommonResponse>, response: Response<CommonResponse>) {
                // The status check is case-sensitive: a 200 reply whose status is "success" goes
                // to the error branch and shows the body's message, and a null body also makes the
                // check false.
                if (response.isSuccessful && (response.body()?.status.equals("Success"))){
                    observeCoatEditData.postValue(DataWrapper.success(response.body()))
                }else{
                    // With no body, the fixed text is the message.
                    observeCoatEditData.postValue(DataWrapper.error(response.body()?.message ?: "No Network Connectivity!"))
                }
            }
        })
        return observeCoatEditData
    }


    /**
     * Each call builds a new LiveData whose block starts once it has an active observer and runs
     * on Dispatchers.IO, which is why it uses emit instead of setting a field.
     */
    fun loadCoatData() : LiveData<DataWrapper<CoatResponse>> = liveData(Dispatchers.IO) {
        val mobNo = sharedPreferences.getString("Phone number", "")
        val token = sharedPreferences.getString("Token", "")
        val userId = sharedPreferences.getString("User Id", "")
        emit(DataWrapper.loading())
        try {
            // The request is called directly and returns a Response; transport failures throw into
            // the catch below, while non-2xx codes arrive as a Response.
            val response = apiService.getUserCoatDetails(mobNo, token, userId)
            if (response.isSuccessful && response.body()?.status.equals("Success"))
                emit(DataWrapper.success(response.body()))
            else emit(DataWrapper.error(null, message = response.body()?.Message ?: "No Network Connectivity!"))

        }catch (e : Exception){
            // An exception whose message is null still yields the fixed text.
            emit(DataWrapper.error(null, message = e.message ?: "No Network Connectivity!"))
        }
    }

    /**
     * Callback counterpart of loadCoatData for the same user, publishing into the shared
     * observeCoatLiveData; it must start on the main thread because loading is set with setValue.
     */
    fun loadCoatDetails() : LiveData<DataWrapper<CoatResponse>> {
        observeCoatLiveData.value = DataWrapper.loading()
        val mobNo = sharedPreferences.getString("Phone number", "")
        val token = sharedPreferences.getString("Token", "")
        val userId = sharedPreferences.getString("User Id", "")

        apiService.callUserCoatDetails(mobNo,token,userId).enqueue(object :
            Callback<CoatResponse> {
            override fun onFailure(call: Call<CoatResponse>, t: Throwable) {
                observeCoatLiveData.value = DataWrapper.error("No Network Connectivity!")
            }

            override fun onResponse(call: Call<CoatResponse>, response: Response<CoatResponse>) {
                // Like the edit call, success needs both a 2xx code and a status of "Success".
                if (response.isSuccessful && response.body()?.status.equals("Success"))
                    observeCoatLiveData.postValue(DataWrapper.success(response.body()))
                else observeCoatLiveData.postValue(DataWrapper.error(response.body()?.Message ?: "No Network Connectivity!"))
            }
        })
        return observeCoatLiveData
    }

    /**
     * Asks for coat price data with a fixed third argument "1"; this reply marks success in a
     * Status field with a capital S and carries its text in Message.
     */
    fun loadCoatSize() : LiveData<DataWrapper<CoatSizeRespone>> = liveData(Dispatchers.IO) {
        val mobNo = sharedPreferences.getString("Phone number", "")
        val token = sharedPreferences.getString("Token", "")
        emit(DataWrapper.loading())
        try {
            val response = apiService.getCoatPrice(mobNo, token, "1")
            if (response.isSuccessful && response.body()?.Status.equals("Success"))
                emit(DataWrapper.success(response.body()))
            else emit(DataWrapper.error(null, message = response.body()?.Message ?: "No Network Connectivity!"))

        }catch (e : Exception){
            emit(DataWrapper.error(null, message = e.message ?: "No Network Connectivity!"))
        }
    }
}
