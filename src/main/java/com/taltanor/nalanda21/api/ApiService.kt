/*
 * Declares the app's HTTP endpoints for Retrofit, which generates the implementation from these
 * annotations. Apart from the two login calls and the update check, every request carries the
 * caller's PhoneNumber and LoginToken, either as form fields or as multipart parts. Methods
 * returning Call must be run by the caller with execute or enqueue. Suspend methods run inside a
 * coroutine and return the raw Response, whose status and body still need checking. Each path
 * starts with a slash, so Retrofit resolves it against the host of the base URL and drops any path
 * the base URL has.
 */
package com.taltanor.nalanda21.api

import com.taltanor.nalanda21.model.FamilyDetails
import com.taltanor.nalanda21.model.FamilyRent
import com.taltanor.nalanda21.model.GetDocumentWithCategoryId
import com.taltanor.nalanda21.response.AddBachelorDataSaveResponse
import com.taltanor.nalanda21.response.AddressProofListResponse
import com.taltanor.nalanda21.response.AgProfileResponse
import com.taltanor.nalanda21.response.BachelorResponse
import com.taltanor.nalanda21.response.CheckForUpdateResponse
import com.taltanor.nalanda21.response.CoatResponse
import com.taltanor.nalanda21.response.CoatSizeRespone
import com.taltanor.nalanda21.response.CommonResponse
import com.taltanor.nalanda21.response.LoginResponse
import com.taltanor.nalanda21.response.PaymentResponse
import com.taltanor.nalanda21.response.ProfileResponse
import com.taltanor.nalanda21.response.UsersListResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * The keys in the annotations are sent exactly as written, and parameter names are only Kotlin
 * labels. Their spelling varies between endpoints (userID, UserID, UserId, User_ID, User_Id, Id),
 * so editing a key changes what the server receives.
 */
interface ApiService {

    @FormUrlEncoded
    @POST("/nalanda/AgLoginApi.php")
    fun aglogin(
        @Field("PhoneNumber") phoneNumber: String,
        @Field("Password") password: String,
        @Field("version_code") versionCode: Int?
    ): Call<LoginResponse>

    /**
     * Customer login with the phone number alone; version_code follows the same null rule as
     * aglogin.
     */
    @FormUrlEncoded
    @POST("/nalanda/LoginApi.php")
    fun login(
        @Field("PhoneNumber") phoneNumber: String,
        @Field("version_code") versionCode: Int?
    ): Call<LoginResponse>

    /**
     * Consumed through a Call, unlike getUserList, which suspends while taking the same three
     * fields.
     */
    @FormUrlEncoded
    @POST("/nalanda/GetAgCustomerData.php")
    fun getAgUserList(
        @Field("PhoneNumber") number: String,
        @Field("LoginToken") token: String?,
        @Field("AgUserID") agUserId: String?
    ): Call<AgProfileResponse>

    /**
     * The approval calls share this shape: agent phone, token and AgUserID, plus the record Id,
     * with the flag posted under a key specific to each endpoint.
     */
    @FormUrlEncoded
    @POST("/nalanda/AgApprvFamilyDetApi.php")
    fun approveFamily(
        @Field("PhoneNumber") number: String,
        @Field("LoginToken") token: String?,
        @Field("AgUserID") agUserId: String?,
        @Field("Id") id: String?,
        @Field("FamilyDetApproveFlag") approveFlag: String
    ): Call<CommonResponse>

    @FormUrlEncoded
    @POST("/nalanda/AgApprvCoatDetApi.php")
    fun approveCoat(
        @Field("PhoneNumber") number: String,
        @Field("LoginToken") token: String?,
        @Field("AgUserID") agUserId: String?,
        @Field("Id") id: String?,
        @Field("CoatDetApproveFlag") approveFlag: String
    ): Call<CommonResponse>

    /**
     * Besides the approval flag, this one posts PaymentFlg and PaymentMode; a null approveFlag
     * removes PayApproveFlag from the form.
     */
    @FormUrlEncoded
    @POST("/nalanda/AgApprvPayDetailsApi.php")
    fun approvePayment(
        @Field("PhoneNumber") number: String,
        @Field("LoginToken") token: String?,
        @Field("AgUserID") agUserId: String?,
        @Field("Id") id: String?,
        @Field("PaymentFlg") paymentFlag: String,
        @Field("PaymentMode") paymentMode: String,
        @Field("PayApproveFlag") approveFlag: String?
    ): Call<CommonResponse>

    /**
     * The flag key is sent with exactly this spelling, so it must stay as written.
     */
    @FormUrlEncoded
    @POST("/nalanda/AgApprvPersonalDetApi.php")
    fun approveProfile(
        @Field("PhoneNumber") number: String,
        @Field("LoginToken") token: String?,
        @Field("AgUserID") agUserId: String?,
        @Field("Id") id: String?,
        @Field("PersonalDetAppoveFlag") approveFlag: String
    ): Call<CommonResponse>

    /**
     * Shares its endpoint with disApproveFlag below; here PhoneNumber and disapproveFlg are
     * non-null and are therefore always posted.
     */
    @FormUrlEncoded
    @POST("/nalanda/AgDisapprove.php")
    fun disapproveProfile(
        @Field("PhoneNumber") number: String,
        @Field("LoginToken") token: String?,
        @Field("AgUserID") agUserId: String?,
        @Field("Id") id: String?,
        @Field("disapproveFlg") disapproveFlg: String
    ): Call<CommonResponse>

    /**
     * Suspending call: an HTTP error comes back as a non-successful Response, while a network
     * failure is thrown into the calling coroutine.
     */
    @FormUrlEncoded
    @POST("/nalanda/UsersListApi.php")
    suspend fun getUserList(
        @Field("PhoneNumber") phoneNumber: String,
        @Field("LoginToken") token: String?,
        @Field("AgUserID") id: String?
    ): Response<UsersListResponse>

    @FormUrlEncoded
    @POST("/nalanda/GetProfileApi.php")
    fun getProfile(
        @Field("PhoneNumber") phoneNumber: String,
        @Field("LoginToken") token: String?,
        @Field("userID") id: String?
    ): Call<ProfileResponse>

    /**
     * A null gender or dob omits that field, so the request can update one value alone.
     */
    @FormUrlEncoded
    @POST("/nalanda/EditProfileApi.php")
    fun editProfile(
        @Field("PhoneNumber") phoneNumber: String,
        @Field("LoginToken") token: String?,
        @Field("userID") id: String?,
        @Field("Gender") gender: String?,
        @Field("Dob") dob: String?
    ): Call<CommonResponse>

    /**
     * Overloaded by the rentSave further down, which targets another endpoint and takes Strings;
     * Kotlin picks the overload from the argument types, so Int counts select this one. Retrofit
     * sends each Int and the Long total as decimal text, for example 3 as "3". Parameter names
     * differ from their keys (sharedRoomRent goes out as ChildLessRent), and only the key reaches
     * the server.
     */
    @FormUrlEncoded
    @POST("/nalanda/RentDetailsApi.php")
    fun rentSave(
        @Field("PhoneNumber") phoneNumber: String?,
        @Field("LoginToken") loginToken: String?,
        @Field("UserID") userID: String?,
        @Field("ChildLessCount") childLess5Count: Int,
        @Field("ChildGrtCount") childGrt5Count: Int,
        @Field("LessNoExtraBed") lessTBGlobal: Int,
        @Field("LessNoExtraRoom") lessTRGlobal: Int,
        @Field("GrtNoExtraBed") grtTBGlobal: Int,
        @Field("GtrNoExtraRoom") grtTRGlobal: Int,
        @Field("ChildLessRent") sharedRoomRent: Int,
        @Field("ChildGrtRent") spouseRoomRent: Int,
        @Field("GrandTotal") grandFinalTotal: Long
    ): Call<FamilyRent>

    /**
     * The only GET here; it takes no parameters, so no login fields are sent.
     */
    @GET("/nalanda/versionAppDet.php")
    fun checkForUpdate(): Call<CheckForUpdateResponse>

    /**
     * Posts to the same RentDetailsApi.php as the Int rentSave, but with only the phone and token
     * fields.
     */
    @FormUrlEncoded
    @POST("/nalanda/RentDetailsApi.php")
    fun getRent(
        @Field("PhoneNumber") phoneNumber: String?,
        @Field("LoginToken") loginToken: String?
    ): Call<FamilyRent>

    @FormUrlEncoded
    @POST("/nalanda/UserFamilyDetailsApi.php")
    fun getFamilyDetails(
        @Field("PhoneNumber") phoneNumber: String?,
        @Field("LoginToken") loginToken: String?,
        @Field("Id") id: String?
    ): Call<FamilyDetails>


    /**
     * Suspending like getUserList, with the same split between error Responses and thrown network
     * failures.
     */
    @FormUrlEncoded
    @POST("/nalanda/UserPaymentListApi.php")
    suspend fun getUserPaymentDetails(
        @Field("PhoneNumber") phoneNumber: String?,
        @Field("LoginToken") loginToken: String?,
        @Field("userID") userID: String?
    ): Response<PaymentResponse>

    /**
     * Same endpoint and fields as getUserCoatDetails; this form returns a Call for callback or
     * blocking use, while the other suspends.
     */
    @FormUrlEncoded
    @POST("/nalanda/UserCoatDetailsApi.php")
    fun callUserCoatDetails(
        @Field("PhoneNumber") phoneNumber: String?,
        @Field("LoginToken") loginToken: String?,
        @Field("Id") userID: String?
    ): Call<CoatResponse>

    @FormUrlEncoded
    @POST("/nalanda/UserCoatDetailsApi.php")
    suspend fun getUserCoatDetails(
        @Field("PhoneNumber") phoneNumber: String?,
        @Field("LoginToken") loginToken: String?,
        @Field("Id") userID: String?
    ): Response<CoatResponse>

    /**
     * coatSize is posted under the key CoatChart.
     */
    @FormUrlEncoded
    @POST("/nalanda/CoatChartApi.php")
    suspend fun getCoatPrice(
        @Field("PhoneNumber") phoneNumber: String?,
        @Field("LoginToken") loginToken: String?,
        @Field("CoatChart") coatSize: String?
    ): Response<CoatSizeRespone>

    /**
     * Amounts and the paid date travel as caller-formatted strings; any null argument drops its
     * field from the form.
     */
    @FormUrlEncoded
    @POST("/nalanda/UserPaymentSaveApi.php")
    fun paymentDetailsEdit(
        @Field("PhoneNumber") phoneNumber: String?,
        @Field("LoginToken") loginToken: String?,
        @Field("UserId") userId: String?,
        @Field("CoatAmount") coatAmount: String?,
        @Field("RoomRent") roomRent: String?,
        @Field("TotalAmount") totalAmount: String?,
        @Field("AmtPaidFlg") amountPaidFlag: String?,
        @Field("AmtPaidRefDoc") amountPaidRef: String?,
        @Field("AmtPaidMethod") amountPaidMode: String?,
        @Field("AmtPaidDate") amountPaidDate: String?
    ): Call<CommonResponse>

    @FormUrlEncoded
    @POST("/nalanda/BachelorDetailsListApi.php")
    fun getBachelorDetails(
        @Field("PhoneNumber") phoneNumber: String,
        @Field("LoginToken") loginToken: String?,
        @Field("Id") id: String?
    ): Call<BachelorResponse>

    /**
     * The String overload of rentSave: phone, token and user id are non-null and always posted,
     * while each null count or rent is left out.
     */
    @FormUrlEncoded
    @POST("/nalanda/UserFamilyDetailsSaveApi.php")
    fun rentSave(
        @Field("PhoneNumber") phoneNumber: String,
        @Field("LoginToken") loginToken: String,
        @Field("User_ID") userId: String,
        @Field("SharedRoomRent") sharedRoomRent: String?,
        @Field("SpouseRoomRent") spouseRoomRent: String?,
        @Field("ChildLess5Count") childLess5Count: String?,
        @Field("Child5To12Count") child5To12Count: String?,
        @Field("ChildGrt12Count") childGrt12Count: String?,
        @Field("ExtraRoomCount") extraRoomCount: String?,
        @Field("ExtraRoomRent") extraRoomRent: String?,
        @Field("AdultCount") adultCount: String?,
        @Field("AdultRoomRent") adultRoomRent: String?,
        @Field("Total") total: String?,
        @Field("SpouseCount") spouseCount: String?
    ): Call<CommonResponse>

    /**
     * Sends the same fields and keys as the String rentSave, but to the update endpoint.
     */
    @FormUrlEncoded
    @POST("/nalanda/updateFamilyDetailsApi.php")
    fun updateRentSave(
        @Field("PhoneNumber") phoneNumber: String,
        @Field("LoginToken") loginToken: String,
        @Field("User_ID") userId: String,
        @Field("SharedRoomRent") sharedRoomRent: String?,
        @Field("SpouseRoomRent") spouseRoomRent: String?,
        @Field("ChildLess5Count") childLess5Count: String?,
        @Field("Child5To12Count") child5To12Count: String?,
        @Field("ChildGrt12Count") childGrt12Count: String?,
        @Field("ExtraRoomCount") extraRoomCount: String?,
        @Field("ExtraRoomRent") extraRoomRent: String?,
        @Field("AdultCount") adultCount: String?,
        @Field("AdultRoomRent") adultRoomRent: String?,
        @Field("Total") total: String?,
        @Field("SpouseCount") spouseCount: String?
    ): Call<CommonResponse>

    @FormUrlEncoded
    @POST("/nalanda/UserAddressProofListApi.php")
    fun getAddressProofList(
        @Field("PhoneNumber") phoneNumber: String?,
        @Field("LoginToken") token: String?,
        @Field("UserId") userId: String?,
    ): Call<AddressProofListResponse>

    @Multipart
    @POST("/nalanda/BachelorDetailsUpdate.php")
    fun bachelorDataUpdate(
        @Part("PhoneNumber") phoneNumber: RequestBody?,
        @Part("LoginToken") token: RequestBody?,
        @Part("User_ID") userId: RequestBody?,
        @Part("address_proof_id") addProof_id: RequestBody?,
        @Part("BachelorRoomStat_Flg") bachelorRoomStatFlg: RequestBody?,
        @Part("RoomRent") bachelorRent: RequestBody?,
        @Part proofImage: MultipartBody.Part?
    ): Call<CommonResponse>

    @FormUrlEncoded
    @POST("/nalanda/DeleteUserFamilyApi.php")
    fun deleteUserData(
        @Field("PhoneNumber") phoneNumber: String?,
        @Field("LoginToken") token: String?,
        @Field("User_ID") userId: String?,
    ): Call<CommonResponse>

    @FormUrlEncoded
    @POST("/nalanda/UserAddressProofDeleteApi.php")
    fun deleteProof(
        @Field("PhoneNumber") phoneNumber: String?,
        @Field("LoginToken") token: String?,
        @Field("UserId") userId: String?,
        @Field("address_proof_id") addProof_id: String?,
    ): Call<CommonResponse>

    /**
     * Unlike the other multipart calls, this returns AddBachelorDataSaveResponse, and the user id
     * goes under Id rather than User_ID as in bachelorDataUpdate.
     */
    @Multipart
    @POST("/nalanda/BachelorDetailsSaveApi.php")
    fun bachelorSave(
        @Part("PhoneNumber") phoneNumber: RequestBody?,
        @Part("LoginToken") token: RequestBody?,
        @Part("Id") userId: RequestBody?,
        @Part("Name") name: RequestBody?,
        @Part("Family_Flg") familyFlg: RequestBody?,
        @Part("BachelorRoomStat_Flg") bachelorRoomStatFlg: RequestBody?,
        @Part("RoomRent") bachelorRent: RequestBody?,
        @Part proofImage: MultipartBody.Part?,
    ): Call<AddBachelorDataSaveResponse>

    /**
     * Sends the same parts as uploadAddressProof below; only the endpoint differs.
     */
    @Multipart
    @POST("/nalanda/UpdateUsrAddrProofUploadApi.php")
    fun editAddressProof(
        @Part("PhoneNumber") phoneNumber: RequestBody?,
        @Part("LoginToken") token: RequestBody?,
        @Part("User_ID") userId: RequestBody?,
        @Part("Name") name: RequestBody?,
        @Part("address_proof_id") addProof_id: RequestBody?,
        @Part proofImage: MultipartBody.Part?
    ): Call<CommonResponse>

    @Multipart
    @POST("/nalanda/UserAddrProofUpload.php")
    fun uploadAddressProof(
        @Part("PhoneNumber") phoneNumber: RequestBody?,
        @Part("LoginToken") token: RequestBody?,
        @Part("User_ID") userId: RequestBody?,
        @Part("Name") name: RequestBody?,
        @Part("address_proof_id") addProof_id: RequestBody?,
        @Part proofImage: MultipartBody.Part?
    ): Call<CommonResponse>

    /**
     * Nullable counterpart of disapproveProfile on the same endpoint: any null argument, including
     * the flag, is left out of the form.
     */
    @FormUrlEncoded
    @POST("/nalanda/AgDisapprove.php")
    fun disApproveFlag(
        @Field("PhoneNumber") phoneNumber: String?,
        @Field("LoginToken") loginToken: String?,
        @Field("AgUserID") agUserId: String?,
        @Field("Id") id: String?,
        @Field("disapproveFlg") disApproveFlag: String?,
    ): Call<CommonResponse>

    /**
     * The key here is User_Id with a lowercase d, unlike User_ID used elsewhere.
     */
    @FormUrlEncoded
    @POST("/nalanda/getUserDataByCategory.php")
    fun getDocumentWithCategoryId(
        @Field("PhoneNumber") phoneNumber: String?,
        @Field("LoginToken") loginToken: String?,
        @Field("User_Id") userId: String?,
        @Field("category_ID") categoryId: String?
    ): Call<GetDocumentWithCategoryId>

    /**
     * Multipart with text parts only and no file. Besides PhoneNumber and LoginToken it carries
     * just the five measurements, with no user id part.
     */
    @Multipart
    @POST("/nalanda/CoatEntryApi.php")
    fun coatEntry(
        @Part("PhoneNumber") phoneNumber: RequestBody?,
        @Part("LoginToken") loginToken: RequestBody?,
        @Part("CoatShoulderSize") shouldersSize: RequestBody?,
        @Part("CoatAbdomenSize") abdomenSize: RequestBody?,
        @Part("CoatChestSize") chestSize: RequestBody?,
        @Part("CoatLength") lengths: RequestBody?,
        @Part("CoatSize") coatSize: RequestBody?
    ): Call<CommonResponse>
}
