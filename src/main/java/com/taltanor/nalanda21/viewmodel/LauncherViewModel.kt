/*
 * Asks the server for the current app version and exposes the outcome as loading, success or error
 * on one MutableLiveData, which getCheckForUpdate both fills and returns. A successful check also
 * stores the server's version_code as an Int. observeVersionCode reads that as a plain value, not
 * a live one, so it only means something after a success has been observed.
 */
package com.taltanor.nalanda21.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.taltanor.nalanda21.api.ApiService
import com.taltanor.nalanda21.response.CheckForUpdateResponse
import com.taltanor.nalanda21.utils.DataWrapper

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LauncherViewModel @Inject constructor(
    private val apiService: ApiService
) : ViewModel() {

    private val observeCheckForUpdateData = MutableLiveData<DataWrapper<CheckForUpdateResponse>>()
    /**
     * Stays 0 until a check succeeds.
     */
    private var versionCode  = 0

    fun observeCheckForUpdate() = observeCheckForUpdateData

    fun observeVersionCode() = versionCode

    fun getCheckForUpdate(): LiveData<DataWrapper<CheckForUpdateResponse>> {
        observeCheckForUpdateData.value = DataWrapper.loading()
        val responseLive = apiService.checkForUpdate()

        responseLive.enqueue(object : Callback<CheckForUpdateResponse?> {
            override fun onResponse(
                call: Call<CheckForUpdateResponse?>,
                response: Response<CheckForUpdateResponse?>
            ) {
                if (response.isSuccessful) {
                    if (response.body()?.status.equals("Success")) {
                        // version_code must be present and convertible by toInt. A null value
                        // makes !! throw inside the callback.
                        versionCode = response.body()?.version_code!!.toInt()
                        observeCheckForUpdateData.setValue(DataWrapper.success(response.body()))
                        // Returning here keeps the error line below from overwriting the success
                        // state.
                        return
                    }
                }
                observeCheckForUpdateData.setValue(DataWrapper.error(message = response.body()?.Message ?: "No Network Connectivity!"))
            }

            override fun onFailure(call: Call<CheckForUpdateResponse?>, t: Throwable) {
                observeCheckForUpdateData.setValue(DataWrapper.error(message = "No Network Connectivity!"))
            }
        })
        return observeCheckForUpdateData
    }
}
