/*
 * Sends a phone number and code to the login endpoint. When the server answers with status
 * "Success", it saves the session fields that the other view models read back from the shared
 * preferences: phone number, token, user id and user type, plus a name and any room allocation.
 * The outcome goes to a single MutableLiveData that getLogin fills and returns and observeLoginApi
 * exposes, so repeated attempts reach the same observers.
 */
package com.taltanor.nalanda21.viewmodel

import android.content.SharedPreferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.taltanor.nalanda21.api.ApiService
import com.taltanor.nalanda21.response.LoginResponse
import com.taltanor.nalanda21.utils.DataWrapper

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginViewModel @Inject constructor(
    private val apiService: ApiService,
    private val sharedPreferences: SharedPreferences
) : ViewModel() {

    private val observeLoginData = MutableLiveData<DataWrapper<LoginResponse>>()

    fun observeLoginApi() = observeLoginData

    fun getLogin(
        phoneNumber: String,
        code: Int
    ): LiveData<DataWrapper<LoginResponse>> {
        // Uses setValue, so getLogin must run on the main thread.
        observeLoginData.value = DataWrapper.loading()
        val responseLive = apiService.login(phoneNumber, code)

        responseLive.enqueue(object : Callback<LoginResponse?> {
            override fun onResponse(
                call: Call<LoginResponse?>,
                response: Response<LoginResponse?>
            ) {
                if (response.isSuccessful) {
                    if (response.body()?.status.equals("Success")) {
                        // postValue queues delivery to the main thread instead of notifying
                        // observers at once, and the preference writes below come after it in this
                        // callback.
                        observeLoginData.postValue(DataWrapper.success(response.body()))
                        sharedPreferences.edit().putString("Phone number", phoneNumber).apply()
                        // Each write is its own apply, which updates the in-memory preferences at
                        // once and the disk later. A null token or id passed to putString removes
                        // that key, so later reads fall back to their empty-string default.
                        sharedPreferences.edit().putString("Token", response.body()?.token)
                            .apply()
                        sharedPreferences.edit().putString("User Id", response.body()?.userID)
                            .apply()
                        sharedPreferences.edit()
                            .putString("Rotarian Name", response.body()?.userName)
                            .apply()
                        sharedPreferences.edit()
                                .putString("User Type", response.body()?.user_Type)
                                .apply()
                        val roomAllocated = response.body()?.roomsAllocated
                        // Only written when present, so a room value from an earlier login
                        // survives a response that lacks one.
                        if(roomAllocated!=null){
                            sharedPreferences.edit().putString("room_alloted",roomAllocated).apply()
                        }
                    } else {
                        observeLoginData.postValue(DataWrapper.error(message = "${response.body()?.message}"))
                    }
                } else {
                    // For an unsuccessful status, body() is null, so the fixed text is shown.
                    observeLoginData.postValue(DataWrapper.error(message = "No Network Connectivity!"))
                }
            }

            override fun onFailure(call: Call<LoginResponse?>, t: Throwable) {
                observeLoginData.value = DataWrapper.error(message = "No Network Connectivity!")
            }
        })
        return observeLoginData
    }

}
