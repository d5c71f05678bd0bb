package com.taltanor.nalanda21.model

/**
 * Amount is kept as a string; nothing here parses it.
 */
data class CoatSize(val Amount:String , val Id:String, val Size:String)
