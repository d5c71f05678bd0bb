/*
 * With no SerializedName, each property name must match its JSON key.
 */
package com.taltanor.nalanda21.response

import com.taltanor.nalanda21.model.CoatSize

data class CoatSizeRespone(
    val Message: String,
    val Status: String,
    val data: List<CoatSize>,
)
