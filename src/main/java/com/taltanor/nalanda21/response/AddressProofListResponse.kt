package com.taltanor.nalanda21.response

import com.google.gson.annotations.SerializedName
import com.taltanor.nalanda21.model.AddressProofModel

/**
 * Message and Status are bound through SerializedName; data must match its JSON key exactly.
 */
data class AddressProofListResponse(
    @SerializedName("Message") val message: String,
    @SerializedName("Status") val status: String,
    val data: List<AddressProofModel>
)
