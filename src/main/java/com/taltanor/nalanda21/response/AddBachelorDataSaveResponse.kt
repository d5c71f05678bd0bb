/*
 * Gson maps a save reply's Message, Status and address_proof_id JSON keys onto typed fields.
 */
package com.taltanor.nalanda21.response

import com.google.gson.annotations.SerializedName

data class AddBachelorDataSaveResponse(
    @SerializedName("Message")
    val message: String,
    @SerializedName("Status")
    val status: String,
    @SerializedName("address_proof_id")
    val address_proof_id: Int,
)
