/*
 * Wraps Users records, with the keys Message, Status and data read under identically named
 * properties.
 */
package com.taltanor.nalanda21.response

import com.taltanor.nalanda21.model.Users

data class UsersListResponse(
    val Message: String,
    val Status: String,
    val data: List<Users>
)
