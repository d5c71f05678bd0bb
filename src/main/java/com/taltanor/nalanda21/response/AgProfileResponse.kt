package com.taltanor.nalanda21.response

import com.google.gson.annotations.SerializedName
import com.taltanor.nalanda21.model.AgProfile

/**
 * Message and Status are bound through SerializedName; data is mapped by its exact name, so
 * renaming it breaks deserialization.
 */
data class AgProfileResponse (
   @SerializedName("Message") val message: String,
   @SerializedName("Status") val status: String,
   val data: List<AgProfile>
)
