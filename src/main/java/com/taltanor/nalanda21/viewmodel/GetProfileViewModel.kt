/*
 * Loads and edits the user's profile through the API, taking the phone number, token and user id
 * from SharedPreferences for each request. Each request first marks its shared MutableLiveData as
 * loading. Its Retrofit callback then replaces that state with success or error. Because the same
 * objects are reused, observers from observeProfile or observeEditProfile see every later call.
 * The class also stores a room category choice in the same preferences.
 */
package com.taltanor.nalanda21.viewmodel

import android.content.SharedPreferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.taltanor.nalanda21.api.ApiService
import com.taltanor.nalanda21.model.Profile
import com.taltanor.nalanda21.response.CommonResponse
import com.taltanor.nalanda21.response.ProfileResponse
import com.taltanor.nalanda21.utils.DataWrapper

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetProfileViewModel @Inject constructor(private val apiService: ApiService,private val sharedPreferences: SharedPreferences):ViewModel() {

    /**
     * On success this holds only the body's data list, which may itself be null.
     */
    private val observeProfileData = MutableLiveData<DataWrapper<List<Profile>?>>()
    private val observeEditData = MutableLiveData<DataWrapper<CommonResponse>>()

    fun observeProfile() = observeProfileData
    fun observeEditProfile() = observeEditData

    /**
     * Must be called on the main thread because loading is set with setValue; it returns
     * observeProfileData itself, not a copy.
     */
    fun getProfile(): LiveData<DataWrapper<List<Profile>?>> {
        observeProfileData.value = DataWrapper.loading()
        val mobnoPref = sharedPreferences.getString("Phone number", "")
        val tokenPref = sharedPreferences.getString("Token", "")
        val userId = sharedPreferences.getString("User Id", "")

        apiService.getProfile(mobnoPref,tokenPref,userId).enqueue(object :
            Callback<ProfileResponse> {
            override fun onFailure(call: Call<ProfileResponse>, t: Throwable) {
                // Any transport failure reports the fixed text, whatever the Throwable says.
                observeProfileData.value = DataWrapper.error("No Network Connectivity!")
            }

            override fun onResponse(call: Call<ProfileResponse>, response: Response<ProfileResponse>) {
                // A 2xx reply whose status is anything other than exactly "Success" counts as an
                // error and surfaces the server's message.
                if (response.isSuccessful && (response.body()?.status.equals("Success"))){
                    observeProfileData.postValue(DataWrapper.success(response.body()?.data))
                }else{
                    // A missing body gives the fixed text.
                    observeProfileData.postValue(DataWrapper.error(response.body()?.message ?: "No Network Connectivity!"))
                }
            }
        })
        return observeProfileData
    }

    /**
     * Sends gender and dob as the given strings with no format check here; the outcome lands in
     * observeEditData.
     */
    fun editProfile(gender: String, dob: String) : LiveData<DataWrapper<CommonResponse>> {
        observeEditData.value = DataWrapper.loading()
        val mobNoPref = sharedPreferences.getString("Phone number", "")
        val tokenPref = sharedPreferences.getString("Token", "")
        val userId = sharedPreferences.getString("User Id", "")

        apiService.editProfile(mobNoPref,tokenPref,userId,gender,dob).enqueue(object :
            Callback<CommonResponse> {
            override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                observeEditData.value = DataWrapper.error("No Network Connectivity!")

            }

            override fun onResponse(call: Call<CommonResponse>, response: Response<CommonResponse>) {
                if (response.isSuccessful && (response.body()?.status.equals("Success"))){
                    observeEditData.postValue(DataWrapper.success(response.body()))
                }else{
                    observeEditData.postValue(DataWrapper.error(response.body()?.message ?: "No Network Connectivity!"))
                }
            }
        })
        return observeEditData
    }

    fun setRoomSelectionCategory(category : Int) {
        // apply writes to disk asynchronously but updates the in-memory preferences at once, so a
        // following getInt on the same preferences sees the new value.
        sharedPreferences.edit().putInt("ROOM_SELECTED_CATEGORY", category).apply()
    }
}
