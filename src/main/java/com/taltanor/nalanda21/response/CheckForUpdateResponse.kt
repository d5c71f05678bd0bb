package com.taltanor.nalanda21.response

/**
 * version_code arrives as a String and must be parsed before any numeric comparison.
 */
data class CheckForUpdateResponse(
   val Status: String,
   val version_code: String,
   val version_name: String,
   val ag_LockFlg: String,
   val Message: String
)
