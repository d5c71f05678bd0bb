/*
 * Loads the user's payment details and submits edits to them, using the phone number, token and
 * user id that LoginViewModel stores in the shared preferences. Loading runs as a coroutine-backed
 * LiveData on the IO dispatcher and returns a fresh LiveData on each call. Editing reuses one
 * MutableLiveData, which both editPaymentData and observeEditPaymentData hand out, so every edit's
 * loading, success and error states reach the same observers. Both paths count a response as a
 * success only when the HTTP status is successful and the body's status text equals "Success".
 */
package com.taltanor.nalanda21.viewmodel

import android.content.SharedPreferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.taltanor.nalanda21.api.ApiService
import com.taltanor.nalanda21.response.CommonResponse
import com.taltanor.nalanda21.response.PaymentResponse
import com.taltanor.nalanda21.utils.DataWrapper

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetUserPaymentViewModel @Inject constructor(
    private val apiService: ApiService,
    private val sharedPreferences: SharedPreferences
) : ViewModel() {

    private val observeEditData = MutableLiveData<DataWrapper<CommonResponse>>()

    /**
     * Each call builds a new LiveData that runs its block once it becomes active. It emits
     * loading, then exactly one success or error, and a missing preference is sent as an empty
     * string.
     */
    fun loadPaymentData(): LiveData<DataWrapper<PaymentResponse>> {
        return liveData(Dispatchers.IO) {
            val number = sharedPreferences.getString("Phone number", "")
            val token = sharedPreferences.getString("Token", "")
            val userId = sharedPreferences.getString("User Id", "")

            emit(DataWrapper.loading())
            try {
                val responseLive = apiService.getUserPaymentDetails(number, token, userId)
                // A null body makes the safe-call chain null, and equals on a null String? against
                // "Success" is false, so that case falls to the error branch.
                if (responseLive.isSuccessful && responseLive.body()?.Status.equals("Success")) {
                    emit(DataWrapper.success(responseLive.body()))
                } else {
                    // A refusal carries the server's message; an unsuccessful HTTP status has no
                    // body and gives the fixed text.
                    emit(DataWrapper.error(null, responseLive.body()?.Message ?: "No Network Connectivity!"))
                }
            } catch (e: Exception) {
                // Any exception from the suspend call, not only a network one, reports this same
                // fixed text.
                emit(DataWrapper.error(null, "No Network Connectivity!"))
            }
        }
    }

    fun observeEditPaymentData() = observeEditData

    fun editPaymentData(
        coatAmount: String,
        rent: String,
        totalAmount: String,
        AmtPaidFlg: String,
        amountPaidRef: String?,
        amountPaidMode: String?,
        amountPaidDate: String?
    ): LiveData<DataWrapper<CommonResponse>> {
        // setValue here means editPaymentData must be called on the main thread. The callback
        // below reports through postValue except in onFailure.
        observeEditData.value = DataWrapper.loading()
        val number = sharedPreferences.getString("Phone number", "")
        val token = sharedPreferences.getString("Token", "")
        val userId = sharedPreferences.getString("User Id", "")
        val responseLive = apiService.paymentDetailsEdit(
            number,
            token,
            userId,
            coatAmount,
            rent,
            totalAmount,
            AmtPaidFlg,
            amountPaidRef,
            amountPaidMode,
            amountPaidDate,
        )
        responseLive.enqueue(object : Callback<CommonResponse?> {
            override fun onResponse(
                call: Call<CommonResponse?>,
                response: Response<CommonResponse?>
            ) {
                if (response.isSuccessful) {
                    if (response.body()?.status.equals("Success")) {
                        observeEditData.postValue(DataWrapper.success(response.body()))
                    } else {
                        observeEditData.postValue(DataWrapper.error(message = "${response.body()?.message}"))
                    }
                } else {
                    observeEditData.postValue(DataWrapper.error(message = "No Network Connectivity!"))
                }
            }

            override fun onFailure(call: Call<CommonResponse?>, t: Throwable) {
                observeEditData.value = DataWrapper.error(message = "No Network Connectivity!")
            }
        })
        return observeEditData
    }

    /**
     * Read from the preferences on every access, so it reflects the latest stored login, and it is
     * an empty string when no login has stored it.
     */
    val userType: String? get() {
        return sharedPreferences.getString("User Type","")
    }
}
