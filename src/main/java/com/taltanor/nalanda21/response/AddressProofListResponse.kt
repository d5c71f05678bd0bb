package com.taltanor.nalanda21.response

import com.taltanor.nalanda21.model.AddressProofModel

/**
 * There is no SerializedName here, so property names must match the JSON keys exactly, capitals
 * included.
 */
data class AddressProofListResponse(
    val Message: String,
    val Status: String,
    val data: List<AddressProofModel>
)
