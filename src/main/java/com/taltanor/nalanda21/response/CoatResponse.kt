package com.taltanor.nalanda21.response

import com.google.gson.annotations.SerializedName
import com.taltanor.nalanda21.model.Coat

/**
 * Status is bound through SerializedName and the other names double as JSON keys; Gson may leave
 * them null despite non-null types.
 */
data class CoatResponse(
    val Message: String,
    @SerializedName("Status") val status: String,
    val data: List<Coat>
)
