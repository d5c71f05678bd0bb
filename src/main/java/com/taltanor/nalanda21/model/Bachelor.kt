/*
 * Holds one string id; equality and hashing come from the data class.
 */
package com.taltanor.nalanda21.model

data class Bachelor(val id:String)
