/*
 * Loads the user list as LiveData: phone number, token and user id are read from shared
 * preferences on the IO dispatcher, then a loading state is emitted, followed by one success or
 * error wrapper.
 */
package com.taltanor.nalanda21.viewmodel

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.taltanor.nalanda21.api.ApiService
import com.taltanor.nalanda21.response.UsersListResponse
import com.taltanor.nalanda21.utils.DataWrapper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class UsersListViewModel @Inject constructor(
    private val apiService: ApiService,private val sharedPreferences: SharedPreferences
) : ViewModel() {

    fun loadData(): LiveData<DataWrapper<UsersListResponse>> = liveData(Dispatchers.IO) {
       val phoneNumber= sharedPreferences.getString("Phone number", "")
       val token= sharedPreferences.getString("Token", "")
        val agUserId= sharedPreferences.getString("Ag User Id", "")

        emit(DataWrapper.loading())
        try {
            val response = apiService.getUserList(phoneNumber,token,agUserId)
            // Both an HTTP success code and a body Status of "Success" are required; a null body
            // makes the equals check false and falls to the error branch.
            if (response.isSuccessful && response.body()?.Status.equals("Success")) {
                emit(DataWrapper.success(response.body()))
            } else {
                emit(DataWrapper.error(null, response.body()?.Message ?: "No Network Connectivity!"))
            }
        } catch (e: Exception) {
            // Any exception from the call lands here with the same fixed text.
            emit(DataWrapper.error(null, "No Network Connectivity!"))
        }


    }
}
