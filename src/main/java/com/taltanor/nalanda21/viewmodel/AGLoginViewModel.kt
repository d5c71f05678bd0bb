/*
 * Signs an agent in through the API and reports progress through a single LiveData. getAGLogin
 * sets a loading state at once, enqueues the request, and its callback later replaces that state
 * with success or an error. A successful login also stores the phone number, token and agent user
 * id in SharedPreferences, and the "Phone number" and "Token" entries are what
 * AddressProofViewModel reads back to sign its own requests.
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

class AGLoginViewModel @Inject constructor(
    private val apiService: ApiService,
    private val sharedPreferences: SharedPreferences
) : ViewModel() {
    /**
     * One stream serves every login attempt, so an observer sees each loading, success and error
     * state in turn, and only the latest is held.
     */
    private val observeLoginData = MutableLiveData<DataWrapper<LoginResponse>>()

    fun observeAGLoginApi(): MutableLiveData<DataWrapper<LoginResponse>> {
        return observeLoginData
    }

    fun getAGLogin(
        phoneNumber: String,
        Password: String,
        versionCode: Int
    ): LiveData<DataWrapper<LoginResponse>> {
        observeLoginData.value = DataWrapper.loading()

        apiService.aglogin(phoneNumber, Password, versionCode).enqueue(object : Callback<LoginResponse> {
            override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                observeLoginData.value = DataWrapper.error("No Network Connectivity!")
            }

            override fun onResponse(
                call: Call<LoginResponse>,
                response: Response<LoginResponse>
            ) {
                // Success needs both a 2xx HTTP status and a body whose status equals "Success"
                // exactly; a 2xx reply with any other status goes to the error branch.
                if (response.isSuccessful && response.body()?.status == "Success") {
                    observeLoginData.postValue(DataWrapper.success(response.body()))
                    sharedPreferences.edit().putString("Phone number", phoneNumber).apply()
                    sharedPreferences.edit().putString("Token", response.body()?.token).apply()
                    sharedPreferences.edit().putString("Ag User Id", response.body()?.userID).apply()
                } else {
                    // A missing body or message gives the fixed text.
                    observeLoginData.postValue(DataWrapper.error(response.body()?.message ?: "No Network Connectivity!"))
                }
            }
        })

        return observeLoginData
    }
}
