/*
 * Gson fills Status through SerializedName; the other field names must equal their JSON keys
 * exactly.
 */
package com.taltanor.nalanda21.response

import com.google.gson.annotations.SerializedName

data class CheckForUpdateResponse(
   @SerializedName("Status") val status: String,
   val version_code: String,
   val version_name: String,
   val ag_LockFlg: String,
   val Message: String
)
