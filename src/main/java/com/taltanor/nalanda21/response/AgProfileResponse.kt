package com.taltanor.nalanda21.response

import com.taltanor.nalanda21.model.AgProfile

/**
 * Fields are mapped by their exact names, so renaming Message, Status or data breaks
 * deserialization.
 */
data class AgProfileResponse (
   val Message: String,
   val Status: String,
   val data: List<AgProfile>
)
