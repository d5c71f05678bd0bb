package com.taltanor.nalanda21.response

import com.taltanor.nalanda21.model.Coat

/**
 * Property names double as JSON keys, and Gson may leave them null despite non-null types.
 */
data class CoatResponse(
    val Message: String,
    val Status: String,
    val data: List<Coat>
)
