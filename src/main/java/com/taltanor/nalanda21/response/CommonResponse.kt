/*
 * Holds a reply that carries only the capitalized Message and Status JSON fields.
 */
package com.taltanor.nalanda21.response

import com.google.gson.annotations.SerializedName

data class CommonResponse(
    @SerializedName("Message")
    val message: String,
    @SerializedName("Status")
    val status: String
)
