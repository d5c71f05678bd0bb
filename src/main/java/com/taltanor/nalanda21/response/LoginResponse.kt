/*
 * Maps a login reply's capitalized JSON keys, such as Token, UserID and User_Type, onto Kotlin
 * properties through Gson annotations.
 */
package com.taltanor.nalanda21.response

import com.google.gson.annotations.SerializedName

/**
 * All seven fields are declared String, RoomsAllocated included.
 */
data class LoginResponse(
    @SerializedName("Message") val message: String,
    @SerializedName("Status") val status: String,
    @SerializedName("Token") val token: String,
    @SerializedName("UserID") val userID: String,
    @SerializedName("UserName") val userName: String,
    @SerializedName("User_Type") val user_Type: String,
    @SerializedName("RoomsAllocated") val roomsAllocated: String
)
