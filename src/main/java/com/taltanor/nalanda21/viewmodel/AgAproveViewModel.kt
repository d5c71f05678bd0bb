/*
 * Sends an agent's approve and disapprove decisions on a user's profile, coat, family and payment
 * details to the server, and reports each outcome through its own LiveData stream. Every action
 * method follows one path: it marks its stream as loading, reads the agent's phone number, token
 * and user id from SharedPreferences, enqueues an ApiService call, and turns the Retrofit callback
 * into a success or error DataWrapper. Each observe accessor hands out the same object that the
 * matching action method returns, so a screen can subscribe before or after starting a call and
 * still see every later state.
 */
package com.taltanor.nalanda21.viewmodel

import android.content.SharedPreferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.taltanor.nalanda21.api.ApiService
import com.taltanor.nalanda21.response.CommonResponse
import com.taltanor.nalanda21.utils.DataWrapper

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The preferences must already hold the agent's credentials, because every action reads them when
 * it sends the request rather than caching them.
 */
class AgAproveViewModel @Inject constructor
    (private val apiService: ApiService, private val sharedPreferences: SharedPreferences): ViewModel(){

    // Each field below is paired with its accessor. The streams are created once per ViewModel, so
    // a repeated call to an action reuses and overwrites the same stream instead of making a new
    // one.
    private  val observeApproveData= MutableLiveData<DataWrapper<CommonResponse>>()
    fun observeProfileApprove()=observeApproveData
    private  val observeDisApproveData= MutableLiveData<DataWrapper<CommonResponse>>()
    fun observeDisApprove()=observeDisApproveData
    private  val observeDisApprovePayment= MutableLiveData<DataWrapper<CommonResponse>>()
    fun observeDisApprovePayment()=observeDisApprovePayment
    private  val observeCoatApproveData= MutableLiveData<DataWrapper<CommonResponse>>()
    fun observeCoatApprove()=observeCoatApproveData
    private  val observeFamilyApproveData= MutableLiveData<DataWrapper<CommonResponse>>()
    fun observeFamilyApprove()=observeFamilyApproveData
    private  val observePaymentApproveData= MutableLiveData<DataWrapper<CommonResponse>>()
    fun observePaymentApprove()=observePaymentApproveData

    fun approveProfileData(userId:String,personalDetAppoveFlag:String):LiveData<DataWrapper<CommonResponse>>{
        // Loading is assigned directly with value, so this must run on the main thread. Observers
        // see the loading state before the request is even queued.
        observeApproveData.value= DataWrapper.loading()

        // A missing key falls back to an empty string, so the request is still sent with blank
        // credentials rather than stopping here.
        val agPhNo = sharedPreferences.getString("Phone number", "")
        val agToken = sharedPreferences.getString("Token", "")
        val agId = sharedPreferences.getString("Ag User Id", "")

        apiService.approveProfile(agPhNo,agToken,agId,userId,personalDetAppoveFlag).enqueue(object : Callback<CommonResponse> {
            // Transport problems, such as no connection or a body that cannot be parsed, all land
            // here. They share one fixed text, and t is not read.
            override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                observeApproveData.value= DataWrapper.error("No Network Connectivity!")
            }

            override fun onResponse(call: Call<CommonResponse>, response: Response<CommonResponse>) {
                // Both checks are needed. An HTTP 200 whose body has status "Failed", or "success"
                // (the comparison is case-sensitive), or no body at all, goes to the error branch.
                // With a null body, body()?.status is null and the nullable equals returns false.
                if(response.isSuccessful&&response.body()?.status.equals("Success")){
                    // postValue queues the update onto the main thread instead of setting it at
                    // once, unlike the loading and failure assignments.
                    observeApproveData.postValue(DataWrapper.success(response.body()))

                }else{
                    // With no body or no message, the fixed text is the error.
                    observeApproveData.postValue(DataWrapper.error(response.body()?.message ?: "No Network Connectivity!"))
                }
            }

        })
        // This is the same object observeProfileApprove gives, so a caller may observe either one.
        return observeApproveData
    }
    // Same flow as approveProfileData, but it calls disapproveProfile with disapproveFlg as the
    // flag.
    fun  disapproveData(userId:String,disapproveFlg:String):LiveData<DataWrapper<CommonResponse>>{
        observeDisApproveData.value= DataWrapper.loading()

        val agPhNo = sharedPreferences.getString("Phone number", "")
        val agToken = sharedPreferences.getString("Token", "")
        val agId = sharedPreferences.getString("Ag User Id", "")

        apiService.disapproveProfile(agPhNo,agToken,agId,userId,disapproveFlg).enqueue(object : Callback<CommonResponse> {
            override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                observeDisApproveData.value= DataWrapper.error("No Network Connectivity!")
            }

            override fun onResponse(call: Call<CommonResponse>, response: Response<CommonResponse>) {
                if(response.isSuccessful&&response.body()?.status.equals("Success")){
                    observeDisApproveData.postValue(DataWrapper.success(response.body()))

                }else{
                    observeDisApproveData.postValue(DataWrapper.error(response.body()?.message ?: "No Network Connectivity!"))
                }
            }

        })
        return observeDisApproveData
    }

    // Sends the same disapproveProfile request as disapproveData. Only the stream it reports into
    // differs, which lets a payment screen observe its own result apart from the profile
    // disapproval.
    fun  disapprovePaymentData(userId:String,disapproveFlg:String):LiveData<DataWrapper<CommonResponse>>{
        observeDisApprovePayment.value= DataWrapper.loading()

        val agPhNo = sharedPreferences.getString("Phone number", "")
        val agToken = sharedPreferences.getString("Token", "")
        val agId = sharedPreferences.getString("Ag User Id", "")

        apiService.disapproveProfile(agPhNo,agToken,agId,userId,disapproveFlg).enqueue(object : Callback<CommonResponse> {
            override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                observeDisApprovePayment.value= DataWrapper.error("No Network Connectivity!")
            }

            override fun onResponse(call: Call<CommonResponse>, response: Response<CommonResponse>) {
                if(response.isSuccessful&&response.body()?.status.equals("Success")){
                    observeDisApprovePayment.postValue(DataWrapper.success(response.body()))

                }else{
                    // A server message is passed on as is. For example, a 200 reply with status
                    // "Failed" and message "Invalid token" becomes error("Invalid token").
                    observeDisApprovePayment.postValue(DataWrapper.error(response.body()?.message ?: "No Network Connectivity!"))
                }
            }

        })
        return observeDisApprovePayment
    }

    // Same flow for the coat decision, passing coatApprove to approveCoat.
    fun approveCoatData(userId:String,coatApprove:String):LiveData<DataWrapper<CommonResponse>>{
        observeCoatApproveData.value= DataWrapper.loading()

        val agPhNo = sharedPreferences.getString("Phone number", "")
        val agToken = sharedPreferences.getString("Token", "")
        val agId = sharedPreferences.getString("Ag User Id", "")

        apiService.approveCoat(agPhNo,agToken,agId,userId,coatApprove).enqueue(object : Callback<CommonResponse> {
            override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                observeCoatApproveData.value= DataWrapper.error("No Network Connectivity!")
            }

            override fun onResponse(call: Call<CommonResponse>, response: Response<CommonResponse>) {
                if(response.isSuccessful&&response.body()?.status.equals("Success")){
                    observeCoatApproveData.postValue(DataWrapper.success(response.body()))

                }else{
                    observeCoatApproveData.postValue(DataWrapper.error(response.body()?.message ?: "No Network Connectivity!"))
                }
            }

        })
        return observeCoatApproveData
    }
    // Same flow for the family details, passing familyApproveFlg to approveFamily.
    fun approveFamilyData(userId:String,familyApproveFlg:String):LiveData<DataWrapper<CommonResponse>>{
        observeFamilyApproveData.value= DataWrapper.loading()

        val agPhNo = sharedPreferences.getString("Phone number", "")
        val agToken = sharedPreferences.getString("Token", "")
        val agId = sharedPreferences.getString("Ag User Id", "")

        apiService.approveFamily(agPhNo,agToken,agId,userId,familyApproveFlg).enqueue(object : Callback<CommonResponse> {
            override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                observeFamilyApproveData.value= DataWrapper.error("No Network Connectivity!")
            }

            override fun onResponse(call: Call<CommonResponse>, response: Response<CommonResponse>) {
                if(response.isSuccessful&&response.body()?.status.equals("Success")){
                    observeFamilyApproveData.postValue(DataWrapper.success(response.body()))

                }else{
                    observeFamilyApproveData.postValue(DataWrapper.error(response.body()?.message ?: "No Network Connectivity!"))
                }
            }

        })
        return observeFamilyApproveData
    }
    // paymentFlag, paymentMode and approveFlag go to approvePayment's PaymentFlg, PaymentMode and PayApproveFlag.
    fun approveData(userId:String,paymentFlag:String,paymentMode:String,approveFlag:String):LiveData<DataWrapper<CommonResponse>>{
        // Despite the general name approveData, the loading state and every result of this method
        // go only to observePaymentApproveData.
        observePaymentApproveData.value= DataWrapper.loading()

        val agPhNo = sharedPreferences.getString("Phone number", "")
        val agToken = sharedPreferences.getString("Token", "")
        val agId = sharedPreferences.getString("Ag User Id", "")

        // The payment call takes three flags after userId, where the other calls take one. Their
        // order must match approvePayment's parameters, or the server will read a mode as a flag.
        apiService.approvePayment(agPhNo,agToken,agId,userId,paymentFlag,paymentMode,approveFlag).enqueue(object : Callback<CommonResponse> {
            override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                observePaymentApproveData.value= DataWrapper.error("No Network Connectivity!")
            }

            override fun onResponse(call: Call<CommonResponse>, response: Response<CommonResponse>) {
                if(response.isSuccessful&&response.body()?.status.equals("Success")){
                    observePaymentApproveData.postValue(DataWrapper.success(response.body()))

                }else{
                    observePaymentApproveData.postValue(DataWrapper.error(response.body()?.message ?: "No Network Connectivity!"))
                }
            }

        })
        // A second call made before the first answers sets loading again, and whichever response
        // arrives last decides the final state.
        return observePaymentApproveData
    }
}
