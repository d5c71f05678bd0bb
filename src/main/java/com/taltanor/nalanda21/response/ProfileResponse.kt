package com.taltanor.nalanda21.response

import com.taltanor.nalanda21.model.Profile

data class ProfileResponse(
    val Message: String,
    val Status: String,
    val data: List<Profile>
)
