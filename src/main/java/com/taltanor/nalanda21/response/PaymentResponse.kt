/*
 * Wraps Payment records, with the keys Message, Status and data matched to identically named
 * properties.
 */
package com.taltanor.nalanda21.response

import com.taltanor.nalanda21.model.Payment

data class PaymentResponse(
    val Message: String,
    val Status: String,
    val data: List<Payment>
)
