package com.taltanor.nalanda21.model

import com.google.gson.annotations.SerializedName

/**
 * The member's proofs of one category; the caller stamps categoryId on each item itself.
 */
data class GetDocumentWithCategoryId(
    @SerializedName("Status")
    val status: String,
    @SerializedName("data")
    val data: List<Data>
)
