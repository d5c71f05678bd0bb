/*
 * Wraps Profile records: Message and Status map through SerializedName, while data matches its key
 * by property name.
 */
package com.taltanor.nalanda21.response

import com.google.gson.annotations.SerializedName
import com.taltanor.nalanda21.model.Profile

data class ProfileResponse(
    @SerializedName("Message") val message: String,
    @SerializedName("Status") val status: String,
    val data: List<Profile>
)
