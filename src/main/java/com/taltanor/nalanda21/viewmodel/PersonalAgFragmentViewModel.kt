/*
 * Fetches the profile list for the "Ag User Id" preference, together with the stored phone number
 * and token, and reshapes the response into lists of ExpandableUserModel for two kinds of
 * adapters. getProfile reports loading, success or error on one MutableLiveData, which it also
 * returns and which observeAgProfile exposes. The two prepare functions are plain transforms over
 * the response's data list and touch no view-model state.
 */
package com.taltanor.nalanda21.viewmodel

import android.content.SharedPreferences
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.taltanor.nalanda21.api.ApiService
import com.taltanor.nalanda21.model.ExpandableUserModel
import com.taltanor.nalanda21.response.AgProfileResponse
import com.taltanor.nalanda21.response.CommonResponse
import com.taltanor.nalanda21.utils.DataWrapper

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PersonalAgFragmentViewModel @Inject constructor(
    private val apiService: ApiService,
    private val sharedPreferences: SharedPreferences
) : ViewModel() {

    private val observeAgProfile = MutableLiveData<DataWrapper<AgProfileResponse>>()
    private val observeEditData = MutableLiveData<DataWrapper<CommonResponse>>()

    fun observeAgProfile() = observeAgProfile

    /**
     * Starts with setValue, so it must be called on the main thread. An absent "Ag User Id" is
     * sent as an empty string.
     */
    fun getProfile(): LiveData<DataWrapper<AgProfileResponse>> {
        observeAgProfile.value = DataWrapper.loading()
        val number = sharedPreferences.getString("Phone number", "")
        val token = sharedPreferences.getString("Token", "")
        val userId = sharedPreferences.getString("Ag User Id", "")
        val responseLive = apiService.getAgUserList(number, token, userId)

        responseLive.enqueue(object : Callback<AgProfileResponse?> {
            override fun onResponse(
                call: Call<AgProfileResponse?>,
                response: Response<AgProfileResponse?>
            ) {
                if (response.isSuccessful) {
                    if (response.body()?.status.equals("Success")) {
                        observeAgProfile.setValue(DataWrapper.success(response.body()))
                    } else {
                        observeAgProfile.postValue(DataWrapper.error(message = "${response.body()?.message}"))
                    }
                } else {
                    observeAgProfile.postValue(DataWrapper.error(message = "No Network Connectivity!"))
                }
            }

            override fun onFailure(call: Call<AgProfileResponse?>, t: Throwable) {
                // The throwable is only logged at debug level under the tag "Throwable"; observers
                // get just the fixed text.
                Log.d("Throwable",t.toString())
                observeAgProfile.setValue(DataWrapper.error(message = "No Network Connectivity!"))
            }
        })
        return observeAgProfile
    }

    /**
     * Yields one PARENT entry per item in data, in the same order, and an empty data list gives an
     * empty list.
     */
    fun prepareDataForExpandableAdapter(agProfileResponse: AgProfileResponse):List<ExpandableUserModel>{
        val expandableUserModels = arrayListOf<ExpandableUserModel>()
        for(data in agProfileResponse.data){
            expandableUserModels.add(ExpandableUserModel(ExpandableUserModel.PARENT,data))
        }
        return expandableUserModels
    }

    /**
     * Yields a PARENT then a CHILD entry for each item, both built from the same item, so three
     * items give six entries ordered P, C, P, C, P, C.
     */
    fun prepareDataForSectionedAdapter(agProfileResponse: AgProfileResponse):List<ExpandableUserModel>{
        val expandableUserModels = arrayListOf<ExpandableUserModel>()
        for(data in agProfileResponse.data){
            expandableUserModels.add(ExpandableUserModel(ExpandableUserModel.PARENT,data))
            expandableUserModels.add(ExpandableUserModel(ExpandableUserModel.CHILD,data))
        }
        return expandableUserModels
    }
}
